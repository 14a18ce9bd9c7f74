package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/**
 * Binds dialog_location_permission, the dialog that sends the user to the location permission
 * settings.
 */
public final class LocationPermissionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView goSetting;

  private LocationPermissionDialogBinding(@NonNull ConstraintLayout layoutRoot,
      @NonNull ConstraintLayout layout, @NonNull ImageView close, @NonNull TextView goSetting) {
    this.layoutRoot = layoutRoot;
    this.layout = layout;
    this.close = close;
    this.goSetting = goSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return layoutRoot;
  }

  @NonNull
  public static LocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.go_setting;
      TextView goSetting = ViewBindings.findChildViewById(rootView, id);
      if (goSetting == null) {
        break missingId;
      }
      return new LocationPermissionDialogBinding((ConstraintLayout) rootView, layout, close, goSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
