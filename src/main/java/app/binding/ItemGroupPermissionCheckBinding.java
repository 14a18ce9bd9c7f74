/*
 * Binds the item_group_permission_check layout, whose ConstraintLayout root holds one required
 * CheckBox. inflate builds the tree and passes the root to bind, which looks the box up and throws
 * with its resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupPermissionCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxItem;

  public ItemGroupPermissionCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxItem) {
    this.rootView = rootView;
    this.checkboxItem = checkboxItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. Adding
    // it afterwards happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_permission_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPermissionCheckBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either succeeds or breaks out with id set to R.id.checkbox_item, which the
    // message below then names.
    missingId: {
      id = R.id.checkbox_item;
      CheckBox checkboxItem = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxItem == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException.
      return new ItemGroupPermissionCheckBinding((ConstraintLayout) rootView, checkboxItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
