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

import m7.b_2;
import m7.c_2;

/**
 * ViewBinding for {@code activity_driver.xml}.
 */
public final class DriverBinding implements b_2 {
  
  @f.p0_2
  public final ConstraintLayout root;

  @f.p0_2
  public final LayoutBarHomeMsgBinding appBar;

  @f.p0_2
  public final ConstraintLayout clTag;

  @f.p0_2
  public final ImageView ivSort;

  @f.p0_2
  public final ConstraintLayout main;

  @f.p0_2
  public final RecyclerView tagRv;

  @f.p0_2
  public final TabLayout tl;

  @f.p0_2
  public final ViewPager2 vp;

  public DriverBinding(@f.p0_2 ConstraintLayout rootView,
      @f.p0_2 LayoutBarHomeMsgBinding appBar, @f.p0_2 ConstraintLayout clTag,
      @f.p0_2 ImageView ivSort, @f.p0_2 ConstraintLayout main,
      @f.p0_2 RecyclerView tagRv, @f.p0_2 TabLayout tl, @f.p0_2 ViewPager2 vp) {
    this.root = rootView;
    this.appBar = appBar;
    this.clTag = clTag;
    this.ivSort = ivSort;
    this.main = main;
    this.tagRv = tagRv;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return root;
  }

  @f.p0_2
  public static DriverBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static DriverBinding inflate(@f.p0_2 LayoutInflater inflater, @f.r0_2 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static DriverBinding bind(@f.p0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutBarHomeMsgBinding binding_appBar = LayoutBarHomeMsgBinding.bind(appBar);

      id = R.id.cl_tag;
      ConstraintLayout clTag = c_2.a(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = c_2.a(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tag_rv;
      RecyclerView tagRv = c_2.a(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = c_2.a(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = c_2.a(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new DriverBinding((ConstraintLayout) rootView, binding_appBar, clTag, ivSort, main,
          tagRv, tl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
