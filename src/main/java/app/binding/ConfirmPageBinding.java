/*
 * Data-binding class for a layout with five id-carrying views and no bound variables, so its
 * binding pass only clears the dirty flag. The short constructor maps the view tree into six
 * slots: slot 0 is the root and slots 1 to 5 come from sViewsWithIds. The long constructor passes
 * those slots to the superclass as typed views, then calls invalidateAll. hasPendingBindings
 * therefore reports true until the first executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.basic.dimoclub.R;

public class ConfirmPageBinding extends ContactApplyCheckBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id maps to the slot where mapBindings stores the found view, and the long
        // constructor reads the same indices.
        sViewsWithIds.put(R.id.icon_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.intro, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }

    public ConfirmPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,sViewsWithIds));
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
                // 0x1 is the only flag and stands for no variable; it is cleared only by
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    public ConfirmPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match what its slot holds: 5 confirm, 4 edit_text, 1 icon_back, 3 intro,
        // 0 the root, 2 title. They are listed in the order the superclass constructor takes them.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag that mapping matched on the root layout, then records this binding on the
        // root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    public  long dirtyFlags = -1L;
}
