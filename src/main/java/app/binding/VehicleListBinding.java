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

import m7.b_2;
import m7.c_2;

/**
 * ViewBinding for {@code fragment_vehicle_list.xml}.
 */
public final class VehicleListBinding implements b_2 {
  
  @f.p0_2
  public final ConstraintLayout root;

  @f.p0_2
  public final SmartRefreshLayout refresh;

  @f.p0_2
  public final ClassicsFooter refreshFooter;

  @f.p0_2
  public final MaterialHeader refreshHeader;

  @f.p0_2
  public final RecyclerView rv;

  public VehicleListBinding(@f.p0_2 ConstraintLayout rootView,
      @f.p0_2 SmartRefreshLayout refresh, @f.p0_2 ClassicsFooter refreshFooter,
      @f.p0_2 MaterialHeader refreshHeader, @f.p0_2 RecyclerView rv) {
    this.root = rootView;
    this.refresh = refresh;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return root;
  }

  @f.p0_2
  public static VehicleListBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static VehicleListBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static VehicleListBinding bind(@f.p0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = c_2.a(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = c_2.a(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = c_2.a(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = c_2.a(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new VehicleListBinding((ConstraintLayout) rootView, refresh, refreshFooter,
          refreshHeader, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
