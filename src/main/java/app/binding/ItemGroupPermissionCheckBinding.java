package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Binding for item_group_permission_check, whose ConstraintLayout root must contain a CheckBox
 * with ID checkbox_item.
 */
public final class ItemGroupPermissionCheckBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final CheckBox checkboxItem;

  public ItemGroupPermissionCheckBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 CheckBox checkboxItem) {
    this.rootView = rootView;
    this.checkboxItem = checkboxItem;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static ItemGroupPermissionCheckBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemGroupPermissionCheckBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.item_group_permission_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemGroupPermissionCheckBinding bind(@p0_2 View rootView) {
    int id;
    // The only break leaves id at checkbox_item, so a missing view is reported by that resource
    // name.
    missingId: {
      id = R.id.checkbox_item;
      CheckBox checkboxItem = (CheckBox) c_2.a(rootView, id);
      if (checkboxItem == null) {
        break missingId;
      }

      return new ItemGroupPermissionCheckBinding((ConstraintLayout) rootView, checkboxItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
