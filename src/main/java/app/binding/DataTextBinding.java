/*
 * Data-binding class that shows one String, data, in the emotion text view. setData, or
 * setVariable with id 1, stores the value, sets flag 0x1 and requests a rebind. invalidateAll
 * instead sets flag 0x2. executeBindings takes and clears the flags under the instance lock, then
 * writes the text if either flag was set. The constructor maps two slots and ends with
 * invalidateAll, so the first pass always writes the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class DataTextBinding extends ItemEmotionBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public DataTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,sViewsWithIds));
    }

    @Override
    public void setData(@androidx.annotation.Nullable String data) {

        this.data = data;
        synchronized(this) {
            // Set under the same lock executeBindings() uses to take and clear the flags, so a change made while
            // executeBindings() runs stays pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 1, the same id that setVariable accepts for data.
        notifyPropertyChanged(1);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both flags fall
                // inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataJavaLangStringNull;

        dataJavaLangStringNull = data;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so the text is
        // written. After setData alone they are 0x1 and the text is also written. With no change
        // they are 0 and the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emotion, dataJavaLangStringNull);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than 1 is refused with false. For id 1, a non-String value fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public DataTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the text view and bindings[0] the root, as filled by mapBindings with two
        // slots.
        super(bindingComponent, root, 0, ((android.widget.TextView) bindings[1])
        );
        // Clears the tags the mapping step used to find these views.
        this.emotion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
