/*
 * Wraps the views of R.layout.activity_edit_block in one object with a final field per view, so
 * each view is found by id once rather than on every use. inflate creates the layout and hands the
 * new root to bind. bind finds each required child, wraps the app bar view in a LayoutBarBinding,
 * and calls the constructor only when every lookup succeeds. A missing id ends the lookup at once
 * with a NullPointerException that names that id. getRoot returns the top ConstraintLayout, which
 * is the same object as the main field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditBlockBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final LayoutBarBinding appBar;

  @androidx.annotation.NonNull
  public final TextView btnNext;

  @androidx.annotation.NonNull
  public final ConstraintLayout clName;

  @androidx.annotation.NonNull
  public final ConstraintLayout clPermission;

  @androidx.annotation.NonNull
  public final ImageView ivTodo;

  @androidx.annotation.NonNull
  public final ImageView ivTodo6;

  @androidx.annotation.NonNull
  public final ConstraintLayout main;

  @androidx.annotation.NonNull
  public final TextView tvChannel;

  @androidx.annotation.NonNull
  public final EditText tvNameValue;

  @androidx.annotation.NonNull
  public final TextView tvPermissionValue;

  @androidx.annotation.NonNull
  public final TextView tvRemove;

  @androidx.annotation.NonNull
  public final TextView tvTissue;

  /**
   * Stores each argument as given with no checks; bind is the path that makes sure every argument
   * is non-null before calling this.
   */
  public ActivityEditBlockBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LayoutBarBinding appBar, @androidx.annotation.NonNull TextView btnNext,
      @androidx.annotation.NonNull ConstraintLayout clName, @androidx.annotation.NonNull ConstraintLayout clPermission,
      @androidx.annotation.NonNull ImageView ivTodo, @androidx.annotation.NonNull ImageView ivTodo6, @androidx.annotation.NonNull ConstraintLayout main,
      @androidx.annotation.NonNull TextView tvChannel, @androidx.annotation.NonNull EditText tvNameValue, @androidx.annotation.NonNull TextView tvPermissionValue,
      @androidx.annotation.NonNull TextView tvRemove, @androidx.annotation.NonNull TextView tvTissue) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.clName = clName;
    this.clPermission = clPermission;
    this.ivTodo = ivTodo;
    this.ivTodo6 = ivTodo6;
    this.main = main;
    this.tvChannel = tvChannel;
    this.tvNameValue = tvNameValue;
    this.tvPermissionValue = tvPermissionValue;
    this.tvRemove = tvRemove;
    this.tvTissue = tvTissue;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityEditBlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no layout params from
    // one and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityEditBlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when a parent is given, so the parent only
    // supplies layout params and the call returns the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_edit_block, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityEditBlockBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Every lookup sits inside the block labelled missingId; a failed lookup breaks out to the
    // throw below, and success leaves only through the return at the end of the block.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Only this LayoutBarBinding is stored in the appBar field; the raw app bar View is not
      // kept.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.btnNext;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_permission;
      ConstraintLayout clPermission = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPermission == null) {
        break missingId;
      }

      id = R.id.iv_todo;
      ImageView ivTodo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTodo == null) {
        break missingId;
      }

      id = R.id.iv_todo6;
      ImageView ivTodo6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTodo6 == null) {
        break missingId;
      }

      // main is not looked up by id: it is rootView itself cast to ConstraintLayout, so it can
      // never be the reported missing view, and a root of another type fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_channel;
      TextView tvChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      EditText tvNameValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_permission_value;
      TextView tvPermissionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionValue == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_tissue;
      TextView tvTissue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTissue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; rootView and main are passed as the
      // same object.
      return new ActivityEditBlockBinding((ConstraintLayout) rootView, binding_appBar, btnNext,
          clName, clPermission, ivTodo, ivTodo6, main, tvChannel, tvNameValue, tvPermissionValue,
          tvRemove, tvTissue);
    }
    // getResourceName turns the integer id into its full name, so a missing tv_remove is reported
    // in the package:id/tv_remove form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
