/*
 * Binds the item_message_prise layout to final fields: a ConstraintLayout root with an inner
 * ConstraintLayout, a user image and five text views. inflate creates the tree and hands the root
 * to bind, which looks up the seven children in a fixed order and stops at the first one missing.
 * getIvUser and getTvUsername expose two of those fields under further names.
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

public final class MessagePriseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView reviewMy;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView username;

  /**
   * Stores all eight views as given, with no checks; bind gets them verified first.
   */
  public MessagePriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView userIcon, @NonNull TextView review,
      @NonNull TextView reviewMy, @NonNull TextView tag, @NonNull TextView time,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.container = container;
    this.userIcon = userIcon;
    this.review = review;
    this.reviewMy = reviewMy;
    this.tag = tag;
    this.time = time;
    this.username = username;
  }

  // The names the message list reads these views by.
  public ImageView getIvUser() { return userIcon; }
  /**
   * Returns the same object as the username field, just as getIvUser does for userIcon.
   */
  public TextView getTvUsername() { return username; }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attach false, and addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.item_message_prise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePriseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The field container comes from id cl_1, and later fields also differ from their ids:
      // userIcon from iv_user, reviewMy from tv_review_my.
      id = R.id.cl_1;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.tv_review_my;
      TextView reviewMy = ViewBindings.findChildViewById(rootView, id);
      if (reviewMy == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and it is a different view from container, which is
      // found among the root's descendants.
      return new MessagePriseBinding((ConstraintLayout) rootView, container, userIcon, review,
          reviewMy, tag, time, username);
    }
    // id names the first of the seven lookups that returned null, checked in the order cl_1,
    // iv_user, tv_review, tv_review_my, tv_tag, tv_time, tv_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
