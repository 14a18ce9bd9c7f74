/*
 * Keeps menu items in an ArrayList and guards its Object-typed contains, indexOf, lastIndexOf and
 * remove with an instanceof check before delegating to typed overloads that call super.
 * Wrong-typed or null arguments return false or -1 at once.
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class MenuList extends ArrayList<MenuListItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(MenuListItem menuListItem){
        return super.contains(menuListItem);
    }

    @Override
    public final boolean contains(Object element){
        if (!(element instanceof MenuListItem)) return false;
        return contains((MenuListItem)element);
    }

    public int indexOf(MenuListItem menuListItem){
        return super.indexOf(menuListItem);
    }

    @Override
    public final int indexOf(Object element){
        if (!(element instanceof MenuListItem)) return -1;
        return indexOf((MenuListItem)element);
    }

    public int lastIndexOf(MenuListItem menuListItem){
        return super.lastIndexOf(menuListItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof MenuListItem)) return -1;
        return lastIndexOf((MenuListItem)element);
    }

    /**
     * With [a, b, c], removeAt(1) returns b and the list becomes [a, c].
     */
    public MenuListItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final MenuListItem remove(int index) {
        return removeAt(index);
    }

    /**
     * Reads the count through getSize, which asks ArrayList, so both report the same number.
     */
    @Override
    public final int size(){
        return getSize();
    }

    public boolean remove(MenuListItem menuListItem){
        return super.remove(menuListItem);
    }

    @Override
    public final boolean remove(Object element){
        // A false result leaves the list untouched.
        if (!(element instanceof MenuListItem)) return false;
        return remove((MenuListItem)element);
    }

}
