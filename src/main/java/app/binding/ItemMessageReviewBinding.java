/*
 * Looks up the views of item_message_review once and keeps them in final fields. inflate builds
 * the view tree and hands it to bind. bind searches the root for each required child id in a fixed
 * order, then either builds the binding or throws, naming the first id it could not find.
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

public final class ItemMessageReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvLikeBtn;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewBtn;

  @NonNull
  public final TextView tvReviewMy;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  public ItemMessageReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl2, @NonNull ImageView ivLike, @NonNull ImageView ivUser,
      @NonNull TextView tvLikeBtn, @NonNull TextView tvReview, @NonNull TextView tvReviewBtn,
      @NonNull TextView tvReviewMy, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvUsername) {
    this.root = rootView;
    this.cl2 = cl2;
    this.ivLike = ivLike;
    this.ivUser = ivUser;
    this.tvLikeBtn = tvLikeBtn;
    this.tvReview = tvReview;
    this.tvReviewBtn = tvReviewBtn;
    this.tvReviewMy = tvReviewMy;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  /**
   * Returns the same ConstraintLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMessageReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false lets the parent's layout params apply to the new root,
    // while the add is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_message_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception below.
    missingId: {
      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_like_btn;
      TextView tvLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeBtn == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_review_btn;
      TextView tvReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewBtn == null) {
        break missingId;
      }

      id = R.id.tv_review_my;
      TextView tvReviewMy = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewMy == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ItemMessageReviewBinding((ConstraintLayout) rootView, cl2, ivLike, ivUser,
          tvLikeBtn, tvReview, tvReviewBtn, tvReviewMy, tvTag, tvTime, tvUsername);
    }
    // getResourceName turns the numeric id into its resource name. For example, if tv_tag is
    // absent, the message ends in id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
