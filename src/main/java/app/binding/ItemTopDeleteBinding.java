/*
 * Binds a card layout whose two TextViews are registered by id in sViewsWithIds, so that
 * mapBindings can collect them into a three-slot array. Slot 0 is the root card, and slots 1 and 2
 * hold the views for R.id.top and R.id.delete. The second constructor splits that array between
 * the parent binding and the card field. There are no variables or observed fields, so the dirty
 * flag only tracks whether a binding pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;
import com.google.android.material.card.MaterialCardView;

public class ItemTopDeleteBinding extends PopConversationLongClickBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.delete, 2);
    }
    // views
    @NonNull
    public final MaterialCardView card;

    /**
     * Starts at -1, so hasPendingBindings reports true before invalidateAll first runs.
     * invalidateAll sets it to 1, and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemTopDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemTopDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        card = (MaterialCardView) bindings[0];
        card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
