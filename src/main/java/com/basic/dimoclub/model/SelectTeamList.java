/*
 * An ArrayList of team selection items whose Object-typed queries and removals are narrowed to
 * SelectTeamListItem. Each override tests the type and either returns false or -1 immediately or
 * casts and calls a typed overload, which forwards through super to ArrayList. size and
 * remove(int) go through getSize and removeAt, so both names read and change the same data.
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class SelectTeamList extends ArrayList<SelectTeamListItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(SelectTeamListItem selectTeamListItem){
        return super.contains(selectTeamListItem);
    }

    @Override
    public final boolean contains(Object element){
        if (!(element instanceof SelectTeamListItem)) return false;
        return contains((SelectTeamListItem)element);
    }

    public int indexOf(SelectTeamListItem selectTeamListItem){
        return super.indexOf(selectTeamListItem);
    }

    @Override
    public final int indexOf(Object element){
        if (!(element instanceof SelectTeamListItem)) return -1;
        return indexOf((SelectTeamListItem)element);
    }

    /**
     * Searches from the end, so for [a, b, a] and a the result is 2, not 0.
     */
    public int lastIndexOf(SelectTeamListItem selectTeamListItem){
        return super.lastIndexOf(selectTeamListItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof SelectTeamListItem)) return -1;
        return lastIndexOf((SelectTeamListItem)element);
    }

    /**
     * Throws IndexOutOfBoundsException for a negative index or one at or past the size, for
     * example 0 on an empty list.
     */
    public SelectTeamListItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final SelectTeamListItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size(){
        return getSize();
    }

    public boolean remove(SelectTeamListItem selectTeamListItem){
        return super.remove(selectTeamListItem);
    }

    @Override
    public final boolean remove(Object element){
        // Null is rejected here too, so remove(null) reports false even if null was stored.
        if (!(element instanceof SelectTeamListItem)) return false;
        return remove((SelectTeamListItem)element);
    }

}
