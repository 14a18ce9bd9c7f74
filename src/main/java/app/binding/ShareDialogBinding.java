/*
 * A data-binding class for a share dialog layout that passes a close icon, an inner container, the
 * root, a title and two share-target texts to the DialogShareBinding superclass. It declares no
 * variables and observes no fields, so only a dirty flag moves. Construction sets the flag and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareDialogBinding extends DialogShareBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills; slot 0 is the root, so six
        // slots cover five ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.basic.dimoclub.R.id.layout, 1);
        sViewsWithIds.put(com.basic.dimoclub.R.id.title, 2);
        sViewsWithIds.put(com.basic.dimoclub.R.id.wechat_friend, 3);
        sViewsWithIds.put(com.basic.dimoclub.R.id.wechat_moments, 4);
        sViewsWithIds.put(com.basic.dimoclub.R.id.close, 5);
    }
    /**
     * -1 sets all bits, so pending bindings are reported until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ShareDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass's parameter order puts the slots as 5, 1, 0, 2, 3, 4; slots 3 and 4 hold
        // the two share-target texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutRoot.setTag(null);
        // Registers this binding on root so the library can find it again from the view.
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
            // Bit 0 is the only flag used here; requestRebind schedules executeBindings to clear
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        return true;
    }

}
