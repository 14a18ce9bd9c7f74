/*
 * Stores staff selection items in an ArrayList, pairing each Object-based contains, indexOf,
 * lastIndexOf and remove with a typed overload. The overrides accept only SelectStaffListItem,
 * answering false or -1 for anything else including null, and the typed overloads call ArrayList
 * through super. Counting and index removal pass through getSize and removeAt on the same backing
 * array.
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class SelectStaffList extends ArrayList<SelectStaffListItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(SelectStaffListItem selectStaffListItem){
        return super.contains(selectStaffListItem);
    }

    @Override
    public final boolean contains(Object element){
        if (!(element instanceof SelectStaffListItem)) return false;
        return contains((SelectStaffListItem)element);
    }

    /**
     * Uses equals from the front; for [a, b, a], a maps to 0 and an absent item to -1.
     */
    public int indexOf(SelectStaffListItem selectStaffListItem){
        return super.indexOf(selectStaffListItem);
    }

    @Override
    public final int indexOf(Object element){
        if (!(element instanceof SelectStaffListItem)) return -1;
        return indexOf((SelectStaffListItem)element);
    }

    public int lastIndexOf(SelectStaffListItem selectStaffListItem){
        return super.lastIndexOf(selectStaffListItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof SelectStaffListItem)) return -1;
        return lastIndexOf((SelectStaffListItem)element);
    }

    /**
     * Returns the removed item and shifts later ones left, so indexes after it drop by one.
     */
    public SelectStaffListItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final SelectStaffListItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size(){
        return getSize();
    }

    public boolean remove(SelectStaffListItem selectStaffListItem){
        return super.remove(selectStaffListItem);
    }

    @Override
    public final boolean remove(Object element){
        if (!(element instanceof SelectStaffListItem)) return false;
        return remove((SelectStaffListItem)element);
    }

}
