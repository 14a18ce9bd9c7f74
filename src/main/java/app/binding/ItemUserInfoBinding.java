/*
 * Builds a data-binding object over a seven-slot view array taken from the root. Six child views
 * from that array go to the ItemLocationUserBinding constructor, and the root is kept as
 * rootLayout. No variables are bound: executeBindings only clears dirtyFlags, which invalidateAll
 * sets and hasPendingBindings reads, each under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserInfoBinding extends ItemLocationUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings, using slots 1 to 6;
        // slot 0 holds the root, so 7 slots cover indices 0 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.avatar, 1);
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.intro, 3);
        viewsWithIds.put(R.id.icon, 4);
        viewsWithIds.put(R.id.icon_name, 5);
        viewsWithIds.put(R.id.distance, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemUserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public ItemUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 1, 6, 4, 5, 3, 2, which are avatar, distance,
        // icon, icon_name, intro and name in viewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // dirtyFlags reads 0 during the super call and only becomes -1 after it returns. invalidateAll then
        // replaces -1 with 1.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which here only resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example 1 right after invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    /**
     * Ignores the value and returns true for every variableId, so callers see any variable as
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    /* Flag for set dirty any time */
    public long dirtyFlags = -1L;
}
