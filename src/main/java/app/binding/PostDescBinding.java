/*
 * Wraps the activity_post_desc layout in a ViewBinding with typed references to its views,
 * including a nested LayoutBarBinding for the included app bar. The inflate overloads inflate the
 * layout detached, attach it to the parent themselves when asked, and pass the root to bind. bind
 * looks up every required child by id in a fixed order and binds the include as soon as it is
 * found. It either builds a fully populated binding or throws naming the first missing id. The
 * root ConstraintLayout is held both as rootView and as main.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PostDescBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as main.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included app_bar layout, not a view. Its own children are
   * resolved by LayoutBarBinding.bind.
   */
  @NonNull
  public final LayoutBarBinding appBar;

  /**
   * Distinct from appBar: this is the AppBarLayout found under appbar_cl, while appBar wraps the
   * include found under app_bar.
   */
  @NonNull
  public final AppBarLayout appbarCl;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clPost;

  @NonNull
  public final ConstraintLayout clPrise;

  @NonNull
  public final ConstraintLayout clPrise1;

  @NonNull
  public final ConstraintLayout clReview;

  @NonNull
  public final ConstraintLayout clReview1;

  @NonNull
  public final ConstraintLayout clShare1;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FloatingActionButton fabScrollTop;

  @NonNull
  public final TextView fillTv;

  @NonNull
  public final RecyclerView itemImgRv;

  @NonNull
  public final ImageView itemPriseIv;

  @NonNull
  public final TextView itemPriseNum;

  @NonNull
  public final TextView itemPriseValue;

  @NonNull
  public final ImageView itemReviewIv;

  @NonNull
  public final TextView itemReviewNum;

  @NonNull
  public final RecyclerView itemReviewRv;

  @NonNull
  public final ImageView itemShareIv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final ImageView ivUser;

  /**
   * Typed only as View, so any widget class under this id is accepted; the same holds for v1 and
   * v2.
   */
  @NonNull
  public final View line;

  /**
   * Not a looked-up child: bind stores the cast root here, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView priseNum;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView reviewNum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Only assigns fields; all lookups and null checks happen in bind, so calling this directly
   * skips them.
   */
  public PostDescBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBarBinding appBar,
      @NonNull AppBarLayout appbarCl, @NonNull ConstraintLayout cl1,
      @NonNull CoordinatorLayout clContent, @NonNull ConstraintLayout clMenu,
      @NonNull ConstraintLayout clPost, @NonNull ConstraintLayout clPrise,
      @NonNull ConstraintLayout clPrise1, @NonNull ConstraintLayout clReview,
      @NonNull ConstraintLayout clReview1, @NonNull ConstraintLayout clShare1,
      @NonNull ConstraintLayout clTitle, @NonNull FloatingActionButton fabScrollTop,
      @NonNull TextView fillTv, @NonNull RecyclerView itemImgRv, @NonNull ImageView itemPriseIv,
      @NonNull TextView itemPriseNum, @NonNull TextView itemPriseValue,
      @NonNull ImageView itemReviewIv, @NonNull TextView itemReviewNum,
      @NonNull RecyclerView itemReviewRv, @NonNull ImageView itemShareIv,
      @NonNull TextView itemTimeTv, @NonNull ImageView ivUser, @NonNull View line,
      @NonNull ConstraintLayout main, @NonNull TextView priseNum,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView reviewNum, @NonNull RecyclerView rv,
      @NonNull TextView tagTv, @NonNull TabLayout tl, @NonNull TextView tvContent,
      @NonNull TextView tvTag, @NonNull TextView tvUsername, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appbarCl = appbarCl;
    this.cl1 = cl1;
    this.clContent = clContent;
    this.clMenu = clMenu;
    this.clPost = clPost;
    this.clPrise = clPrise;
    this.clPrise1 = clPrise1;
    this.clReview = clReview;
    this.clReview1 = clReview1;
    this.clShare1 = clShare1;
    this.clTitle = clTitle;
    this.fabScrollTop = fabScrollTop;
    this.fillTv = fillTv;
    this.itemImgRv = itemImgRv;
    this.itemPriseIv = itemPriseIv;
    this.itemPriseNum = itemPriseNum;
    this.itemPriseValue = itemPriseValue;
    this.itemReviewIv = itemReviewIv;
    this.itemReviewNum = itemReviewNum;
    this.itemReviewRv = itemReviewRv;
    this.itemShareIv = itemShareIv;
    this.itemTimeTv = itemTimeTv;
    this.ivUser = ivUser;
    this.line = line;
    this.main = main;
    this.priseNum = priseNum;
    this.refresh = refresh;
    this.reviewNum = reviewNum;
    this.rv = rv;
    this.tagTv = tagTv;
    this.tl = tl;
    this.tvContent = tvContent;
    this.tvTag = tvTag;
    this.tvUsername = tvUsername;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Returns the root the binding was built from, the same object inflate produced or bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent LayoutParams and is not added to any view.
   */
  @NonNull
  public static PostDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the returned View is the layout root rather than the
    // parent, then adds it manually. parent must therefore be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_post_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast twice below, and it must contain every
   * id checked here. When several are absent, the one reported is the first in this order, which
   * runs from app_bar to v_2.
   */
  @NonNull
  public static PostDescBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The include is fetched as a plain View because its concrete type comes from the included
      // layout's own root.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Bound immediately, before the remaining lookups, so any failure inside
      // LayoutBarBinding.bind surfaces before the later ids here are checked.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.appbar_cl;
      AppBarLayout appbarCl = ViewBindings.findChildViewById(rootView, id);
      if (appbarCl == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.cl_post;
      ConstraintLayout clPost = ViewBindings.findChildViewById(rootView, id);
      if (clPost == null) {
        break missingId;
      }

      id = R.id.cl_prise;
      ConstraintLayout clPrise = ViewBindings.findChildViewById(rootView, id);
      if (clPrise == null) {
        break missingId;
      }

      id = R.id.cl_prise_1;
      ConstraintLayout clPrise1 = ViewBindings.findChildViewById(rootView, id);
      if (clPrise1 == null) {
        break missingId;
      }

      id = R.id.cl_review;
      ConstraintLayout clReview = ViewBindings.findChildViewById(rootView, id);
      if (clReview == null) {
        break missingId;
      }

      id = R.id.cl_review_1;
      ConstraintLayout clReview1 = ViewBindings.findChildViewById(rootView, id);
      if (clReview1 == null) {
        break missingId;
      }

      id = R.id.cl_share_1;
      ConstraintLayout clShare1 = ViewBindings.findChildViewById(rootView, id);
      if (clShare1 == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fabScrollTop;
      FloatingActionButton fabScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollTop == null) {
        break missingId;
      }

      id = R.id.fill_tv;
      TextView fillTv = ViewBindings.findChildViewById(rootView, id);
      if (fillTv == null) {
        break missingId;
      }

      id = R.id.item_img_rv;
      RecyclerView itemImgRv = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRv == null) {
        break missingId;
      }

      id = R.id.item_prise_iv;
      ImageView itemPriseIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriseIv == null) {
        break missingId;
      }

      id = R.id.item_prise_num;
      TextView itemPriseNum = ViewBindings.findChildViewById(rootView, id);
      if (itemPriseNum == null) {
        break missingId;
      }

      id = R.id.item_prise_value;
      TextView itemPriseValue = ViewBindings.findChildViewById(rootView, id);
      if (itemPriseValue == null) {
        break missingId;
      }

      id = R.id.item_review_iv;
      ImageView itemReviewIv = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewIv == null) {
        break missingId;
      }

      id = R.id.item_review_num;
      TextView itemReviewNum = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewNum == null) {
        break missingId;
      }

      id = R.id.item_review_rv;
      RecyclerView itemReviewRv = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewRv == null) {
        break missingId;
      }

      id = R.id.item_share_iv;
      ImageView itemShareIv = ViewBindings.findChildViewById(rootView, id);
      if (itemShareIv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.line;
      // Declaring View accepts any widget here, whereas the typed lookups elsewhere in this method
      // require a specific class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // id is left at line's id here; the root cannot be missing, so no check is needed before the
      // lookups resume.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.prise_num;
      TextView priseNum = ViewBindings.findChildViewById(rootView, id);
      if (priseNum == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The generic lookup casts to the declared type, so a view under refresh that is not a
      // SmartRefreshLayout throws ClassCastException here, not the missing-view exception.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.review_num;
      TextView reviewNum = ViewBindings.findChildViewById(rootView, id);
      if (reviewNum == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbouring parameters
      // share a type, for example the nine ConstraintLayouts, so a swap would still compile and
      // put the wrong views in the fields.
      return new PostDescBinding((ConstraintLayout) rootView, binding_appBar, appbarCl, cl1,
          clContent, clMenu, clPost, clPrise, clPrise1, clReview, clReview1, clShare1, clTitle,
          fabScrollTop, fillTv, itemImgRv, itemPriseIv, itemPriseNum, itemPriseValue, itemReviewIv,
          itemReviewNum, itemReviewRv, itemShareIv, itemTimeTv, ivUser, line, main, priseNum,
          refresh, reviewNum, rv, tagTv, tl, tvContent, tvTag, tvUsername, v1, v2);
    }
    // Reached only via a break; getResourceName expands the saved int id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
