package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

/**
 * Holds the edit-block screen's views, including the nested app bar binding. bind builds it only
 * once every lookup has succeeded.
 */
public final class ActivityEditBlockBinding implements m7.b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  @f.p0_2
  public final LayoutBarBinding appBar;

  @f.p0_2
  public final TextView btnNext;

  @f.p0_2
  public final ConstraintLayout clName;

  @f.p0_2
  public final ConstraintLayout clPermission;

  @f.p0_2
  public final ImageView ivTodo;

  @f.p0_2
  public final ImageView ivTodo6;

  @f.p0_2
  public final ConstraintLayout main;

  @f.p0_2
  public final TextView tvChannel;

  @f.p0_2
  public final EditText tvNameValue;

  @f.p0_2
  public final TextView tvPermissionValue;

  @f.p0_2
  public final TextView tvRemove;

  @f.p0_2
  public final TextView tvTissue;

  public ActivityEditBlockBinding(@f.p0_2 ConstraintLayout rootView,
      @f.p0_2 LayoutBarBinding appBar, @f.p0_2 TextView btnNext,
      @f.p0_2 ConstraintLayout clName, @f.p0_2 ConstraintLayout clPermission,
      @f.p0_2 ImageView ivTodo, @f.p0_2 ImageView ivTodo6, @f.p0_2 ConstraintLayout main,
      @f.p0_2 TextView tvChannel, @f.p0_2 EditText tvNameValue, @f.p0_2 TextView tvPermissionValue,
      @f.p0_2 TextView tvRemove, @f.p0_2 TextView tvTissue) {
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
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @f.p0_2
  public static ActivityEditBlockBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static ActivityEditBlockBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so root stays the layout's own view for bind. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static ActivityEditBlockBinding bind(@f.p0_2 View rootView) {
    int id;
    // id is updated before each lookup, so after a break the exception names the first missing
    // view in this order.
    missingId: {
      id = R.id.app_bar;
      View appBar = m7.c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The bar is bound immediately. A view missing inside app_bar therefore throws from
      // LayoutBarBinding.bind before any later id here is checked.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.btnNext;
      TextView btnNext = (TextView) m7.c_2.a(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = (ConstraintLayout) m7.c_2.a(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_permission;
      ConstraintLayout clPermission = (ConstraintLayout) m7.c_2.a(rootView, id);
      if (clPermission == null) {
        break missingId;
      }

      id = R.id.iv_todo;
      ImageView ivTodo = (ImageView) m7.c_2.a(rootView, id);
      if (ivTodo == null) {
        break missingId;
      }

      id = R.id.iv_todo6;
      ImageView ivTodo6 = (ImageView) m7.c_2.a(rootView, id);
      if (ivTodo6 == null) {
        break missingId;
      }

      // main is the root view itself, not a lookup, so rootView and main are the same object. A
      // root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_channel;
      TextView tvChannel = (TextView) m7.c_2.a(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      EditText tvNameValue = (EditText) m7.c_2.a(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_permission_value;
      TextView tvPermissionValue = (TextView) m7.c_2.a(rootView, id);
      if (tvPermissionValue == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = (TextView) m7.c_2.a(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_tissue;
      TextView tvTissue = (TextView) m7.c_2.a(rootView, id);
      if (tvTissue == null) {
        break missingId;
      }

      return new ActivityEditBlockBinding((ConstraintLayout) rootView, binding_appBar, btnNext,
          clName, clPermission, ivTodo, ivTodo6, main, tvChannel, tvNameValue, tvPermissionValue,
          tvRemove, tvTissue);
    }
    // Every break follows an assignment to id, so id always names the lookup that failed. For
    // example, it holds R.id.tv_remove when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
