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
 * ViewBinding for {@code activity_channel_manager.xml}.
 */
public final class ChannelManagerBinding implements b_2 {
  
  @f.p0_2
  public final ConstraintLayout root;

  @f.p0_2
  public final LayoutBarBinding appBar;

  @f.p0_2
  public final ConstraintLayout main;

  @f.p0_2
  public final SmartRefreshLayout refresh;

  @f.p0_2
  public final ClassicsFooter refreshFooter;

  @f.p0_2
  public final MaterialHeader refreshHeader;

  @f.p0_2
  public final RecyclerView rv;

  public ChannelManagerBinding(@f.p0_2 ConstraintLayout rootView,
      @f.p0_2 LayoutBarBinding appBar, @f.p0_2 ConstraintLayout main,
      @f.p0_2 SmartRefreshLayout refresh, @f.p0_2 ClassicsFooter refreshFooter,
      @f.p0_2 MaterialHeader refreshHeader, @f.p0_2 RecyclerView rv) {
    this.root = rootView;
    this.appBar = appBar;
    this.main = main;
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
  public static ChannelManagerBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static ChannelManagerBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_channel_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static ChannelManagerBinding bind(@f.p0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ChannelManagerBinding((ConstraintLayout) rootView, binding_appBar, main, refresh,
          refreshFooter, refreshHeader, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
