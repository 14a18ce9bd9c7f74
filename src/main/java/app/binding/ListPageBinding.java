/*
 * A data-binding class that hands its layout's views to the ContactApplyListBinding superclass:
 * back icon, title, intro, divider line and an included list section wrapped in a
 * BaseSmartRvBinding. It declares no variables and observes no fields, so its binding cycle only
 * tracks a dirty flag. Construction marks the flag and requests a rebind, and executeBindings just
 * clears it again.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListPageBinding extends ContactApplyListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each tagged view id to its slot in the array that mapBindings fills. Slot 0 holds
        // the root, which is why six slots are requested for five ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.basic.dimoclub.R.id.recycler_view_include, 1);
        sViewsWithIds.put(com.basic.dimoclub.R.id.icon_back, 2);
        sViewsWithIds.put(com.basic.dimoclub.R.id.title, 3);
        sViewsWithIds.put(com.basic.dimoclub.R.id.intro, 4);
        sViewsWithIds.put(com.basic.dimoclub.R.id.line, 5);
    }
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public ListPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListPageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order: 2, 4, 0, 5, 1,
        // 3. Slot 1 is wrapped in a BaseSmartRvBinding, or passed as null if mapBindings found
        // nothing there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (BaseSmartRvBinding) (bindings[1] != null ? BaseSmartRvBinding.bind((android.view.View) bindings[1]) : null)
            , (android.widget.TextView) bindings[3]
            );
        this.layoutRoot.setTag(null);
        // setRootTag attaches this binding to root, so that later library lookups from that view
        // find it.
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
            // Sets only bit 0, the single flag this class uses, then schedules a rebind.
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
        // Returns true for every variableId and stores nothing.
        return true;
    }

}
