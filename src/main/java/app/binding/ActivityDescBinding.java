/*
 * Gives typed access to the activity_desc layout: an included app bar, an image view, a TabLayout
 * and a ViewPager2 under a ConstraintLayout root. inflate builds the tree and defers to bind,
 * which resolves each child by id in field order and stops at the first one absent, throwing a
 * NullPointerException that names it. The root serves as both rootView and main.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.dimoclub.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final ImageView ivMessageCenter;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityDescBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBarBinding appBar,
      @NonNull ImageView ivMessageCenter, @NonNull ConstraintLayout main,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivMessageCenter = ivMessageCenter;
    this.main = main;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching, if asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDescBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar's own binding is built before iv_message_center is searched, so its work runs
      // first.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.iv_message_center;
      ImageView ivMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCenter == null) {
        break missingId;
      }

      // main is the root itself, cast without a lookup, so id still holds iv_message_center at
      // this point.
      ConstraintLayout mainOne = (ConstraintLayout) rootView;

      // Field names differ from ids here: tabLayout comes from tl and viewPager from vp.
      id = R.id.tl;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDescBinding((ConstraintLayout) rootView, binding_appBar, ivMessageCenter,
          mainOne, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
