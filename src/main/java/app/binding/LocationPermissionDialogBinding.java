package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/**
 * Holds the views of dialog_location_permission: the permission notice with its settings button.
 */
public final class LocationPermissionDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView goSetting;

  @NonNull
  public final ImageView close;

  private LocationPermissionDialogBinding(@NonNull FrameLayout layoutRoot, @NonNull LinearLayout layout,
      @NonNull TextView goSetting, @NonNull ImageView close) {
    this.layoutRoot = layoutRoot;
    this.layout = layout;
    this.goSetting = goSetting;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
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
    int id = R.id.layout;
    LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
    if (layout != null) {
      id = R.id.go_setting;
      TextView goSetting = ViewBindings.findChildViewById(rootView, id);
      if (goSetting != null) {
        id = R.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
          return new LocationPermissionDialogBinding((FrameLayout) rootView, layout, goSetting, close);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
