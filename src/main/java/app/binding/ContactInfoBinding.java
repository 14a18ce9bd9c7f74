/*
 * Data binding for the location search row. mapBindings walks the root into a four-slot array
 * using sViewsWithIds, and the constructor hands name, address and line to the parent binding.
 * Rebinding is driven by mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

/**
 * Binding of item_location_seach: the root at index 0, name at 1, address at 2 and line at 3.
 */
public class ContactInfoBinding extends ItemLocationSeachBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.line, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ContactInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes address, line and name in that order, so the slot numbers do not follow
        // the parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks root as owned by this binding so the binding can be found from the view.
        setRootTag(root);
        // Field initialisers run after super(), so mDirtyFlags starts as all ones and is set to 1
        // here; hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
