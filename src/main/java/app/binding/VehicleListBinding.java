/*
 * Binds the fragment_vehicle_list layout: a pull-to-refresh layout with header and footer around a
 * RecyclerView, under a ConstraintLayout root. inflate creates the views and always ends in bind.
 * bind searches the four children by id in order and passes them to the constructor, or throws
 * naming the first id it could not find. Two fields are named differently from their ids: refresh
 * becomes refreshLayout and rv becomes recyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code fragment_vehicle_list.xml}.
 */
public final class VehicleListBinding implements ViewBinding {
  
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final ClassicsFooter refreshFooter;

  @androidx.annotation.NonNull
  public final MaterialHeader refreshHeader;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the arguments as given: refresh goes to refreshLayout and rv goes to recyclerView.
   */
  public VehicleListBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull SmartRefreshLayout refresh, @androidx.annotation.NonNull ClassicsFooter refreshFooter,
      @androidx.annotation.NonNull MaterialHeader refreshHeader, @androidx.annotation.NonNull RecyclerView rv) {
    this.root = rootView;
    this.refreshLayout = refresh;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.recyclerView = rv;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static VehicleListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VehicleListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params. The root is added to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VehicleListBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each search first records its id in id. A break therefore reports the first absent view: if
    // refresh_footer is missing, refresh_header and rv are never searched.
    missingId: {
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

      // The root is cast to ConstraintLayout unchecked and, unlike the other screen bindings, is
      // stored only as root.
      return new VehicleListBinding((ConstraintLayout) rootView, refresh, refreshFooter,
          refreshHeader, rv);
    }
    // Resolves the failing id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
