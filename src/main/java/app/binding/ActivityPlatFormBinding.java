/*
 * Binds the views of the activity_plat_form layout to typed fields. inflate creates the tree and
 * passes its root to bind. bind looks up six children in a fixed order, wraps the app bar in a
 * LayoutBarHomeMsgBinding, and throws naming the first ID it cannot find. The root serves as both
 * rootView and main, so getRoot and main return the same view.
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

public final class ActivityPlatFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the app_bar child, giving typed access to the views inside that bar.
   */
  @NonNull
  public final LayoutBarHomeMsgBinding appBar;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ImageView ivSort;

  /**
   * Same object as rootView; bind passes the cast root into both parameters.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ViewPager2 vp;

  public ActivityPlatFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBarHomeMsgBinding appBar, @NonNull ConstraintLayout clTag,
      @NonNull ImageView ivSort, @NonNull ConstraintLayout main, @NonNull RecyclerView tagRv,
      @NonNull TabLayout tl, @NonNull ViewPager2 vp) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false defers
    // attaching it. parent must be non-null when attachToParent is true, since it is then used
    // directly.
    View root = inflater.inflate(R.layout.activity_plat_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first absent view. If both cl_tag and tag_rv are
    // missing, only cl_tag is reported, because id is left at R.id.cl_tag when the break jumps to
    // the throw.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutBarHomeMsgBinding binding_appBar = LayoutBarHomeMsgBinding.bind(appBar);

      id = R.id.cl_tag;
      ConstraintLayout clTag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      // This cast runs after the first three lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException instead of the missing-ID
      // message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tag_rv;
      RecyclerView tagRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // main is passed twice, filling both the rootView and main fields.
      return new ActivityPlatFormBinding(main, binding_appBar, clTag, ivSort, main, tagRv, tl, vp);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // identifies the view as it is named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
