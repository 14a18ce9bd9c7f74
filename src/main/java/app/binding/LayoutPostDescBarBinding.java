/*
 * Binds the post-detail bar: a ConstraintLayout root holding an avatar, a back image, a filter
 * image, two more image views and a title text. bind checks the six children in a fixed order and
 * throws, naming the first absent id. The root itself fills both rootView and layoutBar, so those
 * two fields are one object. The inflate overloads only create and optionally attach the tree
 * before calling bind.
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

/**
 * 帖子详情bar
 */
public final class LayoutPostDescBarBinding implements ViewBinding {

  /**
   * Same object as layoutBar; changes made through one are seen through the other.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bar_avatar
   */
  @NonNull
  public final ImageView barAvatar;

  /**
   * bar_back_iv
   */
  @NonNull
  public final ImageView barBackIv;

  /**
   * bar_filter
   */
  @NonNull
  public final ImageView barFilter;

  /**
   * bar_set_iv1
   */
  @NonNull
  public final ImageView barSetIv1;

  /**
   * bar_set_iv2
   */
  @NonNull
  public final ImageView barSetIv2;

  /**
   * bar_title
   */
  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ConstraintLayout layoutBar;

  /**
   * bind passes the same view for rootView and layoutBar, so the first and last arguments are
   * equal there.
   */
  public LayoutPostDescBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barAvatar, @NonNull ImageView barBackIv,
      @NonNull ImageView barFilter, @NonNull ImageView barSetIv1,
      @NonNull ImageView barSetIv2, @NonNull TextView barTitle,
      @NonNull ConstraintLayout layoutBar) {
    this.rootView = rootView;
    this.barAvatar = barAvatar;
    this.barBackIv = barBackIv;
    this.barFilter = barFilter;
    this.barSetIv1 = barSetIv1;
    this.barSetIv2 = barSetIv2;
    this.barTitle = barTitle;
    this.layoutBar = layoutBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDescBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDescBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_post_desc_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDescBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // E.g. with bar_filter missing, the avatar and back lookups succeed, the filter lookup breaks,
    // and the message names bar_filter; the remaining ids are not searched.
    missingId: {
      id = R.id.bar_avatar;
      ImageView barAvatar = ViewBindings.findChildViewById(rootView, id);
      if (barAvatar == null) {
        break missingId;
      }

      id = R.id.bar_back_iv;
      ImageView barBackIv = ViewBindings.findChildViewById(rootView, id);
      if (barBackIv == null) {
        break missingId;
      }

      id = R.id.bar_filter;
      ImageView barFilter = ViewBindings.findChildViewById(rootView, id);
      if (barFilter == null) {
        break missingId;
      }

      id = R.id.bar_set_iv1;
      ImageView barSetIv1 = ViewBindings.findChildViewById(rootView, id);
      if (barSetIv1 == null) {
        break missingId;
      }

      id = R.id.bar_set_iv2;
      ImageView barSetIv2 = ViewBindings.findChildViewById(rootView, id);
      if (barSetIv2 == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      // The bar layout is the root view itself.
      ConstraintLayout layoutBar = (ConstraintLayout) rootView;

      // The cast above throws ClassCastException before this constructor runs if the root is not a
      // ConstraintLayout.
      return new LayoutPostDescBarBinding(layoutBar, barAvatar, barBackIv, barFilter, barSetIv1,
          barSetIv2, barTitle, layoutBar);
    }
    // Runs only after a break; a successful bind returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
