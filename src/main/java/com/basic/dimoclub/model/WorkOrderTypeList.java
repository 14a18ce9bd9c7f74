/*
 * Holds work order type items in an ArrayList, adding typed overloads for searching and removing
 * beside the Object versions ArrayList defines. The Object versions test for WorkOrderTypeListItem
 * and, on failure or null, return false or -1 without touching the list; otherwise they cast and
 * call the typed overloads, which reach ArrayList through super. size and remove(int) forward to
 * getSize and removeAt.
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class WorkOrderTypeList extends ArrayList<WorkOrderTypeListItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(WorkOrderTypeListItem workOrderTypeListItem){
        return super.contains(workOrderTypeListItem);
    }

    @Override
    public final boolean contains(Object element){
        if (!(element instanceof WorkOrderTypeListItem)) return false;
        return contains((WorkOrderTypeListItem)element);
    }

    public int indexOf(WorkOrderTypeListItem workOrderTypeListItem){
        return super.indexOf(workOrderTypeListItem);
    }

    @Override
    public final int indexOf(Object element){
        // Returns -1 for foreign types, matching what ArrayList gives for an absent element.
        if (!(element instanceof WorkOrderTypeListItem)) return -1;
        return indexOf((WorkOrderTypeListItem)element);
    }

    public int lastIndexOf(WorkOrderTypeListItem workOrderTypeListItem){
        return super.lastIndexOf(workOrderTypeListItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof WorkOrderTypeListItem)) return -1;
        return lastIndexOf((WorkOrderTypeListItem)element);
    }

    /**
     * Shifts later items left; an index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    public WorkOrderTypeListItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final WorkOrderTypeListItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size(){
        return getSize();
    }

    /**
     * Removes the first equal item only: [a, b, a] becomes [b, a] and the call returns true.
     */
    public boolean remove(WorkOrderTypeListItem workOrderTypeListItem){
        return super.remove(workOrderTypeListItem);
    }

    @Override
    public final boolean remove(Object element){
        if (!(element instanceof WorkOrderTypeListItem)) return false;
        return remove((WorkOrderTypeListItem)element);
    }

}
