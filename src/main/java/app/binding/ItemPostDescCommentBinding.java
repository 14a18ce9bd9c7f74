/*
 * Holds typed references to the item_post_desc_comment layout, which mixes ConstraintLayouts, text
 * views, image views and two RecyclerViews, so a caller can fill them without repeated lookups.
 * Both inflate overloads create the tree from that layout and route its root through bind. Bind
 * reuses the root itself for bg and resolves the sixteen other children by id. It either throws a
 * NullPointerException naming the first absent child or builds an instance whose fields never
 * change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostDescCommentBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind takes it straight from the root instead of
   * searching for it; changing bg's background, padding or visibility therefore changes the whole
   * item.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout bg;

  @androidx.annotation.NonNull
  public final ConstraintLayout cl1;

  @androidx.annotation.NonNull
  public final ConstraintLayout clLike;

  @androidx.annotation.NonNull
  public final ConstraintLayout clSubReview;

  @androidx.annotation.NonNull
  public final ConstraintLayout clUnfold;

  @androidx.annotation.NonNull
  public final TextView fillTv;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on the list, so the
   * caller must supply them after binding.
   */
  @androidx.annotation.NonNull
  public final RecyclerView itemImgRv;

  @androidx.annotation.NonNull
  public final TextView itemTimeTv;

  @androidx.annotation.NonNull
  public final ImageView ivLike;

  @androidx.annotation.NonNull
  public final ImageView ivUnfold;

  @androidx.annotation.NonNull
  public final ImageView ivUser;

  @androidx.annotation.NonNull
  public final TextView priseNumber;

  /**
   * Like itemImgRv, this list is bound with no adapter; filling it is left entirely to the caller.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rvSubComment;

  @androidx.annotation.NonNull
  public final TextView tagTv;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvUnfold;

  @androidx.annotation.NonNull
  public final TextView tvUsername;

  /**
   * Assigns each argument to its field without checks. When building an instance directly, bg is
   * expected to be the same object as rootView, since bind always passes them that way.
   */
  public ItemPostDescCommentBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout bg, @androidx.annotation.NonNull ConstraintLayout cl1,
      @androidx.annotation.NonNull ConstraintLayout clLike, @androidx.annotation.NonNull ConstraintLayout clSubReview,
      @androidx.annotation.NonNull ConstraintLayout clUnfold, @androidx.annotation.NonNull TextView fillTv,
      @androidx.annotation.NonNull RecyclerView itemImgRv, @androidx.annotation.NonNull TextView itemTimeTv,
      @androidx.annotation.NonNull ImageView ivLike, @androidx.annotation.NonNull ImageView ivUnfold, @androidx.annotation.NonNull ImageView ivUser,
      @androidx.annotation.NonNull TextView priseNumber, @androidx.annotation.NonNull RecyclerView rvSubComment,
      @androidx.annotation.NonNull TextView tagTv, @androidx.annotation.NonNull TextView tvContent, @androidx.annotation.NonNull TextView tvUnfold,
      @androidx.annotation.NonNull TextView tvUsername) {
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
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemPostDescCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemPostDescCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; the actual attach happens below, once, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_desc_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemPostDescCommentBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root layout itself is also exposed as the background view.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      // findChildViewById looks through the descendants of rootView, so a child nested inside
      // another group, such as one inside cl_1, is still found. If two descendants share an id,
      // the first one met in that traversal is returned.
      id = R.id.cl_1;
      ConstraintLayout cl1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_like;
      ConstraintLayout clLike = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.cl_sub_review;
      ConstraintLayout clSubReview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSubReview == null) {
        break missingId;
      }

      id = R.id.cl_unfold;
      ConstraintLayout clUnfold = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUnfold == null) {
        break missingId;
      }

      id = R.id.fill_tv;
      TextView fillTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fillTv == null) {
        break missingId;
      }

      id = R.id.item_img_rv;
      RecyclerView itemImgRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemImgRv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView itemTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_unfold;
      ImageView ivUnfold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnfold == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.prise_number;
      TextView priseNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priseNumber == null) {
        break missingId;
      }

      // The nested list is found like any other descendant; it is required, so a layout variant
      // without it fails here even if the earlier views are all present.
      id = R.id.rv_sub_comment;
      RecyclerView rvSubComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSubComment == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_unfold;
      TextView tvUnfold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnfold == null) {
        break missingId;
      }

      // tv_username is the last lookup, so it is reported missing only when every earlier child
      // was found.
      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views; rootView and bg go in as two
      // arguments but are the same object.
      return new ItemPostDescCommentBinding((ConstraintLayout) rootView, bg, cl1, clLike,
          clSubReview, clUnfold, fillTv, itemImgRv, itemTimeTv, ivLike, ivUnfold, ivUser,
          priseNumber, rvSubComment, tagTv, tvContent, tvUnfold, tvUsername);
    }
    // The id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
