/*
 * Binds the layout whose views carry the ids icon_back, title, intro, edit_text and send. It maps
 * those views and the root into a bindings array and passes them, cast to their types, to the
 * ActivityContactApplyBinding constructor. No variables are declared, so dirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

public class ChatInputBinding extends ActivityContactApplyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id maps to a slot in the bindings array. Slot 0 is used for the root view, which is
        // why mapBindings is asked for six slots.
        viewIdMap.put(R.id.icon_back, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.intro, 3);
        viewIdMap.put(R.id.edit_text, 4);
        viewIdMap.put(R.id.send, 5);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public ChatInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    /**
     * Each cast fixes a slot to a type and to a constructor position; for example, slot 4,
     * edit_text, is passed first as the EditText. A slot whose view has another type throws
     * ClassCastException.
     */
    public ChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the root view's tag, then setRootTag ties root to this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so a rebind only clears the pending flag under the lock.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so a change never calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }
}
