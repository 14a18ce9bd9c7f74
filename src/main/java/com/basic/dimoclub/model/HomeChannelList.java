/*
 * Wraps an ArrayList of home channel items, giving each query and removal a typed overload next to
 * the Object override that ArrayList defines. The overrides screen out null and values of other
 * types before any scan, returning false or -1. Counting and index removal go through getSize and
 * removeAt, so size() and getSize() always return the same count.
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class HomeChannelList extends ArrayList<HomeChannelListItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(HomeChannelListItem homeChannelListItem){
        return super.contains(homeChannelListItem);
    }

    @Override
    public final boolean contains(Object element){
        // A false result here for a foreign type means remove(Object) with the same argument also
        // returns false.
        if (!(element instanceof HomeChannelListItem)) return false;
        return contains((HomeChannelListItem)element);
    }

    public int indexOf(HomeChannelListItem homeChannelListItem){
        return super.indexOf(homeChannelListItem);
    }

    @Override
    public final int indexOf(Object element){
        if (!(element instanceof HomeChannelListItem)) return -1;
        return indexOf((HomeChannelListItem)element);
    }

    public int lastIndexOf(HomeChannelListItem homeChannelListItem){
        return super.lastIndexOf(homeChannelListItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof HomeChannelListItem)) return -1;
        return lastIndexOf((HomeChannelListItem)element);
    }

    /**
     * Returns the removed item; an index equal to the size, such as 0 on an empty list, throws
     * IndexOutOfBoundsException.
     */
    public HomeChannelListItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final HomeChannelListItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size(){
        return getSize();
    }

    public boolean remove(HomeChannelListItem homeChannelListItem){
        return super.remove(homeChannelListItem);
    }

    @Override
    public final boolean remove(Object element){
        if (!(element instanceof HomeChannelListItem)) return false;
        return remove((HomeChannelListItem)element);
    }

}
