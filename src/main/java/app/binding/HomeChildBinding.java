package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Binding for the home child fragment. rootLayout and root are the same object.
 */
public final class HomeChildBinding implements b_2 {
  @p0_2
  public final ConstraintLayout root;

  @p0_2
  public final AppBarTabBinding appBar;

  /**
   * This is a plain View; only its presence is checked.
   */
  @p0_2
  public final View interactionBlocker;

  @p0_2
  public final ConstraintLayout rootLayout;

  @p0_2
  public final SmartRefreshLayout refresh;

  @p0_2
  public final MaterialHeader refreshHeader;

  @p0_2
  public final RecyclerView rv;

  public HomeChildBinding(@p0_2 ConstraintLayout rootView, @p0_2 AppBarTabBinding appBar,
      @p0_2 View interactionBlocker, @p0_2 ConstraintLayout rootLayout,
      @p0_2 SmartRefreshLayout refresh, @p0_2 MaterialHeader refreshHeader,
      @p0_2 RecyclerView rv) {
    this.root = rootView;
    this.appBar = appBar;
    this.interactionBlocker = interactionBlocker;
    this.rootLayout = rootLayout;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return root;
  }

  @p0_2
  public static HomeChildBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static HomeChildBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind()
    // casts.
    View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static HomeChildBinding bind(@p0_2 View rootView) {
    int id;
    // id is written before each lookup. After a break it names the first missing view, and the
    // views are checked in field order.
    missingId: {
      id = R.ViewIds.app_bar;
      View view = c_2.a(rootView, R.ViewIds.app_bar);
      if (view == null) {
        break missingId;
      }
      // The app bar include is bound through its own binding after its root is found.
      AppBarTabBinding appBar = AppBarTabBinding.bind(view);
      id = R.ViewIds.interaction_blocker;
      View interactionBlocker = c_2.a(rootView, id);
      if (interactionBlocker == null) {
        break missingId;
      }
      // The root itself is cast here, so id is not updated, and a root of another type fails with
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.ViewIds.refresh;
      SmartRefreshLayout refresh = c_2.a(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      id = R.ViewIds.refresh_header;
      MaterialHeader refreshHeader = c_2.a(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }
      id = R.ViewIds.rv;
      RecyclerView rv = c_2.a(rootView, id);
      if (rv == null) {
        break missingId;
      }
      return new HomeChildBinding((ConstraintLayout) rootView, appBar, interactionBlocker,
          rootLayout, refresh, refreshHeader, rv);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
