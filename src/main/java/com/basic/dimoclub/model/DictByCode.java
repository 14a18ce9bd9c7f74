/*
 * Typed ArrayList of DictByCodeItem values whose Object overrides of contains, indexOf,
 * lastIndexOf and remove accept only that type and hand it to typed overloads calling ArrayList
 * directly. Anything else, null included, gives false or -1 with no change. getSize and removeAt
 * are the bodies behind size and remove(int).
 */
package com.basic.dimoclub.model;

import java.util.ArrayList;

public final class DictByCode extends ArrayList<DictByCodeItem>  {
    public int getSize() {
        return super.size();
    }

    public boolean contains(DictByCodeItem dictByCodeItem){
        return super.contains(dictByCodeItem);
    }

    @Override
    public final boolean contains(Object element){
        if (!(element instanceof DictByCodeItem)) return false;
        return contains((DictByCodeItem)element);
    }

    public int indexOf(DictByCodeItem dictByCodeItem){
        return super.indexOf(dictByCodeItem);
    }

    @Override
    public final int indexOf(Object element){
        // Uses the same -1 that ArrayList returns for an absent element, so callers see one
        // not-found value.
        if (!(element instanceof DictByCodeItem)) return -1;
        return indexOf((DictByCodeItem)element);
    }

    public int lastIndexOf(DictByCodeItem dictByCodeItem){
        return super.lastIndexOf(dictByCodeItem);
    }

    @Override
    public final int lastIndexOf(Object element){
        if (!(element instanceof DictByCodeItem)) return -1;
        return lastIndexOf((DictByCodeItem)element);
    }

    public DictByCodeItem removeAt(int index){
        return super.remove(index);
    }

    @Override
    public final DictByCodeItem remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size(){
        return getSize();
    }

    /**
     * For [a, b, a], remove(a) returns true and leaves [b, a].
     */
    public boolean remove(DictByCodeItem dictByCodeItem){
        return super.remove(dictByCodeItem);
    }

    @Override
    public final boolean remove(Object element){
        if (!(element instanceof DictByCodeItem)) return false;
        return remove((DictByCodeItem)element);
    }

}
