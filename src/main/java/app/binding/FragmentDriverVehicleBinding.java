/*
 * Binds the views of R.layout.fragment_driver_vehicle into one object of final fields, among them
 * a SmartRefreshLayout with its ClassicsFooter and MaterialHeader and two RecyclerViews. Callers
 * either inflate the layout, which then runs bind on the new root, or call bind on a root they
 * already have. bind resolves all ten child ids in order and only then builds the object. The
 * first id it cannot find is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDriverVehicleBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout clAdd;

  @androidx.annotation.NonNull
  public final ConstraintLayout clTag;

  @androidx.annotation.NonNull
  public final ImageView ivAdd;

  @androidx.annotation.NonNull
  public final View line999;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refresh;

  @androidx.annotation.NonNull
  public final ClassicsFooter refreshFooter;

  @androidx.annotation.NonNull
  public final MaterialHeader refreshHeader;

  @androidx.annotation.NonNull
  public final RecyclerView rv;

  @androidx.annotation.NonNull
  public final RecyclerView tagRv;

  @androidx.annotation.NonNull
  public final TextView tvAdd;

  /**
   * No field other than rootView refers to the root; every other argument is a child that bind
   * found by id.
   */
  public FragmentDriverVehicleBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout clAdd, @androidx.annotation.NonNull ConstraintLayout clTag, @androidx.annotation.NonNull ImageView ivAdd,
      @androidx.annotation.NonNull View line999, @androidx.annotation.NonNull SmartRefreshLayout refresh,
      @androidx.annotation.NonNull ClassicsFooter refreshFooter, @androidx.annotation.NonNull MaterialHeader refreshHeader,
      @androidx.annotation.NonNull RecyclerView rv, @androidx.annotation.NonNull RecyclerView tagRv, @androidx.annotation.NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clTag = clTag;
    this.ivAdd = ivAdd;
    this.line999 = line999;
    this.refresh = refresh;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
    this.tagRv = tagRv;
    this.tvAdd = tvAdd;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentDriverVehicleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentDriverVehicleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root even when a parent is given;
    // the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_driver_vehicle, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentDriverVehicleBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that the message after a break names the view that
    // was missing.
    missingId: {
      id = R.id.cl_add;
      ConstraintLayout clAdd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.line999;
      View line999 = ViewBindings.findChildViewById(rootView, id);
      if (line999 == null) {
        break missingId;
      }

      id = R.id.refresh;
      // refresh, refresh_footer and refresh_header are each looked up from rootView rather than
      // from inside refresh, because findChildViewById searches the whole tree below rootView.
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      // The casts assume each id belongs to a view of this class or a subclass; a mismatch throws
      // ClassCastException rather than the missing-view error.
      ClassicsFooter refreshFooter = (ClassicsFooter) ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = (MaterialHeader) ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; rootView is cast to ConstraintLayout here.
      return new FragmentDriverVehicleBinding((ConstraintLayout) rootView, clAdd, clTag, ivAdd,
          line999, refresh, refreshFooter, refreshHeader, rv, tagRv, tvAdd);
    }
    // For example, a layout without tag_rv reaches this line with id equal to R.id.tag_rv, because
    // every earlier lookup succeeded and id was last set on the tag_rv step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
