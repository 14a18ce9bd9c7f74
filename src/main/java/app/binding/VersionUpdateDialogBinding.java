/*
 * Data-binding class for the version-update dialog layout; it extends DialogCheckVersionBinding.
 * The one-argument constructor collects the root and eleven named views into a twelve-slot array
 * keyed by sViewsWithIds. The array constructor then hands those slots to the superclass in the
 * order its constructor expects, which differs from index order. No variables drive the views:
 * setVariable ignores its input, and executeBindings only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

public class VersionUpdateDialogBinding extends DialogCheckVersionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indices run from 1 to 11 because slot 0 is kept for the root; that is why the array size
        // below is 12.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.new_version_title, 3);
        sViewsWithIds.put(R.id.intro, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.confirm, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.progressBar_text, 10);
        sViewsWithIds.put(R.id.progressBar_space, 11);
    }

    public VersionUpdateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds each listed id under root and stores the view at its mapped slot
        // before the other constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VersionUpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by parameter position, not in index order. For example, cancel at 7 and
        // confirm at 8 come first, while the root at 0 is fifth. Reordering these casts would give
        // the superclass the wrong views.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[9]
            , (Space) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        // layoutRoot is a superclass field; its tag is cleared before setRootTag records this
        // binding on root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // narrowed to 0x1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings next runs and zeroes the
            // flags.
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
        // Returns true for any variableId without storing the value, so no variable reaches the
        // views.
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
            // Clearing the flags is the only work done here; no view is updated during a rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
