/*
 * An ArrayList of post navigation items whose inherited Object-based contains, indexOf,
 * lastIndexOf and remove are overridden to accept only PostNavigationListItem. Each override tests
 * the type, casts, and calls a typed overload that forwards to ArrayList via super. Mismatched or
 * null arguments end with false or -1 and no scan; size and remove(int) route through getSize and
 * removeAt.
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class PostNavigationList extends ArrayList<PostNavigationListItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(PostNavigationListItem postNavigationListItem){
        return super.contains(postNavigationListItem);
    }

    @Override
    public final boolean contains(Object element){
        // Because instanceof rejects null, a stored null is invisible to contains.
        if (!(element instanceof PostNavigationListItem)) return false;
        return contains((PostNavigationListItem)element);
    }

    public int indexOf(PostNavigationListItem postNavigationListItem){
        return super.indexOf(postNavigationListItem);
    }

    @Override
    public final int indexOf(Object element){
        if (!(element instanceof PostNavigationListItem)) return -1;
        return indexOf((PostNavigationListItem)element);
    }

    public int lastIndexOf(PostNavigationListItem postNavigationListItem){
        return super.lastIndexOf(postNavigationListItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof PostNavigationListItem)) return -1;
        return lastIndexOf((PostNavigationListItem)element);
    }

    /**
     * Later items move down one slot; an index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    public PostNavigationListItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final PostNavigationListItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size(){
        return getSize();
    }

    public boolean remove(PostNavigationListItem postNavigationListItem){
        return super.remove(postNavigationListItem);
    }

    @Override
    public final boolean remove(Object element){
        if (!(element instanceof PostNavigationListItem)) return false;
        return remove((PostNavigationListItem)element);
    }

}
