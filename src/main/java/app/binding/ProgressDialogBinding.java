/*
 * Maps the eleven views of the progress dialog layout into the DialogSaveVideoBinding fields. No
 * variables are bound here, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressDialogBinding extends DialogSaveVideoBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot from 1 to 10. Slot 0 is the root, which mapBindings fills
        // without an entry here.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.intro, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.confirm, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.progressBar_text, 9);
        sViewsWithIds.put(R.id.progressBar_space, 10);
    }

    public ProgressDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ProgressDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not by slot number, so cancel (6)
        // and confirm (7) come before intro (3).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root carried a binding tag. The other views were found by id, so they have no
        // tag to clear.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag, and setting it makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
