/*
 * Stores channel group permission items in an ArrayList whose Object-typed contains, indexOf,
 * lastIndexOf and remove first test the argument's type and then call a typed overload backed by
 * the superclass. A non-item argument short-circuits to false or -1 and leaves the list unchanged.
 * size and remove(int) pass through getSize and removeAt, which read or change the same underlying
 * array.
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class ChannelGroupListPermission extends ArrayList<ChannelGroupListPermissionItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(ChannelGroupListPermissionItem channelGroupListPermissionItem){
        return super.contains(channelGroupListPermissionItem);
    }

    @Override
    public final boolean contains(Object element){
        // Null also fails this test, so a null entry is never reported as contained.
        if (!(element instanceof ChannelGroupListPermissionItem)) return false;
        return contains((ChannelGroupListPermissionItem)element);
    }

    public int indexOf(ChannelGroupListPermissionItem channelGroupListPermissionItem){
        return super.indexOf(channelGroupListPermissionItem);
    }

    @Override
    public final int indexOf(Object element){
        if (!(element instanceof ChannelGroupListPermissionItem)) return -1;
        return indexOf((ChannelGroupListPermissionItem)element);
    }

    public int lastIndexOf(ChannelGroupListPermissionItem channelGroupListPermissionItem){
        return super.lastIndexOf(channelGroupListPermissionItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof ChannelGroupListPermissionItem)) return -1;
        return lastIndexOf((ChannelGroupListPermissionItem)element);
    }

    /**
     * Shifts later items left by one: removeAt(0) on [a, b, c] returns a and leaves [b, c].
     */
    public ChannelGroupListPermissionItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final ChannelGroupListPermissionItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size(){
        return getSize();
    }

    /**
     * Drops only the first equal item and reports whether one was found.
     */
    public boolean remove(ChannelGroupListPermissionItem channelGroupListPermissionItem){
        return super.remove(channelGroupListPermissionItem);
    }

    @Override
    public final boolean remove(Object element){
        if (!(element instanceof ChannelGroupListPermissionItem)) return false;
        return remove((ChannelGroupListPermissionItem)element);
    }

}
