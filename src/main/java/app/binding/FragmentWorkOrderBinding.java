/*
 * Binds the fragment_work_order layout, whose root is a RelativeLayout, to typed fields. The
 * fields cover an included message bar, a tag container, a sort icon, a tag RecyclerView, a
 * TabLayout and a ViewPager2. bind checks each id in turn and wraps the included bar in a
 * LayoutBarHomeMsgBinding. If any lookup fails, it throws a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWorkOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included bar; its views are reached through its own fields, not
   * directly from this class.
   */
  @NonNull
  public final LayoutBarHomeMsgBinding appBar;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView tagRv;

  /**
   * Filled from id tl, not tab_layout; the field name and the layout id are independent of each
   * other.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Filled from id vp.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentWorkOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBarHomeMsgBinding appBar, @NonNull ConstraintLayout clTag,
      @NonNull ImageView ivSort, @NonNull RecyclerView tagRv, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTag = clTag;
    this.ivSort = ivSort;
    this.tagRv = tagRv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root that bind casts;
    // attaching, if requested, is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The bar is found as a plain View and passed to LayoutBarHomeMsgBinding.bind to build the
      // nested binding.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutBarHomeMsgBinding binding_appBar = LayoutBarHomeMsgBinding.bind(appBar);

      id = R.id.cl_tag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, which
      // getRoot's return type depends on.
      return new FragmentWorkOrderBinding((RelativeLayout) rootView, binding_appBar, clTag, ivSort,
          tagRv, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
