/*
 * Holds typed references to the activity_driver_tag_list layout: an app bar bound through
 * LayoutBarBinding, an add area with its button and divider, and a SmartRefreshLayout with a
 * header, a footer and a RecyclerView. inflate creates the layout and passes its root to bind;
 * bind can also take a root inflated elsewhere. bind looks up each child in a fixed order and
 * throws with the first missing id. The root ConstraintLayout is stored twice, as rootView and as
 * main.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DriverTagListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ConstraintLayout clAdd;

  /**
   * Holds the view found under R.id.line999; the constructor parameter of that name is stored
   * here.
   */
  @NonNull
  public final View line;

  /**
   * Same object as rootView, taken from the same cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final MaterialHeader refreshHeader;

  /**
   * Filled from the view under R.id.rv through the constructor parameter rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public DriverTagListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBarBinding appBar, @NonNull TextView btnAdd,
      @NonNull ConstraintLayout clAdd, @NonNull View line999, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout refresh, @NonNull ClassicsFooter refreshFooter,
      @NonNull MaterialHeader refreshHeader, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.clAdd = clAdd;
    this.line = line999;
    this.main = main;
    this.refresh = refresh;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.recyclerView = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_driver_tag_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverTagListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break from this labeled block leaves it naming
    // the view that was not found.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // LayoutBarBinding.bind runs before any later lookup, so a failure inside the app bar
      // surfaces ahead of checks on btn_add and the rest.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.line999;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast comes after four lookups: if btn_add is missing, the missing-view error is thrown
      // first; if all of them exist but the root is not a ConstraintLayout, a ClassCastException
      // is thrown here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refresh;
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

      return new DriverTagListBinding((ConstraintLayout) rootView, binding_appBar, btnAdd, clAdd,
          line, main, refresh, refreshFooter, refreshHeader, rv);
    }
    // For example, a missing refresh_header gives a message ending in
    // "<package>:id/refresh_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
