/*
 * Finds and holds the views of the work order details screen: the title bar, the driver text, the
 * tab bar and the pager. bind looks them up by id in that order and wraps the title bar in
 * LayoutBarBinding at once. It throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.dimoclub.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_work_order_info: the title bar, the tabs (ids tl and vp) and the driver button.
 */
public final class ActivityWorkOrderInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final TextView driver;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityWorkOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBarBinding appBar, @NonNull TextView driver, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.driver = driver;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent only works with attachToParent false, since attaching calls addView on the
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; layout params still come from parent when one is
    // given, and attaching happens only afterwards.
    View root = inflater.inflate(R.layout.activity_work_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for every missing view: each break skips to the throw
    // below, with id still holding the view that failed.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.driver;
      TextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityWorkOrderInfoBinding((ConstraintLayout) rootView, binding_appBar, driver,
          tabLayout, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
