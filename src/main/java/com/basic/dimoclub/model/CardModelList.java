/*
 * Holds card model items in an ArrayList, adding typed overloads for search and removal plus
 * getSize and removeAt aliases. The Object overrides filter by type and then delegate. The typed
 * versions call the ArrayList methods through super, so they never re-enter the overrides.
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class CardModelList extends ArrayList<CardModelListItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(CardModelListItem cardModelListItem){
        return super.contains(cardModelListItem);
    }

    @Override
    public final boolean contains(Object element){
        if (!(element instanceof CardModelListItem)) return false;
        return contains((CardModelListItem)element);
    }

    /**
     * Returns the first position matched by equals, or -1; for [a, b, a], indexOf(a) is 0 and
     * lastIndexOf(a) is 2.
     */
    public int indexOf(CardModelListItem cardModelListItem){
        return super.indexOf(cardModelListItem);
    }

    @Override
    public final int indexOf(Object element){
        if (!(element instanceof CardModelListItem)) return -1;
        return indexOf((CardModelListItem)element);
    }

    public int lastIndexOf(CardModelListItem cardModelListItem){
        return super.lastIndexOf(cardModelListItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof CardModelListItem)) return -1;
        return lastIndexOf((CardModelListItem)element);
    }

    /**
     * Throws IndexOutOfBoundsException when index is negative or not below the size.
     */
    public CardModelListItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final CardModelListItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size(){
        return getSize();
    }

    public boolean remove(CardModelListItem cardModelListItem){
        return super.remove(cardModelListItem);
    }

    @Override
    public final boolean remove(Object element){
        if (!(element instanceof CardModelListItem)) return false;
        return remove((CardModelListItem)element);
    }

}
