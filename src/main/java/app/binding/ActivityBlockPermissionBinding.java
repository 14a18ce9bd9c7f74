/*
 * Wraps the views of the activity_block_permission layout so callers reach them through typed
 * fields instead of repeated lookups. inflate builds the view tree and hands its root to bind.
 * bind looks up each required child by ID, wraps the app_bar child in its own
 * LayoutEditRightBarBinding, and fails fast with the resource name of the first absent ID. The
 * root view is stored twice, as rootView and as main.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBlockPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the app_bar child, so that layout's own views are reached as fields of
   * appBar.
   */
  @NonNull
  public final LayoutEditRightBarBinding appBar;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  public ActivityBlockPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEditRightBarBinding appBar, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.main = main;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // defers attaching, so the root is added only on request. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_block_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the throw below with id still holding the ID that failed. For example, if
    // R.id.rv is absent, the message names the rv resource.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutEditRightBarBinding binding_appBar = LayoutEditRightBarBinding.bind(appBar);

      // The cast runs after app_bar is found, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-ID message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityBlockPermissionBinding(main, binding_appBar, main, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
