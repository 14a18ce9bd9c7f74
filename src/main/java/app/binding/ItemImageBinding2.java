/*
 * Binds a layout with one mapped ImageView, image, and a ConstraintLayout root into
 * ActivityImageSinglePreviewBinding. No variables are declared, so the dirtyFlags cycle only
 * tracks one pending rebind: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

public class ItemImageBinding2 extends ActivityImageSinglePreviewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only the image view is mapped, to slot 1. Slot 0 is the root, so mapBindings is sized 2.
    viewIdMap.put(R.id.image, 1);
  }

  /**
   * -1 sets every bit, so the binding counts as pending before its first run.
   */
  public long dirtyFlags = -1l;

  public ItemImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
  }

  public ItemImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes the ImageView and slot 0 the root ConstraintLayout, in the parent
    // constructor's argument order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
    );
    // layout is the root from slot 0. Its tag is cleared before setRootTag ties root to this
    // binding.
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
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
      // 1 is the only pending value used, since no variables need their own bits.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
