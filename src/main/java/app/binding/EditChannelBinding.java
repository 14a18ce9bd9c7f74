/*
 * Binds activity_edit_channel to typed fields for its views. bind first resolves the app_bar child
 * and hands it to LayoutBarBinding.bind, so the nested bar is bound before any other id is looked
 * up. It then resolves the remaining ids in order. The root is cast to ConstraintLayout and stored
 * twice, as rootView and as main. A missing child stops binding with a NullPointerException that
 * names that child's id.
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

public final class EditChannelBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the bar rather than a raw View; the bar's children are reached through this
   * object.
   */
  @androidx.annotation.NonNull
  public final LayoutBarBinding appBar;

  @androidx.annotation.NonNull
  public final ImageView avatarTo;

  @androidx.annotation.NonNull
  public final TextView btnNext;

  @androidx.annotation.NonNull
  public final ConstraintLayout clAvatar;

  @androidx.annotation.NonNull
  public final ConstraintLayout clName;

  @androidx.annotation.NonNull
  public final ConstraintLayout clType;

  @androidx.annotation.NonNull
  public final ImageView ivAvatar;

  @androidx.annotation.NonNull
  public final ImageView ivTodo;

  /**
   * ivTodo6 is an ImageView separate from ivTodo, bound under its own id iv_todo6.
   */
  @androidx.annotation.NonNull
  public final ImageView ivTodo6;

  /**
   * Same object as rootView; bind sets it from the root cast instead of a child lookup.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout main;

  @androidx.annotation.NonNull
  public final TextView tvAvatar;

  @androidx.annotation.NonNull
  public final TextView tvChannel;

  /**
   * Named tv but typed EditText, so callers can read and change its text; bind casts to EditText,
   * so a plain TextView under tv_name_value would fail the cast.
   */
  @androidx.annotation.NonNull
  public final EditText tvNameValue;

  @androidx.annotation.NonNull
  public final TextView tvRemove;

  @androidx.annotation.NonNull
  public final TextView tvType;

  @androidx.annotation.NonNull
  public final TextView tvTypeValue;

  public EditChannelBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LayoutBarBinding appBar, @androidx.annotation.NonNull ImageView avatarTo,
      @androidx.annotation.NonNull TextView btnNext,
      @androidx.annotation.NonNull ConstraintLayout clAvatar, @androidx.annotation.NonNull ConstraintLayout clName,
      @androidx.annotation.NonNull ConstraintLayout clType, @androidx.annotation.NonNull ImageView ivAvatar,
      @androidx.annotation.NonNull ImageView ivTodo, @androidx.annotation.NonNull ImageView ivTodo6,
      @androidx.annotation.NonNull ConstraintLayout main,
      @androidx.annotation.NonNull TextView tvAvatar, @androidx.annotation.NonNull TextView tvChannel,
      @androidx.annotation.NonNull EditText tvNameValue,
      @androidx.annotation.NonNull TextView tvRemove, @androidx.annotation.NonNull TextView tvType,
      @androidx.annotation.NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.avatarTo = avatarTo;
    this.btnNext = btnNext;
    this.clAvatar = clAvatar;
    this.clName = clName;
    this.clType = clType;
    this.ivAvatar = ivAvatar;
    this.ivTodo = ivTodo;
    this.ivTodo6 = ivTodo6;
    this.main = main;
    this.tvAvatar = tvAvatar;
    this.tvChannel = tvChannel;
    this.tvNameValue = tvNameValue;
    this.tvRemove = tvRemove;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static EditChannelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EditChannelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only informs layout params; addView below attaches the root only
    // on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_edit_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EditChannelBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The bar is bound right after it is found, so any failure inside LayoutBarBinding.bind
      // happens before the later ids here are checked.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.avatar_to;
      ImageView avatarTo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatarTo == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_todo;
      ImageView ivTodo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTodo == null) {
        break missingId;
      }

      id = R.id.iv_todo6;
      ImageView ivTodo6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivTodo6 == null) {
        break missingId;
      }

      // main needs no id or null check: it is the root itself, so it cannot be missing once the
      // earlier lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_avatar;
      TextView tvAvatar = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      // The lookup finds the view whatever its type and the cast decides, so a type mismatch gives
      // ClassCastException, not the missing-view error.
      EditText tvNameValue = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView tvTypeValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // Seventeen arguments in constructor order; the root appears twice, once as rootView and
      // once as main.
      return new EditChannelBinding((ConstraintLayout) rootView, binding_appBar, avatarTo, btnNext,
          clAvatar, clName, clType, ivAvatar, ivTodo, ivTodo6, main, tvAvatar, tvChannel,
          tvNameValue, tvRemove, tvType, tvTypeValue);
    }
    // id holds whichever lookup failed. For example, if every view through tv_type exists but
    // tv_type_value does not, the message ends in the tv_type_value resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
