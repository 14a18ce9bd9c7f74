package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Holds every view of the group edit layout. bind() throws instead of returning a binding with a
 * null field, so each field here is non-null once the object is built.
 */
public final class GroupEditBinding implements b_2 {
  @p0_2
  public final ConstraintLayout root;

  @p0_2
  public final AppBarBinding3 appBar;

  @p0_2
  public final TextView btnNext;

  @p0_2
  public final ConstraintLayout clIconColor;

  @p0_2
  public final ConstraintLayout clName;

  @p0_2
  public final ConstraintLayout clPermission;

  @p0_2
  public final ConstraintLayout clUser;

  @p0_2
  public final ImageView ivTodo;

  @p0_2
  public final ImageView ivTodo1;

  @p0_2
  public final ImageView ivTodo5;

  @p0_2
  public final ImageView ivTodo6;

  /**
   * This is the same object as root, because the layout root also serves as the main layout.
   */
  @p0_2
  public final ConstraintLayout mainLayout;

  @p0_2
  public final TextView tvChannel;

  @p0_2
  public final TextView tvColorIconValue;

  @p0_2
  public final TextView tvCreateName;

  @p0_2
  public final EditText tvNameValue;

  @p0_2
  public final TextView tvPermissionValue;

  @p0_2
  public final TextView tvTissue;

  @p0_2
  public final TextView tvUser;

  @p0_2
  public final TextView tvUserValue;

  public GroupEditBinding(@p0_2 ConstraintLayout rootView, @p0_2 AppBarBinding3 appBar,
      @p0_2 TextView btnNext, @p0_2 ConstraintLayout clIconColor,
      @p0_2 ConstraintLayout clName, @p0_2 ConstraintLayout clPermission,
      @p0_2 ConstraintLayout clUser, @p0_2 ImageView ivTodo, @p0_2 ImageView ivTodo1,
      @p0_2 ImageView ivTodo5, @p0_2 ImageView ivTodo6, @p0_2 ConstraintLayout mainLayout,
      @p0_2 TextView tvChannel, @p0_2 TextView tvColorIconValue,
      @p0_2 TextView tvCreateName, @p0_2 EditText tvNameValue,
      @p0_2 TextView tvPermissionValue, @p0_2 TextView tvTissue, @p0_2 TextView tvUser,
      @p0_2 TextView tvUserValue) {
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
  @p0_2
  public ConstraintLayout q() {
    return root;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root.
   */
  @p0_2
  public static GroupEditBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static GroupEditBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added below, so this call returns the
    // layout's own root rather than the parent. bind() depends on that for its cast. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_group_edit, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, and the first missing one ends the search.
   */
  @p0_2
  public static GroupEditBinding bind(@p0_2 View rootView) {
    int id;
    // Each id is stored before its lookup. On a break, id still names the view that was missing,
    // and the code after the block reports it.
    missingId: {
      id = R.ViewIds.app_bar;
      View view = c_2.a(rootView, R.ViewIds.app_bar);
      if (view == null) {
        break missingId;
      }
      // The included app bar is found by its own id and then bound through its own binding.
      AppBarBinding3 appBar = AppBarBinding3.bind(view);
      id = R.ViewIds.btnNext;
      TextView btnNext = c_2.a(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.ViewIds.cl_icon_color;
      ConstraintLayout clIconColor = c_2.a(rootView, id);
      if (clIconColor == null) {
        break missingId;
      }
      id = R.ViewIds.cl_name;
      ConstraintLayout clName = c_2.a(rootView, id);
      if (clName == null) {
        break missingId;
      }
      id = R.ViewIds.cl_permission;
      ConstraintLayout clPermission = c_2.a(rootView, id);
      if (clPermission == null) {
        break missingId;
      }
      id = R.ViewIds.cl_user;
      ConstraintLayout clUser = c_2.a(rootView, id);
      if (clUser == null) {
        break missingId;
      }
      id = R.ViewIds.iv_todo;
      ImageView ivTodo = c_2.a(rootView, id);
      if (ivTodo == null) {
        break missingId;
      }
      id = R.ViewIds.iv_todo1;
      ImageView ivTodo1 = c_2.a(rootView, id);
      if (ivTodo1 == null) {
        break missingId;
      }
      id = R.ViewIds.iv_todo5;
      ImageView ivTodo5 = c_2.a(rootView, id);
      if (ivTodo5 == null) {
        break missingId;
      }
      id = R.ViewIds.iv_todo6;
      ImageView ivTodo6 = c_2.a(rootView, id);
      if (ivTodo6 == null) {
        break missingId;
      }
      // This is not looked up: the root itself is the main layout, so id keeps its previous value.
      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;
      id = R.ViewIds.tv_channel;
      TextView tvChannel = c_2.a(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }
      id = R.ViewIds.tv_color_icon_value;
      TextView tvColorIconValue = c_2.a(rootView, id);
      if (tvColorIconValue == null) {
        break missingId;
      }
      id = R.ViewIds.tv_create_name;
      TextView tvCreateName = c_2.a(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }
      id = R.ViewIds.tv_name_value;
      EditText tvNameValue = c_2.a(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }
      id = R.ViewIds.tv_permission_value;
      TextView tvPermissionValue = c_2.a(rootView, id);
      if (tvPermissionValue == null) {
        break missingId;
      }
      id = R.ViewIds.tv_tissue;
      TextView tvTissue = c_2.a(rootView, id);
      if (tvTissue == null) {
        break missingId;
      }
      id = R.ViewIds.tv_user;
      TextView tvUser = c_2.a(rootView, id);
      if (tvUser == null) {
        break missingId;
      }
      id = R.ViewIds.tv_user_value;
      TextView tvUserValue = c_2.a(rootView, id);
      if (tvUserValue == null) {
        break missingId;
      }

      return new GroupEditBinding((ConstraintLayout) rootView, appBar, btnNext, clIconColor,
          clName, clPermission, clUser, ivTodo, ivTodo1, ivTodo5, ivTodo6, mainLayout, tvChannel,
          tvColorIconValue, tvCreateName, tvNameValue, tvPermissionValue, tvTissue, tvUser,
          tvUserValue);
    }
    // This is reached only through a break. getResourceName turns the stored id into its full
    // resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException that names it, never later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
