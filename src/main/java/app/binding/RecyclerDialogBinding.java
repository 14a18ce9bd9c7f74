/*
 * Binds a layout with a title, a msg_clear view and a recycler_view through the data-binding
 * library. It passes those three to the base class and keeps the root ConstraintLayout itself in
 * rootLayout. The mapped array has four slots: 0 for the root and 1 to 3 for the ids in
 * sViewsWithIds. With no variables declared, its dirty-flag methods only set and clear one flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

public class RecyclerDialogBinding extends FragmentChatConversationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers decide the casts below: title in slot 1 is read as a TextView,
        // msg_clear in slot 2 as a plain View, and recycler_view in slot 3 as a RecyclerView.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.msg_clear, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RecyclerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes msg_clear, then the RecyclerView, then the title, which
        // differs from the slot order 1, 2, 3.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's own tag. setRootTag then stores this binding on the root so the
        // library can find it from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
