/*
 * Finds and holds the views of the platform tab: the title bar, the sort icon, the tag list, the
 * tab bar and the pager. bind looks each one up by id and throws a NullPointerException naming the
 * first one missing. Only when all five are found does it wrap the title bar in
 * LayoutBarHomeMsgBinding and build the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.dimoclub.R;
import com.google.android.material.tabs.TabLayout;

/** Holds the views of fragment_platform (the platform list tab of the home screen). */
public final class FragmentPlatformBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id app_bar; the field name differs from the id.
   */
  @NonNull
  public final LayoutBarHomeMsgBinding titleBar;

  @NonNull
  public final ImageView ivSort;

  /**
   * Found under id tag_rv, just as tabLayout is found under tl and viewPager under vp.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPlatformBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBarHomeMsgBinding titleBar,
      @NonNull ImageView ivSort, @NonNull RecyclerView rvTag, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivSort = ivSort;
    this.rvTag = rvTag;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; attaching afterwards needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the missing one for the message
    // below.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }
      id = R.id.tag_rv;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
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
      // The title bar is bound last, after every outer lookup has passed, so a missing outer view
      // is reported before anything inside the bar.
      return new FragmentPlatformBinding((ConstraintLayout) rootView, LayoutBarHomeMsgBinding.bind(appBar),
          ivSort, rvTag, tabLayout, viewPager);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
