/*
 * Holds typed references to the views of the fragment_phone_driver layout: a refresh container
 * with its header and footer, a RecyclerView, and an add row. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, and then calls bind. bind looks up each child by
 * id in a labelled block and builds the instance only when all eight are found. Otherwise it falls
 * out of the block and throws with the missing id's resource name.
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

public final class FragmentPhoneDriverBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the given root to this type without a check.
   */
  @NonNull

  public final ConstraintLayout rootView;



  @NonNull

  public final ConstraintLayout clAdd;



  @NonNull

  public final ImageView ivAdd;



  /**
   * Held as a plain View, so its lookup below needs no cast.
   */
  @NonNull

  public final View line999;



  /**
   * The SmartRefreshLayout found under the refresh id. The header and footer below are found
   * separately by their own ids.
   */
  @NonNull

  public final SmartRefreshLayout refresh;



  @NonNull

  public final ClassicsFooter refreshFooter;



  @NonNull

  public final MaterialHeader refreshHeader;



  @NonNull

  public final RecyclerView rv;



  @NonNull

  public final TextView tvAdd;



  /**
   * Stores the views only. Nothing checks that they come from this layout.
   */
  public FragmentPhoneDriverBinding(@NonNull ConstraintLayout rootView,

      @NonNull ConstraintLayout clAdd, @NonNull ImageView ivAdd, @NonNull View line999,

      @NonNull SmartRefreshLayout refresh, @NonNull ClassicsFooter refreshFooter,

      @NonNull MaterialHeader refreshHeader, @NonNull RecyclerView rv,

      @NonNull TextView tvAdd) {

    this.rootView = rootView;

    this.clAdd = clAdd;

    this.ivAdd = ivAdd;

    this.line999 = line999;

    this.refresh = refresh;

    this.refreshFooter = refreshFooter;

    this.refreshHeader = refreshHeader;

    this.rv = rv;

    this.tvAdd = tvAdd;

  }



  @Override

  @NonNull

  public ConstraintLayout getRoot() {

    return rootView;

  }



  @NonNull

  public static FragmentPhoneDriverBinding inflate(@NonNull LayoutInflater inflater) {

    // No parent, so the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);

  }



  @NonNull

  public static FragmentPhoneDriverBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    // attachToRoot is always false here, so the returned view is the layout's root and not the
    // parent. Attaching, when asked for, happens below.
    android.view.View root = inflater.inflate(R.layout.fragment_phone_driver, parent, false);

    // A true flag with a null parent fails in addView.
    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }



  @NonNull

  public static FragmentPhoneDriverBinding bind(@NonNull android.view.View rootView) {

    // id holds the view being looked up, so a missing one can be named in the error.

    int id;

    // id is set before each lookup, so on a break it names the first missing view, in the order
    // listed here.
    missingId: {

      id = R.id.cl_add;

      // findChildViewById returns null when no view below rootView has this id, and that null
      // leads to the break.
      ConstraintLayout clAdd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      if (clAdd == null) {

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

      // The cast assumes the view under this id is a SmartRefreshLayout. Another type throws
      // ClassCastException, not the missing-view error.
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);

      if (refresh == null) {

        break missingId;

      }

      id = R.id.refresh_footer;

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

      id = R.id.tv_add;

      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (tvAdd == null) {

        break missingId;

      }

      // Reached only when all eight lookups found their views.
      return new FragmentPhoneDriverBinding((ConstraintLayout) rootView, clAdd, ivAdd, line999,

          refresh, refreshFooter, refreshHeader, rv, tvAdd);

    }

    // Turns the id into its package:id/entry name, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
