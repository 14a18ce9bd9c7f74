/*
 * Shows an OrganizationListItem in a row: the unread count goes in the badge, the logo in the icon
 * and the organization name in the name text. setItem marks flag 0x1 and invalidateAll marks flag
 * 0x2, and each then requests a rebind. When either flag is set, executeBindings reads the item
 * and pushes its three values into the views. Before reading, it snapshots the flags and clears
 * them under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.basic.dimoclub.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrganizationItemBinding extends ItemSlideChannelBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // select is the only view here with no binding expression. It goes to slot 4, after the
        // bound slots 0 to 3.
        sViewsWithIds.put(R.id.select, 4);
    }

    public OrganizationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tree, and the next constructor reads
        // the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrganizationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.badge.setTag(null);
        this.icon.setTag(null);
        this.layoutRoot.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which leaves only the invalidate flag set;
                // executeBindings treats it the same as an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 1 is the item. A value of another type fails the cast with
            // ClassCastException, and any other id returns false.
            if (1 == variableId) {
                setItem((com.basic.dimoclub.model.OrganizationListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.basic.dimoclub.model.OrganizationListItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLogo = null;
        int itemUnReadMsgNum = 0;
        com.basic.dimoclub.model.OrganizationListItem Item = item;
        java.lang.String itemOrganizationName = null;

        // Mask 0x3 covers both flags. Example: after setItem alone, dirtyFlags is 0x1 and 0x1 &
        // 0x3 is 1, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: the badge count is 0, and the logo and name
                // are null.
                if (Item != null) {
                    // read Item.logo
                    itemLogo = Item.getLogo();
                    // read Item.unReadMsgNum
                    itemUnReadMsgNum = Item.getUnReadMsgNum();
                    // read Item.organizationName
                    itemOrganizationName = Item.getOrganizationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.basic.dimoclub.utils.BindingAdapters.bindBadgeText(this.badge, itemUnReadMsgNum);
            com.basic.dimoclub.utils.BindingAdapters.bindImage(this.icon, itemLogo);
            TextViewBindingAdapter.setText(this.name, itemOrganizationName);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
