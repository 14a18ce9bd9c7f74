/*
 * Keeps SelectPlatFormListItem values in an ArrayList and splits each search and removal into an
 * Object override and a typed overload. The override returns false or -1 for null or any other
 * type; otherwise it casts and calls the typed overload, which reaches ArrayList through super
 * rather than re-entering the override. size and remove(int) are thin forwards to getSize and
 * removeAt.
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class SelectPlatFormList extends ArrayList<SelectPlatFormListItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(SelectPlatFormListItem selectPlatFormListItem){
        return super.contains(selectPlatFormListItem);
    }

    @Override
    public final boolean contains(Object element){
        // The cast is safe only because the instanceof test just passed.
        if (!(element instanceof SelectPlatFormListItem)) return false;
        return contains((SelectPlatFormListItem)element);
    }

    public int indexOf(SelectPlatFormListItem selectPlatFormListItem){
        return super.indexOf(selectPlatFormListItem);
    }

    @Override
    public final int indexOf(Object element){
        if (!(element instanceof SelectPlatFormListItem)) return -1;
        return indexOf((SelectPlatFormListItem)element);
    }

    public int lastIndexOf(SelectPlatFormListItem selectPlatFormListItem){
        return super.lastIndexOf(selectPlatFormListItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof SelectPlatFormListItem)) return -1;
        return lastIndexOf((SelectPlatFormListItem)element);
    }

    /**
     * On [a, b], removeAt(1) returns b and leaves [a]; removeAt(2) would throw
     * IndexOutOfBoundsException.
     */
    public SelectPlatFormListItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final SelectPlatFormListItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size(){
        return getSize();
    }

    public boolean remove(SelectPlatFormListItem selectPlatFormListItem){
        return super.remove(selectPlatFormListItem);
    }

    @Override
    public final boolean remove(Object element){
        if (!(element instanceof SelectPlatFormListItem)) return false;
        return remove((SelectPlatFormListItem)element);
    }

}
