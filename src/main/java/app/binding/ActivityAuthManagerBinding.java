/*
 * Builds one object holding a public final field for each required view of the
 * activity_auth_manager layout. Both inflate overloads end in bind, and callers may also call bind
 * with a root they inflated themselves. bind looks up each id below the root in a fixed order and
 * throws a NullPointerException that names the first id it cannot find. The app bar is wrapped in
 * a nested LayoutBarBinding, and main is the root view itself.
 */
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
import com.basic.dimoclub.view.SwitchButton;

/**
 * A ViewBinding for {@link R.layout#activity_auth_manager
 * layout/activity_auth_manager.xml}.
 */
public final class ActivityAuthManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final SwitchButton ivSwitch;

  @NonNull
  public final ImageView ivTodo;

  @NonNull
  public final View line;

  /**
   * Not found by id: bind fills it by casting the root view, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvTissue;

  @NonNull
  public final TextView tvTissueValue;

  public ActivityAuthManagerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LayoutBarBinding appBar,
      @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2,
      @NonNull SwitchButton ivSwitch,
      @NonNull ImageView ivTodo,
      @NonNull View line,
      @NonNull ConstraintLayout main,
      @NonNull TextView tvCreateName,
      @NonNull TextView tvTissue,
      @NonNull TextView tvTissueValue) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.ivSwitch = ivSwitch;
    this.ivTodo = ivTodo;
    this.line = line;
    this.main = main;
    this.tvCreateName = tvCreateName;
    this.tvTissue = tvTissue;
    this.tvTissueValue = tvTissueValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build the root's layout
    // params from it while attaching happens in the next step. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_auth_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path, and id still
    // holds the last id tried. For example, if cl_2 is absent, id is R.id.cl_2 when the block ends
    // and the message names that view. A view that has the id but the wrong type fails its cast
    // with ClassCastException instead.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Called only after the null check, so LayoutBarBinding.bind never receives null.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.cl_1;
      ConstraintLayout cl1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      SwitchButton ivSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_todo;
      ImageView ivTodo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTodo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_create_name;
      TextView tvCreateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_tissue;
      TextView tvTissue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTissue == null) {
        break missingId;
      }

      id = R.id.tv_tissue_value;
      TextView tvTissueValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTissueValue == null) {
        break missingId;
      }

      return new ActivityAuthManagerBinding((ConstraintLayout) rootView, binding_appBar,
          cl1, cl2, ivSwitch, ivTodo, line, main, tvCreateName, tvTissue,
          tvTissueValue);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
