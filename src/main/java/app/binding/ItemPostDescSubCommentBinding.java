/*
 * Binds the item_post_desc_sub_comment layout: avatar, username and reply-target name, content
 * text, a nested image RecyclerView, time, tag and fill texts, and a like area with icon and
 * count. The inflate overloads build the tree and delegate to bind. bind resolves all thirteen
 * child views in a fixed order and throws a NullPointerException for the first one it cannot find.
 * A returned binding therefore has every field non-null. Unlike the other bindings in this
 * package, the root is stored in a field named rootView, and getRoot returns that field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class ItemPostDescSubCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final TextView fillTv;

  @NonNull
  public final RecyclerView itemImgRv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final ImageView ivCommentTo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView priseNumber;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplyUsername;

  @NonNull
  public final TextView tvUsername;

  public ItemPostDescSubCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout clLike, @NonNull TextView fillTv,
      @NonNull RecyclerView itemImgRv, @NonNull TextView itemTimeTv, @NonNull ImageView ivCommentTo,
      @NonNull ImageView ivLike, @NonNull ImageView ivUser, @NonNull TextView priseNumber,
      @NonNull TextView tagTv, @NonNull TextView tvContent, @NonNull TextView tvReplyUsername,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.clLike = clLike;
    this.fillTv = fillTv;
    this.itemImgRv = itemImgRv;
    this.itemTimeTv = itemTimeTv;
    this.ivCommentTo = ivCommentTo;
    this.ivLike = ivLike;
    this.ivUser = ivUser;
    this.priseNumber = priseNumber;
    this.tagTv = tagTv;
    this.tvContent = tvContent;
    this.tvReplyUsername = tvReplyUsername;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDescSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDescSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When this is used for RecyclerView rows, attachToParent must stay false, because
    // RecyclerView attaches item views itself. Passing the RecyclerView as parent still gives the
    // row correct layout params.
    View root = inflater.inflate(R.layout.item_post_desc_sub_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDescSubCommentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in the written order, and each assignment to id comes before its search. If cl_1
    // through iv_user are present but prise_number is absent, the loop stops there with id set to
    // prise_number, and tag_tv and later ids are never checked.
    missingId: {
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_like;
      ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.fill_tv;
      TextView fillTv = ViewBindings.findChildViewById(rootView, id);
      if (fillTv == null) {
        break missingId;
      }

      id = R.id.item_img_rv;
      // findChildViewById returns the first matching descendant in child order. If the nested
      // image list ever held a view with a row id, that match could shadow the intended one only
      // when it comes earlier in the tree.
      RecyclerView itemImgRv = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_comment_to;
      ImageView ivCommentTo = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentTo == null) {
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

      id = R.id.prise_number;
      TextView priseNumber = ViewBindings.findChildViewById(rootView, id);
      if (priseNumber == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_username;
      TextView tvReplyUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUsername == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Only after all thirteen lookups succeed is the cast made. A root that is not a
      // ConstraintLayout throws ClassCastException at this point instead of the missing-view
      // error.
      return new ItemPostDescSubCommentBinding((ConstraintLayout) rootView, cl1, clLike, fillTv,
          itemImgRv, itemTimeTv, ivCommentTo, ivLike, ivUser, priseNumber, tagTv, tvContent,
          tvReplyUsername, tvUsername);
    }
    // getResourceName converts the failing numeric id into its full name, so the exception shows
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
