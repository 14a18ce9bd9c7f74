package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.dimoclub.R;
import com.google.android.material.tabs.TabLayout;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Holds the views of activity_plat_form. rootView and main always hold the same object, and appBar
 * wraps an included layout.
 */
public final class ActivityPlatFormBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final LayoutBarHomeMsgBinding appBar;

  @p0_2
  public final ConstraintLayout clTag;

  @p0_2
  public final ImageView ivSort;

  @p0_2
  public final ConstraintLayout main;

  @p0_2
  public final RecyclerView tagRv;

  @p0_2
  public final TabLayout tl;

  @p0_2
  public final ViewPager2 vp;

  public ActivityPlatFormBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 LayoutBarHomeMsgBinding appBar, @p0_2 ConstraintLayout clTag,
      @p0_2 ImageView ivSort, @p0_2 ConstraintLayout main, @p0_2 RecyclerView tagRv,
      @p0_2 TabLayout tl, @p0_2 ViewPager2 vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTag = clTag;
    this.ivSort = ivSort;
    this.main = main;
    this.tagRv = tagRv;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static ActivityPlatFormBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityPlatFormBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached. An attachToParent of true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_plat_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityPlatFormBinding bind(@p0_2 View rootView) {
    int id;
    // Lookups run app_bar, cl_tag, iv_sort, tag_rv, tl, vp, and id names the first one missing
    // when the exception is thrown.
    missingId: {
      id = R.id.app_bar;
      View appBar = c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Any failure inside LayoutBarHomeMsgBinding.bind happens before cl_tag and later IDs are
      // checked.
      LayoutBarHomeMsgBinding binding_appBar = LayoutBarHomeMsgBinding.bind(appBar);

      id = R.id.cl_tag;
      ConstraintLayout clTag = (ConstraintLayout) c_2.a(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = (ImageView) c_2.a(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so main is never reported missing and id is
      // left unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tag_rv;
      RecyclerView tagRv = (RecyclerView) c_2.a(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = (TabLayout) c_2.a(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) c_2.a(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // main is passed twice, once as rootView and once as main.
      return new ActivityPlatFormBinding(main, binding_appBar, clTag, ivSort, main, tagRv, tl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
