/*
 * Binds the views of the fragment_vehicle_driver layout: a commit button and its containers, an
 * edit icon, a divider, and a pull-to-refresh list with header and footer. The inflate overloads
 * inflate the layout, attach it when asked, and pass the root to bind. bind finds each view under
 * the root in a fixed order and throws a NullPointerException naming the first id that is missing.
 * Otherwise it returns a binding with all nine views set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVehicleDriverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout clBrowse;

  @NonNull
  public final ConstraintLayout clCommit;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Bound to the view with id line999; the field name does not match that id.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the references as given; only bind checks that each of them was found.
   */
  public FragmentVehicleDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull ConstraintLayout clBrowse,
      @NonNull ConstraintLayout clCommit, @NonNull ImageView ivEdit, @NonNull View lineDivider,
      @NonNull SmartRefreshLayout refresh, @NonNull ClassicsFooter refreshFooter,
      @NonNull MaterialHeader refreshHeader, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clBrowse = clBrowse;
    this.clCommit = clCommit;
    this.ivEdit = ivEdit;
    this.lineDivider = lineDivider;
    this.refresh = refresh;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_driver, parent, false);
    // parent must be non-null when attachToParent is true, since the root is added by hand with
    // addView rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDriverBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order; for example, with both cl_commit and refresh_header absent, the
      // exception names cl_commit.
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_browse;
      ConstraintLayout clBrowse = ViewBindings.findChildViewById(rootView, id);
      if (clBrowse == null) {
        break missingId;
      }

      id = R.id.cl_commit;
      ConstraintLayout clCommit = ViewBindings.findChildViewById(rootView, id);
      if (clCommit == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.line999;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.refresh;
      // refresh, refresh_footer and refresh_header are separate lookups under the root, so the
      // header and footer must carry those ids themselves to be found.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all lookups pass, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new FragmentVehicleDriverBinding((ConstraintLayout) rootView, btnCommit, clBrowse,
          clCommit, ivEdit, lineDivider, refresh, refreshFooter, refreshHeader, rv);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
