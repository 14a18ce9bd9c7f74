package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

import m7.b_2;
import m7.c_2;

/**
 * Holds the views of item_post_desc_comment. rootView and bg refer to the same object, so a change
 * made through either one shows on both.
 */
public final class ItemPostDescCommentBinding implements b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  @f.p0_2
  public final ConstraintLayout bg;

  @f.p0_2
  public final ConstraintLayout cl1;

  @f.p0_2
  public final ConstraintLayout clLike;

  @f.p0_2
  public final ConstraintLayout clSubReview;

  @f.p0_2
  public final ConstraintLayout clUnfold;

  @f.p0_2
  public final TextView fillTv;

  @f.p0_2
  public final RecyclerView itemImgRv;

  @f.p0_2
  public final TextView itemTimeTv;

  @f.p0_2
  public final ImageView ivLike;

  @f.p0_2
  public final ImageView ivUnfold;

  @f.p0_2
  public final ImageView ivUser;

  @f.p0_2
  public final TextView priseNumber;

  @f.p0_2
  public final RecyclerView rvSubComment;

  @f.p0_2
  public final TextView tagTv;

  @f.p0_2
  public final TextView tvContent;

  @f.p0_2
  public final TextView tvUnfold;

  @f.p0_2
  public final TextView tvUsername;

  /**
   * bind passes the root view both as rootView and as bg.
   */
  public ItemPostDescCommentBinding(@f.p0_2 ConstraintLayout rootView,
      @f.p0_2 ConstraintLayout bg, @f.p0_2 ConstraintLayout cl1,
      @f.p0_2 ConstraintLayout clLike, @f.p0_2 ConstraintLayout clSubReview,
      @f.p0_2 ConstraintLayout clUnfold, @f.p0_2 TextView fillTv,
      @f.p0_2 RecyclerView itemImgRv, @f.p0_2 TextView itemTimeTv,
      @f.p0_2 ImageView ivLike, @f.p0_2 ImageView ivUnfold, @f.p0_2 ImageView ivUser,
      @f.p0_2 TextView priseNumber, @f.p0_2 RecyclerView rvSubComment,
      @f.p0_2 TextView tagTv, @f.p0_2 TextView tvContent, @f.p0_2 TextView tvUnfold,
      @f.p0_2 TextView tvUsername) {
    this.rootView = rootView;
    this.bg = bg;
    this.cl1 = cl1;
    this.clLike = clLike;
    this.clSubReview = clSubReview;
    this.clUnfold = clUnfold;
    this.fillTv = fillTv;
    this.itemImgRv = itemImgRv;
    this.itemTimeTv = itemTimeTv;
    this.ivLike = ivLike;
    this.ivUnfold = ivUnfold;
    this.ivUser = ivUser;
    this.priseNumber = priseNumber;
    this.rvSubComment = rvSubComment;
    this.tagTv = tagTv;
    this.tvContent = tvContent;
    this.tvUnfold = tvUnfold;
    this.tvUsername = tvUsername;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  /**
   * Without a parent, layout params on the XML root are not resolved. Use the three-argument form
   * when a container is known.
   */
  @f.p0_2
  public static ItemPostDescCommentBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static ItemPostDescCommentBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the row is returned. A null parent with attachToParent
    // true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_post_desc_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static ItemPostDescCommentBinding bind(@f.p0_2 View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // The root is cast before any child lookup. A root that is not a ConstraintLayout throws a
    // ClassCastException even when children are also missing.
    missingId: {
      // The root layout itself is also exposed as the background view.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      // This order decides which id is reported when several views are missing.
      id = R.ViewIds.cl_1;
      ConstraintLayout cl1 = (ConstraintLayout) c_2.a(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.ViewIds.cl_like;
      ConstraintLayout clLike = (ConstraintLayout) c_2.a(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.ViewIds.cl_sub_review;
      ConstraintLayout clSubReview = (ConstraintLayout) c_2.a(rootView, id);
      if (clSubReview == null) {
        break missingId;
      }

      id = R.ViewIds.cl_unfold;
      ConstraintLayout clUnfold = (ConstraintLayout) c_2.a(rootView, id);
      if (clUnfold == null) {
        break missingId;
      }

      id = R.ViewIds.fill_tv;
      TextView fillTv = (TextView) c_2.a(rootView, id);
      if (fillTv == null) {
        break missingId;
      }

      id = R.ViewIds.item_img_rv;
      RecyclerView itemImgRv = (RecyclerView) c_2.a(rootView, id);
      if (itemImgRv == null) {
        break missingId;
      }

      id = R.ViewIds.item_time_tv;
      TextView itemTimeTv = (TextView) c_2.a(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.ViewIds.iv_like;
      ImageView ivLike = (ImageView) c_2.a(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.ViewIds.iv_unfold;
      ImageView ivUnfold = (ImageView) c_2.a(rootView, id);
      if (ivUnfold == null) {
        break missingId;
      }

      id = R.ViewIds.iv_user;
      ImageView ivUser = (ImageView) c_2.a(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.ViewIds.prise_number;
      TextView priseNumber = (TextView) c_2.a(rootView, id);
      if (priseNumber == null) {
        break missingId;
      }

      id = R.ViewIds.rv_sub_comment;
      RecyclerView rvSubComment = (RecyclerView) c_2.a(rootView, id);
      if (rvSubComment == null) {
        break missingId;
      }

      id = R.ViewIds.tag_tv;
      TextView tagTv = (TextView) c_2.a(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      TextView tvContent = (TextView) c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_unfold;
      TextView tvUnfold = (TextView) c_2.a(rootView, id);
      if (tvUnfold == null) {
        break missingId;
      }

      id = R.ViewIds.tv_username;
      TextView tvUsername = (TextView) c_2.a(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // This cast of rootView cannot fail, since the same cast already succeeded for bg.
      return new ItemPostDescCommentBinding((ConstraintLayout) rootView, bg, cl1, clLike,
          clSubReview, clUnfold, fillTv, itemImgRv, itemTimeTv, ivLike, ivUnfold, ivUser,
          priseNumber, rvSubComment, tagTv, tvContent, tvUnfold, tvUsername);
    }
    // Thrown as a NullPointerException, with the resource name in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
