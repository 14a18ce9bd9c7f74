/*
 * Binds the layout_bar_home_msg bar: a back image view, a filter image view, two set image views,
 * a title, a FrameLayout and a badge text view under a ConstraintLayout root. inflate builds the
 * tree and passes it to bind, which finds the seven children by id in declaration order and throws
 * a NullPointerException naming the first id it cannot find. The root is exposed twice, as
 * rootView and as layoutBar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class LayoutBarHomeMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView barBackIv;

  @NonNull
  public final ImageView barFilter;

  @NonNull
  public final ImageView barSetIv1;

  @NonNull
  public final ImageView barSetIv2;

  @NonNull
  public final TextView barTitle;

  /**
   * flTag and itemBadge are found by separate lookups under fl_tag and item_badge; bind does not
   * check how the two are nested.
   */
  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final TextView itemBadge;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout layoutBar;

  /**
   * Stores the views as given, without checks; only bind ensures that none is missing.
   */
  public LayoutBarHomeMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barBackIv,
      @NonNull ImageView barFilter, @NonNull ImageView barSetIv1, @NonNull ImageView barSetIv2,
      @NonNull TextView barTitle, @NonNull FrameLayout flTag, @NonNull TextView itemBadge,
      @NonNull ConstraintLayout layoutBar) {
    this.rootView = rootView;
    this.barBackIv = barBackIv;
    this.barFilter = barFilter;
    this.barSetIv1 = barSetIv1;
    this.barSetIv2 = barSetIv2;
    this.barTitle = barTitle;
    this.flTag = flTag;
    this.itemBadge = itemBadge;
    this.layoutBar = layoutBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarHomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bar_home_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarHomeMsgBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Seven lookups run in field order; if bar_filter is absent, id holds bar_filter when the
    // block is left, so bar_set_iv1 and the later views are never searched and the message names
    // bar_filter.
    missingId: {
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

      id = R.id.fl_tag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.item_badge;
      TextView itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps item_badge; a root that is not a ConstraintLayout
      // fails at this cast with ClassCastException.
      ConstraintLayout layoutBar = (ConstraintLayout) rootView;

      return new LayoutBarHomeMsgBinding((ConstraintLayout) rootView, barBackIv, barFilter,
          barSetIv1, barSetIv2, barTitle, flTag, itemBadge, layoutBar);
    }
    // Turns the failed numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
