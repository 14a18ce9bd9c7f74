/*
 * Finds and holds the views of the phone list screen: the title bar, the tag area with its sort
 * icon and tag list, the tab bar and the pager. inflate creates the layout and passes it to bind.
 * bind looks each view up by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. The title bar is wrapped in its own LayoutBarHomeMsgBinding
 * as soon as it is found.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_phone (the phone list screen); the tab bar is named tabLayout.
 */
public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutBarHomeMsgBinding appBar;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ImageView ivSort;

  /**
   * Same object as root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBarHomeMsgBinding appBar,
      @NonNull ConstraintLayout clTag, @NonNull ImageView ivSort, @NonNull ConstraintLayout main,
      @NonNull RecyclerView tagRv, @NonNull TabLayout tl, @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.appBar = appBar;
    this.clTag = clTag;
    this.ivSort = ivSort;
    this.main = main;
    this.tagRv = tagRv;
    this.tabLayout = tl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from that
    // parent; attachToParent then adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the first missing one for the message
    // at the end.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bar is bound before the remaining lookups, so any failure there comes first.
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

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      // The tab bar's id is tl and the pager's id is vp; the fields use longer names.
      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPhoneBinding((ConstraintLayout) rootView, binding_appBar, clTag, ivSort, main,
          tagRv, tl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
