/*
 * Maps the phone fragment layout onto typed fields: a RelativeLayout root, a nested message
 * app-bar binding, a tag container with its RecyclerView, a sort icon, a TabLayout and a
 * ViewPager2. inflate inflates R.layout.fragment_phone detached, adds it to a parent only on
 * request, then calls bind. bind finds each child by id in a fixed order, app_bar first, and
 * throws on the first one absent, naming it by resource name. A returned binding therefore has all
 * six children and the root set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.dimoclub.R;
import com.basic.dimoclub.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>layout/fragment_phone.xml</code>.
 */
public final class FragmentPhoneBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root is a RelativeLayout, unlike most of these layouts; bind casts the passed view to it,
   * so binding a view of another type throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding built by LayoutBarHomeMsgBinding.bind on the view with id app_bar, so its
   * inner views are reached through this field.
   */
  @androidx.annotation.NonNull
  public final LayoutBarHomeMsgBinding appBar;

  @androidx.annotation.NonNull
  public final ConstraintLayout clTag;

  @androidx.annotation.NonNull
  public final ImageView ivSort;

  @androidx.annotation.NonNull
  public final RecyclerView tagRv;

  @androidx.annotation.NonNull
  public final TabLayout tl;

  @androidx.annotation.NonNull
  public final ViewPager2 vp;

  public FragmentPhoneBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull LayoutBarHomeMsgBinding appBar, @androidx.annotation.NonNull ConstraintLayout clTag,
      @androidx.annotation.NonNull ImageView ivSort, @androidx.annotation.NonNull RecyclerView tagRv, @androidx.annotation.NonNull TabLayout tl,
      @androidx.annotation.NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTag = clTag;
    this.ivSort = ivSort;
    this.tagRv = tagRv;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }


  @androidx.annotation.NonNull
  public static FragmentPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent and false: the caller gets a detached tree.
    return inflate(inflater, null, false);
  }


  @androidx.annotation.NonNull
  public static FragmentPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs;
    // addView below attaches it when asked, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @androidx.annotation.NonNull
  public static FragmentPhoneBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is updated before every lookup, so any break out of this block leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      // When the app bar is missing the block is skipped entirely with id still R.id.app_bar,
      // which leads straight to the exception below.
      if (appBar != null) {
        LayoutBarHomeMsgBinding binding_appBar = LayoutBarHomeMsgBinding.bind(appBar);
        // Lookups run in the order cl_tag, iv_sort, tag_rv, tl, vp; if several are missing, only
        // the first one in this order is reported.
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
        TabLayout tl = ViewBindings.findChildViewById(rootView, id);
        if (tl == null) {
          break missingId;
        }

        id = R.id.vp;
        ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
        if (vp == null) {
          break missingId;
        }

        return new FragmentPhoneBinding((RelativeLayout) rootView, binding_appBar, clTag, ivSort,
            tagRv, tl, vp);
      }
    }
    // getResourceName turns the int id into its full package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
