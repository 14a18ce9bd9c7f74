/*
 * Turns the activity_splash layout into typed references to appLogo, tvAppName and the root, which
 * doubles as main. Inflating ends in bind, which checks app_logo and then tv_app_name under the
 * root. It throws a NullPointerException naming the first missing id before any binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Material ShapeableImageView, so the view carrying app_logo must be of that class or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView appLogo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAppName;

  public SplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView appLogo, @NonNull ConstraintLayout main,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.main = main;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.app_logo;
      ShapeableImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      // Cast rather than looked up, so main and rootView are the same object and main can never be
      // reported missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new SplashBinding((ConstraintLayout) rootView, appLogo, main, tvAppName);
    }
    // This String shares the name missingId with the block label; Java keeps labels and variables
    // in separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
