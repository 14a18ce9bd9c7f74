/*
 * Wraps the activity_group_edit layout: an included app bar, a next button, four ConstraintLayout
 * sections, four image views, several text views and one editable name field. inflate builds the
 * tree from the layout and hands its root to bind. bind looks up every required child in a fixed
 * order and either returns a fully filled binding or throws, naming the first ID it could not
 * find. The root view is stored twice, as root and as mainLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as the included layout's binding, not a View; bind builds it from the child with ID
   * app_bar before any other lookup.
   */
  @NonNull
  public final LayoutEditRightBarBinding appBar;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clIconColor;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivTodo;

  @NonNull
  public final ImageView ivTodo1;

  @NonNull
  public final ImageView ivTodo5;

  @NonNull
  public final ImageView ivTodo6;

  /**
   * Same object as root, because bind casts the layout root for both.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvColorIconValue;

  @NonNull
  public final TextView tvCreateName;

  /**
   * Declared as EditText, so the view with ID tv_name_value must be an EditText or a subclass; any
   * other class makes bind fail with ClassCastException at its lookup.
   */
  @NonNull
  public final EditText tvNameValue;

  @NonNull
  public final TextView tvPermissionValue;

  @NonNull
  public final TextView tvTissue;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserValue;

  /**
   * Stores the given views without checking them; only bind guarantees that every argument was
   * actually found in the layout.
   */
  public GroupEditBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutEditRightBarBinding appBar,
      @NonNull TextView btnNext, @NonNull ConstraintLayout clIconColor,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPermission,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivTodo, @NonNull ImageView ivTodo1,
      @NonNull ImageView ivTodo5, @NonNull ImageView ivTodo6, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView tvChannel, @NonNull TextView tvColorIconValue,
      @NonNull TextView tvCreateName, @NonNull EditText tvNameValue,
      @NonNull TextView tvPermissionValue, @NonNull TextView tvTissue, @NonNull TextView tvUser,
      @NonNull TextView tvUserValue) {
    this.root = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.clIconColor = clIconColor;
    this.clName = clName;
    this.clPermission = clPermission;
    this.clUser = clUser;
    this.ivTodo = ivTodo;
    this.ivTodo1 = ivTodo1;
    this.ivTodo5 = ivTodo5;
    this.ivTodo6 = ivTodo6;
    this.mainLayout = mainLayout;
    this.tvChannel = tvChannel;
    this.tvColorIconValue = tvColorIconValue;
    this.tvCreateName = tvCreateName;
    this.tvNameValue = tvNameValue;
    this.tvPermissionValue = tvPermissionValue;
    this.tvTissue = tvTissue;
    this.tvUser = tvUser;
    this.tvUserValue = tvUserValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is attached afterwards
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupEditBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so any break reports that view. With both cl_name and
    // tv_user absent, the message names cl_name, because it comes earlier in the order.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Uses the constant directly, but id already holds the same value, so a missing app bar is
      // still reported as app_bar.
      View view = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (view == null) {
        break missingId;
      }
      // Wraps the found app-bar view in its own binding; any exception from that call leaves bind
      // unchanged, without reaching the missing-view message below.
      LayoutEditRightBarBinding appBar = LayoutEditRightBarBinding.bind(view);
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.cl_icon_color;
      ConstraintLayout clIconColor = ViewBindings.findChildViewById(rootView, id);
      if (clIconColor == null) {
        break missingId;
      }
      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }
      id = R.id.cl_permission;
      ConstraintLayout clPermission = ViewBindings.findChildViewById(rootView, id);
      if (clPermission == null) {
        break missingId;
      }
      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }
      id = R.id.iv_todo;
      ImageView ivTodo = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo == null) {
        break missingId;
      }
      id = R.id.iv_todo1;
      ImageView ivTodo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo1 == null) {
        break missingId;
      }
      id = R.id.iv_todo5;
      ImageView ivTodo5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo5 == null) {
        break missingId;
      }
      id = R.id.iv_todo6;
      ImageView ivTodo6 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo6 == null) {
        break missingId;
      }
      // The root is reused rather than looked up, so no null check is needed and id keeps the
      // value it had before.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;
      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }
      id = R.id.tv_color_icon_value;
      TextView tvColorIconValue = ViewBindings.findChildViewById(rootView, id);
      if (tvColorIconValue == null) {
        break missingId;
      }
      id = R.id.tv_create_name;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }
      id = R.id.tv_name_value;
      EditText tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }
      id = R.id.tv_permission_value;
      TextView tvPermissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionValue == null) {
        break missingId;
      }
      id = R.id.tv_tissue;
      TextView tvTissue = ViewBindings.findChildViewById(rootView, id);
      if (tvTissue == null) {
        break missingId;
      }
      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }
      id = R.id.tv_user_value;
      TextView tvUserValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Many neighbours share a type (four
      // ConstraintLayouts, then four ImageViews, then several TextViews), so a swap would still
      // compile but would bind the wrong views.
      return new GroupEditBinding((ConstraintLayout) rootView, appBar, btnNext, clIconColor,
          clName, clPermission, clUser, ivTodo, ivTodo1, ivTodo5, ivTodo6, mainLayout, tvChannel,
          tvColorIconValue, tvCreateName, tvNameValue, tvPermissionValue, tvTissue, tvUser,
          tvUserValue);
    }
    // Reached only through a break. getResourceName expands the failed ID to its package:id/name
    // form, so a missing tv_user yields Missing required view with ID: followed by a name ending
    // in id/tv_user.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
