/*
 * Binds a conversation row whose views carry the ids avatar, name, content, time and unread, with
 * a ConstraintLayout root, into ItemChatConversationBinding. mapBindings fills a six-slot array,
 * and the second constructor casts each slot into the parent's argument order. No variables exist,
 * so dirtyFlags only marks a pending rebind between invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

public class ItemMessageBinding extends ItemChatConversationBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 5. Slot 0 is the root, hence the size of six passed to mapBindings.
        viewIdMap.put(R.id.avatar, 1);
        viewIdMap.put(R.id.name, 2);
        viewIdMap.put(R.id.content, 3);
        viewIdMap.put(R.id.time, 4);
        viewIdMap.put(R.id.unread, 5);
    }

    public long dirtyFlags = -1L;

    public ItemMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    /**
     * Arguments follow the parent constructor's order, not the slot order. For example, slot 3,
     * content, is passed before slot 2, name, so reordering either side mismatches the views.
     */
    public ItemMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // bgLayout is the root from slot 0. Its tag is cleared before setRootTag ties root to this
        // binding.
        this.bgLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No variables are bound, so a rebind only resets the flags.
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
                // Marks one rebind as pending, then schedules it.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked, so a change never needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }
}
