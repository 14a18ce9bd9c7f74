package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the driver-vehicle fragment's views, including the SmartRefreshLayout with its header and
 * footer. bind builds it only when all ten lookups are non-null.
 */
public final class FragmentDriverVehicleBinding implements m7.b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  @f.p0_2
  public final ConstraintLayout clAdd;

  @f.p0_2
  public final ConstraintLayout clTag;

  @f.p0_2
  public final ImageView ivAdd;

  @f.p0_2
  public final View line999;

  @f.p0_2
  public final SmartRefreshLayout refresh;

  @f.p0_2
  public final ClassicsFooter refreshFooter;

  @f.p0_2
  public final MaterialHeader refreshHeader;

  @f.p0_2
  public final RecyclerView rv;

  @f.p0_2
  public final RecyclerView tagRv;

  @f.p0_2
  public final TextView tvAdd;

  public FragmentDriverVehicleBinding(@f.p0_2 ConstraintLayout rootView,
      @f.p0_2 ConstraintLayout clAdd, @f.p0_2 ConstraintLayout clTag, @f.p0_2 ImageView ivAdd,
      @f.p0_2 View line999, @f.p0_2 SmartRefreshLayout refresh,
      @f.p0_2 ClassicsFooter refreshFooter, @f.p0_2 MaterialHeader refreshHeader,
      @f.p0_2 RecyclerView rv, @f.p0_2 RecyclerView tagRv, @f.p0_2 TextView tvAdd) {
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
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @f.p0_2
  public static FragmentDriverVehicleBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static FragmentDriverVehicleBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays off so root is the fragment layout's own view. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_driver_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static FragmentDriverVehicleBinding bind(@f.p0_2 View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first missing view in this
    // order.
    missingId: {
      id = R.id.cl_add;
      ConstraintLayout clAdd = (ConstraintLayout) m7.c_2.a(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = (ConstraintLayout) m7.c_2.a(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) m7.c_2.a(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.line999;
      View line999 = m7.c_2.a(rootView, id);
      if (line999 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) m7.c_2.a(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      // The footer and header are looked up from rootView like every other id, not from refresh.
      // Each cast throws ClassCastException if the view under that id is not the expected class.
      ClassicsFooter refreshFooter = (ClassicsFooter) m7.c_2.a(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      MaterialHeader refreshHeader = (MaterialHeader) m7.c_2.a(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) m7.c_2.a(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = (RecyclerView) m7.c_2.a(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) m7.c_2.a(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at construction, after every lookup. A missing
      // view is therefore reported before a root of the wrong type.
      return new FragmentDriverVehicleBinding((ConstraintLayout) rootView, clAdd, clTag, ivAdd,
          line999, refresh, refreshFooter, refreshHeader, rv, tagRv, tvAdd);
    }
    // id here is always the failing lookup, e.g. R.id.tag_rv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
