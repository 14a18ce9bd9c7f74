/*
 * Binds the activity_driver layout. It holds an included bar, a tag area with a sort icon and a
 * RecyclerView, plus a TabLayout and a ViewPager2. inflate creates the tree and passes the root to
 * bind. bind finds every required child by id, wraps the app_bar child in a
 * LayoutBarHomeMsgBinding, and builds the binding, or throws naming the first id it could not
 * find. Several fields use names that differ from the layout ids they come from.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code activity_driver.xml}.
 */
public final class DriverBinding implements ViewBinding {
  
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  /**
   * Set from the constructor's appBar argument. It is the LayoutBarHomeMsgBinding that bind builds
   * over the app_bar child.
   */
  @androidx.annotation.NonNull
  public final LayoutBarHomeMsgBinding titleBar;

  @androidx.annotation.NonNull
  public final ConstraintLayout clTag;

  @androidx.annotation.NonNull
  public final ImageView ivSort;

  @androidx.annotation.NonNull
  public final ConstraintLayout main;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter names follow the layout ids, while the fields use other names. appBar goes to
   * titleBar, tagRv to recyclerView, tl to tabLayout and vp to viewPager.
   */
  public DriverBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LayoutBarHomeMsgBinding appBar, @androidx.annotation.NonNull ConstraintLayout clTag,
      @androidx.annotation.NonNull ImageView ivSort, @androidx.annotation.NonNull ConstraintLayout main,
      @androidx.annotation.NonNull RecyclerView tagRv, @androidx.annotation.NonNull TabLayout tl, @androidx.annotation.NonNull ViewPager2 vp) {
    this.root = rootView;
    this.titleBar = appBar;
    this.clTag = clTag;
    this.ivSort = ivSort;
    this.main = main;
    this.recyclerView = tagRv;
    this.tabLayout = tl;
    this.viewPager = vp;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DriverBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DriverBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. addView attaches the root
    // afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DriverBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // Kept as a plain View because it only serves as the root for LayoutBarHomeMsgBinding.bind.
      // That call's result is what the binding keeps.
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

      // main is the root itself cast to ConstraintLayout. It has no lookup and no failure case of
      // its own.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Search order is tag_rv, tl, vp after the earlier ids. The first absent one in this order
      // is the one reported.
      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new DriverBinding((ConstraintLayout) rootView, binding_appBar, clTag, ivSort, main,
          tagRv, tl, vp);
    }
    // id still holds the failing id. Its full resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
