/*
 * Keeps topic block items in an ArrayList and guards the inherited Object-based contains, indexOf,
 * lastIndexOf and remove with a type check. Only TopicBlockListItem arguments are cast and passed
 * to typed overloads that call ArrayList via super; null and other types return false or -1
 * without scanning. size and remove(int) delegate to getSize and removeAt.
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class TopicBlockList extends ArrayList<TopicBlockListItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(TopicBlockListItem topicBlockListItem){
        return super.contains(topicBlockListItem);
    }

    @Override
    public final boolean contains(Object element){
        if (!(element instanceof TopicBlockListItem)) return false;
        return contains((TopicBlockListItem)element);
    }

    /**
     * Matches with equals from the front: in [a, b, a], a gives 0 and a missing item gives -1.
     */
    public int indexOf(TopicBlockListItem topicBlockListItem){
        return super.indexOf(topicBlockListItem);
    }

    @Override
    public final int indexOf(Object element){
        if (!(element instanceof TopicBlockListItem)) return -1;
        return indexOf((TopicBlockListItem)element);
    }

    public int lastIndexOf(TopicBlockListItem topicBlockListItem){
        return super.lastIndexOf(topicBlockListItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof TopicBlockListItem)) return -1;
        return lastIndexOf((TopicBlockListItem)element);
    }

    /**
     * With [a, b, c], removeAt(0) returns a and leaves [b, c].
     */
    public TopicBlockListItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final TopicBlockListItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size(){
        return getSize();
    }

    public boolean remove(TopicBlockListItem topicBlockListItem){
        return super.remove(topicBlockListItem);
    }

    @Override
    public final boolean remove(Object element){
        if (!(element instanceof TopicBlockListItem)) return false;
        return remove((TopicBlockListItem)element);
    }

}
