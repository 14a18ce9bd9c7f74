/*
 * Collects DriverHasUseItem values in an ArrayList and narrows its Object-based queries to that
 * type. Each override checks instanceof, casts, and calls the typed overload, which forwards
 * through super to ArrayList and so never loops back into the override. size and remove(int)
 * delegate to getSize and removeAt.
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class DriverHasUse extends ArrayList<DriverHasUseItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(DriverHasUseItem driverHasUseItem){
        return super.contains(driverHasUseItem);
    }

    @Override
    public final boolean contains(Object element){
        if (!(element instanceof DriverHasUseItem)) return false;
        return contains((DriverHasUseItem)element);
    }

    /**
     * Scans from the front with equals; in [a, b, a] the answer for a is 0.
     */
    public int indexOf(DriverHasUseItem driverHasUseItem){
        return super.indexOf(driverHasUseItem);
    }

    @Override
    public final int indexOf(Object element){
        if (!(element instanceof DriverHasUseItem)) return -1;
        return indexOf((DriverHasUseItem)element);
    }

    public int lastIndexOf(DriverHasUseItem driverHasUseItem){
        return super.lastIndexOf(driverHasUseItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof DriverHasUseItem)) return -1;
        return lastIndexOf((DriverHasUseItem)element);
    }

    public DriverHasUseItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final DriverHasUseItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size(){
        return getSize();
    }

    public boolean remove(DriverHasUseItem driverHasUseItem){
        return super.remove(driverHasUseItem);
    }

    @Override
    public final boolean remove(Object element){
        if (!(element instanceof DriverHasUseItem)) return false;
        return remove((DriverHasUseItem)element);
    }

}
