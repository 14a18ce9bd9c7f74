/*
 * Holds organization items in an ArrayList and pairs each Object-typed lookup or removal with a
 * typed overload. The Object versions return false or -1 for null or any non-OrganizationListItem,
 * and otherwise cast and forward. The typed versions go straight to ArrayList through super, so no
 * call loops back. size and remove(int) reuse getSize and removeAt.
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class OrganizationList extends ArrayList<OrganizationListItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(OrganizationListItem organizationListItem){
        return super.contains(organizationListItem);
    }

    @Override
    public final boolean contains(Object element){
        if (!(element instanceof OrganizationListItem)) return false;
        return contains((OrganizationListItem)element);
    }

    /**
     * For [a, b, a], indexOf(a) gives 0 while lastIndexOf(a) gives 2; an absent item gives -1.
     */
    public int indexOf(OrganizationListItem organizationListItem){
        return super.indexOf(organizationListItem);
    }

    @Override
    public final int indexOf(Object element){
        if (!(element instanceof OrganizationListItem)) return -1;
        return indexOf((OrganizationListItem)element);
    }

    public int lastIndexOf(OrganizationListItem organizationListItem){
        return super.lastIndexOf(organizationListItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof OrganizationListItem)) return -1;
        return lastIndexOf((OrganizationListItem)element);
    }

    public OrganizationListItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final OrganizationListItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size(){
        return getSize();
    }

    /**
     * Removes only the first equal item, returning false when none exists.
     */
    public boolean remove(OrganizationListItem organizationListItem){
        return super.remove(organizationListItem);
    }

    @Override
    public final boolean remove(Object element){
        if (!(element instanceof OrganizationListItem)) return false;
        return remove((OrganizationListItem)element);
    }

}
