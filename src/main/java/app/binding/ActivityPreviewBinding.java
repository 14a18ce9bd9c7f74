/*
 * Holds direct references to the views of the activity_preview layout, so the preview screen reads
 * fields instead of searching the view tree each time. Either inflate method builds the layout and
 * hands its root to bind. bind looks up each required id in a fixed order and passes the results
 * to the constructor. The first id that cannot be found ends the lookup and is reported by name in
 * a NullPointerException, so a binding is never returned with a view left out. Apart from
 * attaching the root to a parent on request, nothing here changes any view.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.dimoclub.R;
import com.basic.dimoclub.view.DashIndicatorView;

public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to ConstraintLayout without checking its
   * type first.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group editGroup;

  @NonNull
  public final Group postGroup;

  @NonNull
  public final ConstraintLayout priseLayout;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final DashIndicatorView indicator;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView priseIcon;

  @NonNull
  public final ImageView reviewIcon;

  /**
   * Same object as rootView: bind fills it by casting the root, not by finding an id, so it never
   * triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView fillText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView priseText;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views exactly as passed. Parameters are positional and many share a type: nine
   * TextViews, six ConstraintLayouts and four ImageViews. Two swapped arguments of one type would
   * compile and silently bind the wrong view.
   */
  public ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Group editGroup,
      @NonNull Group postGroup, @NonNull ConstraintLayout priseLayout,
      @NonNull ConstraintLayout reviewLayout, @NonNull DashIndicatorView indicator,
      @NonNull ImageView itemImage, @NonNull ImageView backIcon, @NonNull ImageView priseIcon,
      @NonNull ImageView reviewIcon, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout menuLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView contentText, @NonNull TextView fillText, @NonNull TextView okText,
      @NonNull TextView priseText, @NonNull TextView removeText, @NonNull TextView reviewText,
      @NonNull TextView tagText, @NonNull TextView titleText, @NonNull TextView usernameText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.editGroup = editGroup;
    this.postGroup = postGroup;
    this.priseLayout = priseLayout;
    this.reviewLayout = reviewLayout;
    this.indicator = indicator;
    this.itemImage = itemImage;
    this.backIcon = backIcon;
    this.priseIcon = priseIcon;
    this.reviewIcon = reviewIcon;
    this.mainLayout = mainLayout;
    this.menuLayout = menuLayout;
    this.recyclerView = recyclerView;
    this.contentText = contentText;
    this.fillText = fillText;
    this.okText = okText;
    this.priseText = priseText;
    this.removeText = removeText;
    this.reviewText = reviewText;
    this.tagText = tagText;
    this.titleText = titleText;
    this.usernameText = usernameText;
    this.viewPager = viewPager;
  }

  // The names the preview screen reads these views by.
  public RecyclerView getRvImages() { return recyclerView; }
  /**
   * Each alias returns the same object as its field, so getTvIndex gives the view found under
   * R.id.tv_title, and a change made through either name is seen through both.
   */
  public TextView getTvIndex() { return titleText; }
  public ImageView getIvBack() { return backIcon; }
  public Group getClEditGroup() { return editGroup; }
  public Group getClPostGroup() { return postGroup; }
  public TextView getTvComplete() { return okText; }
  public TextView getTvRemove() { return removeText; }
  public ImageView getItemIv() { return itemImage; }
  public TextView getTvNickname() { return usernameText; }
  public TextView getTvContent() { return contentText; }
  public TextView getTvFill() { return fillText; }
  public ImageView getIvPrise() { return priseIcon; }
  public TextView getTvPriseNum() { return priseText; }
  public TextView getTvCommentNum() { return reviewText; }
  public ConstraintLayout getClReview() { return reviewLayout; }
  /**
   * Some views have no alias, such as indicator, menuLayout, tagText and viewPager; they are read
   * only through their public fields.
   */
  public ConstraintLayout getClPrise() { return priseLayout; }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater makes no layout params for the root, so its layout_
    // attributes only take effect once a container gives it params when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // inflater from attaching. Attaching separately below keeps the returned view the layout's
    // root, which is what bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. Lookups run in the order written, so if both
   * cl_prise and tv_ok were absent the error would name cl_prise, the earlier of the two.
   */
  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Leaving this block by break keeps id at the failed lookup. The only normal exit is the
    // return at its end, so reaching the lines after it always means a view was missing.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cl_edit_group;
      Group editGroup = ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.cl_post_group;
      Group postGroup = ViewBindings.findChildViewById(rootView, id);
      if (postGroup == null) {
        break missingId;
      }

      id = R.id.cl_prise;
      ConstraintLayout priseLayout = ViewBindings.findChildViewById(rootView, id);
      if (priseLayout == null) {
        break missingId;
      }

      id = R.id.cl_review;
      ConstraintLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      DashIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_prise;
      ImageView priseIcon = ViewBindings.findChildViewById(rootView, id);
      if (priseIcon == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView reviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewIcon == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.iv_review. A root of another type throws
      // ClassCastException at this cast, after the first ten views were already found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.menu_cl;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_fill;
      TextView fillText = ViewBindings.findChildViewById(rootView, id);
      if (fillText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_prise;
      TextView priseText = ViewBindings.findChildViewById(rootView, id);
      if (priseText == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is passed twice, once as
      // rootView and once as mainLayout.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, contentLayout, editGroup,
          postGroup, priseLayout, reviewLayout, indicator, itemImage, backIcon, priseIcon,
          reviewIcon, mainLayout, menuLayout, recyclerView, contentText, fillText, okText,
          priseText, removeText, reviewText, tagText, titleText, usernameText, viewPager);
    }
    // getResourceName gives the full name of the id, of the form package:id/entry, so for tv_ok
    // the message ends in :id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
