/*
 * Holds typed references to the views of the activity_post_desc_new layout, so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind resolves each required view under that root in a fixed order and passes them
 * all to the constructor. If a view cannot be found, bind stops with a NullPointerException naming
 * that id, so bind never returns an instance with a view left unset. The appBar field is itself a
 * binding built from the view found under app_bar, and main is the root view itself rather than a
 * looked-up child.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPostDescNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding object built by LayoutBarBinding.bind from
   * the view with id app_bar, not a view itself.
   */
  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final AppBarLayout appbarCl;

  /**
   * Bound to the view with id cl_1, so a search for the field name will not find its id in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final CollapsingToolbarLayout clPost;

  @NonNull
  public final ConstraintLayout clPrise;

  @NonNull
  public final ConstraintLayout clReview;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView fillTv;

  @NonNull
  public final RecyclerView itemImgRv;

  @NonNull
  public final TextView itemPriseValue;

  @NonNull
  public final RecyclerView itemReviewRv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final View line;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of searching for
   * it.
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

  /**
   * viewFirst and viewSecond are bound to the views with ids v_1 and v_2 respectively.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  public ActivityPostDescNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBarBinding appBar, @NonNull AppBarLayout appbarCl,
      @NonNull ConstraintLayout clTop, @NonNull CoordinatorLayout clContent,
      @NonNull ConstraintLayout clMenu, @NonNull CollapsingToolbarLayout clPost,
      @NonNull ConstraintLayout clPrise, @NonNull ConstraintLayout clReview,
      @NonNull ConstraintLayout clTitle, @NonNull TextView fillTv,
      @NonNull RecyclerView itemImgRv, @NonNull TextView itemPriseValue,
      @NonNull RecyclerView itemReviewRv, @NonNull TextView itemTimeTv, @NonNull ImageView ivUser,
      @NonNull View line, @NonNull ConstraintLayout main, @NonNull TextView priseNum,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView reviewNum, @NonNull RecyclerView rv,
      @NonNull TextView tagTv, @NonNull TabLayout tl, @NonNull TextView tvContent,
      @NonNull TextView tvTag, @NonNull TextView tvUsername, @NonNull View viewFirst,
      @NonNull View viewSecond) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appbarCl = appbarCl;
    this.clTop = clTop;
    this.clContent = clContent;
    this.clMenu = clMenu;
    this.clPost = clPost;
    this.clPrise = clPrise;
    this.clReview = clReview;
    this.clTitle = clTitle;
    this.fillTv = fillTv;
    this.itemImgRv = itemImgRv;
    this.itemPriseValue = itemPriseValue;
    this.itemReviewRv = itemReviewRv;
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
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout, the same object held in main.
    return rootView;
  }

  @NonNull
  public static ActivityPostDescNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved into
    // layout parameters of any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDescNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // for the root, and attaching, when asked, happens in the next step before bind runs.
    View root = inflater.inflate(R.layout.activity_post_desc_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDescNewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the exception names the first
      // one in this sequence.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any failure inside it
      // surfaces before the remaining ids are checked.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.appbar_cl;
      AppBarLayout appbarCl = ViewBindings.findChildViewById(rootView, id);
      if (appbarCl == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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
      CollapsingToolbarLayout clPost = ViewBindings.findChildViewById(rootView, id);
      if (clPost == null) {
        break missingId;
      }

      id = R.id.cl_prise;
      ConstraintLayout clPrise = ViewBindings.findChildViewById(rootView, id);
      if (clPrise == null) {
        break missingId;
      }

      id = R.id.cl_review;
      ConstraintLayout clReview = ViewBindings.findChildViewById(rootView, id);
      if (clReview == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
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

      id = R.id.item_prise_value;
      TextView itemPriseValue = ViewBindings.findChildViewById(rootView, id);
      if (itemPriseValue == null) {
        break missingId;
      }

      id = R.id.item_review_rv;
      RecyclerView itemReviewRv = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewRv == null) {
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
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, not at the root itself, so the root is cast
      // here instead; a root that is not a ConstraintLayout throws ClassCastException at this
      // point, after the lookups above have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.prise_num;
      TextView priseNum = ViewBindings.findChildViewById(rootView, id);
      if (priseNum == null) {
        break missingId;
      }

      id = R.id.refresh;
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
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.v_2;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded; the root is cast again for the rootView
      // field, so rootView and main end up holding the same object.
      return new ActivityPostDescNewBinding((ConstraintLayout) rootView, binding_appBar, appbarCl,
          clTop, clContent, clMenu, clPost, clPrise, clReview, clTitle, fillTv, itemImgRv,
          itemPriseValue, itemReviewRv, itemTimeTv, ivUser, line, main, priseNum, refresh, reviewNum,
          rv, tagTv, tl, tvContent, tvTag, tvUsername, viewFirst, viewSecond);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns that
    // number into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
