/*
 * Gives typed access to the inflated vehicle fragment layout, whose root is a RelativeLayout: a
 * LayoutBarHomeMsgBinding bar, a tag area with a sort image and a RecyclerView, and a TabLayout
 * with a ViewPager2. inflate always finishes in bind, which checks six ids in order and throws a
 * NullPointerException naming the first one it cannot find. The bar is bound through
 * LayoutBarHomeMsgBinding, so ids missing inside it fail there before the remaining lookups run.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.dimoclub.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentVehicleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LayoutBarHomeMsgBinding appBar;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView tagRv;

  /**
   * Found by the id tl; because the field name differs from the id, an error for this view names
   * tl, not tabLayout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Found by the id vp, so a missing pager is reported as vp.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBarHomeMsgBinding appBar, @NonNull ConstraintLayout clTag,
      @NonNull ImageView ivSort, @NonNull RecyclerView tagRv,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.root = rootView;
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
    return root;
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens below and only
    // when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleBinding bind(@NonNull View rootView) {
    // id holds the id being looked up; a missing view is reported by its resource name.
    int id;
    // A failed lookup breaks here with id holding the missing id; for example, with tag_rv absent
    // the message names tag_rv and tl and vp are never searched.
    missingId: {
      id = R.id.app_bar;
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

      // The root is cast to RelativeLayout only after all six lookups succeed, so a root of
      // another type surfaces as a ClassCastException at this point.
      return new FragmentVehicleBinding((RelativeLayout) rootView, binding_appBar, clTag, ivSort,
          tagRv, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
