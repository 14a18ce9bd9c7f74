/*
 * Keeps car brand items in an ArrayList and routes every lookup and removal through a typed
 * overload that calls the ArrayList version directly. Each Object overload first rejects anything
 * that is not a CarBrandListItem, so null or a foreign type yields false or -1 without scanning.
 * size and remove(int) forward to getSize and removeAt, so both spellings always agree.
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class CarBrandList extends ArrayList<CarBrandListItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(CarBrandListItem carBrandListItem){
        return super.contains(carBrandListItem);
    }

    @Override
    public final boolean contains(Object element){
        // instanceof is false for null, so contains(null) is false even if a null element was
        // added.
        if (!(element instanceof CarBrandListItem)) return false;
        return contains((CarBrandListItem)element);
    }

    public int indexOf(CarBrandListItem carBrandListItem){
        return super.indexOf(carBrandListItem);
    }

    @Override
    public final int indexOf(Object element){
        if (!(element instanceof CarBrandListItem)) return -1;
        return indexOf((CarBrandListItem)element);
    }

    public int lastIndexOf(CarBrandListItem carBrandListItem){
        return super.lastIndexOf(carBrandListItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof CarBrandListItem)) return -1;
        return lastIndexOf((CarBrandListItem)element);
    }

    public CarBrandListItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final CarBrandListItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size(){
        return getSize();
    }

    public boolean remove(CarBrandListItem carBrandListItem){
        return super.remove(carBrandListItem);
    }

    @Override
    public final boolean remove(Object element){
        if (!(element instanceof CarBrandListItem)) return false;
        return remove((CarBrandListItem)element);
    }

}
