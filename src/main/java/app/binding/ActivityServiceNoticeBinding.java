/*
 * Binds the activity_service_notice layout's bar views (a back icon, a filter icon, two more icons
 * and a title) plus a menu container and the bar container. inflate creates the tree and hands it
 * to bind, which resolves the views in a fixed order and stops at the first missing one with a
 * NullPointerException. Only a binding with every field set is ever returned. main and root both
 * refer to the inflated root layout.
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

public final class ActivityServiceNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout layoutBar;

  @NonNull
  public final ConstraintLayout main;

  public ActivityServiceNoticeBinding(@NonNull ConstraintLayout root, @NonNull ImageView barBackIv,
      @NonNull ImageView barFilter, @NonNull ImageView barSetIv1, @NonNull ImageView barSetIv2,
      @NonNull TextView barTitle, @NonNull ConstraintLayout clMenu,
      @NonNull ConstraintLayout layoutBar, @NonNull ConstraintLayout main) {
    this.root = root;
    this.barBackIv = barBackIv;
    this.barFilter = barFilter;
    this.barSetIv1 = barSetIv1;
    this.barSetIv2 = barSetIv2;
    this.barTitle = barTitle;
    this.clMenu = clMenu;
    this.layoutBar = layoutBar;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityServiceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the view is added
    // afterwards, so bind still receives the layout root; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_service_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceNoticeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in the order below and end at the first failure. id tracks the current lookup,
    // so if bar_filter is absent the message names bar_filter, and later ids such as cl_menu are
    // never checked.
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

      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      ConstraintLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      // main is taken from the root directly because findChildViewById searches only descendants
      // and would never return rootView itself. The cast fails for a root of another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityServiceNoticeBinding((ConstraintLayout) rootView, barBackIv, barFilter,
          barSetIv1, barSetIv2, barTitle, clMenu, layoutBar, main);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
