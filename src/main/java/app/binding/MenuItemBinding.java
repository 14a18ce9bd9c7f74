package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.basic.dimoclub.model.Children;
import com.basic.dimoclub.utils.BindingAdapters;

/**
 * Binds one Children item to the badge, icon and name views. dirtyFlags decides when executeBindings() re-reads
 * that item.
 */
public class MenuItemBinding extends ItemServiceDeskCrmBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @androidx.annotation.Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    // There are no included layouts and no id-only views, so both are handed to mapBindings as null.
    includedLayouts = null;
    viewsWithIds = null;
  }
  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  // bit 0: children changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;
  public MenuItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  /**
   * Array slots are fixed: 0 is the root layout, 1 the icon, 2 and 3 text views. The casts fail if
   * this order changes.
   */
  public MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.badge.setTag(null);
    this.icon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Overwrites the initial -1 with the full-rebind bit, so the first executeBindings() pass sets every view.
    invalidateAll();
  }

  @Override
  public void setChildren(@androidx.annotation.Nullable Children children) {
      this.mChildren = children;
    synchronized(this) {
      // Only the children bit is set. notifyPropertyChanged uses id 1, the same id setVariable accepts.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under one lock, so a setChildren during a pass marks a new pass
      // instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String childrenMenuName = null;
    int childrenMsgNum = 0;
    Children children = this.mChildren;
    String childrenMenuIcon = null;

    // Mask 0x3 covers both bits, so a full rebind and a children change read the item alike.
    if ((dirtyFlags & 0x3L) != 0) {



        if (children != null) {
          // read children.menuName
          childrenMenuName = children.getMenuName();
          // read children.msgNum
          childrenMsgNum = children.getMsgNum();
          // read children.menuIcon
          childrenMenuIcon = children.getMenuIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item the adapters receive 0, null and null.
        BindingAdapters.bindBadgeText(this.badge, childrenMsgNum);
        BindingAdapters.bindImage(this.icon, childrenMenuIcon);
        TextViewBindingAdapter.setText(this.name, childrenMenuName);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0 (see the constructor), so no field change ever triggers a rebind
    // here.
    return false;
  } 

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted, and a non-Children value throws ClassCastException. Other
    // ids return false.
    if (1 == variableId) {
      setChildren((Children) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
