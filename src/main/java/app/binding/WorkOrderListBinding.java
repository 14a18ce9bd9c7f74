/*
 * Binds fragment_work_order_list to typed fields: a SmartRefreshLayout with its header and footer
 * views, and a RecyclerView. inflate inflates that layout and passes its root to bind. bind looks
 * up the four ids in order and constructs the instance, or throws NullPointerException naming the
 * first missing id.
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

public final class WorkOrderListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Footer and header are resolved from the root by their own ids, not read from refresh, so each
   * must exist beneath the root.
   */
  @androidx.annotation.NonNull
  public final ClassicsFooter refreshFooter;

  @androidx.annotation.NonNull
  public final MaterialHeader refreshHeader;

  @androidx.annotation.NonNull
  public final RecyclerView rv;

  public WorkOrderListBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull SmartRefreshLayout refresh,
      @androidx.annotation.NonNull ClassicsFooter refreshFooter,
      @androidx.annotation.NonNull MaterialHeader refreshHeader, @androidx.annotation.NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static WorkOrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static WorkOrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout's own root; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_work_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static WorkOrderListBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.refresh;
      // The lookup order sets which id the error names when several are missing; refresh is
      // checked first.
      SmartRefreshLayout refresh = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = (ClassicsFooter) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = (MaterialHeader) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Only reached with all four views found; the root cast assumes a ConstraintLayout top
      // element.
      return new WorkOrderListBinding((ConstraintLayout) rootView, refresh, refreshFooter,
          refreshHeader, rv);
    }
    // For example, with refresh, refresh_footer and refresh_header present but rv absent, id is
    // R.id.rv and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
