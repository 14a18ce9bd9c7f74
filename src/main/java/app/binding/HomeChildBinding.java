/*
 * Wraps the fragment_home_child layout: an included message app bar, an interaction_blocker view,
 * a pull-to-refresh container with its header, and a RecyclerView list. inflate builds the tree
 * and hands its root to bind. bind checks each required child in a fixed order, returning a filled
 * binding or throwing with the first absent ID. The root view is stored twice, as root and as
 * rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as the included layout's binding; bind builds it from the child with ID app_bar.
   */
  @NonNull
  public final LayoutBarHomeMsgBinding appBar;

  @NonNull
  public final View interactionBlocker;

  /**
   * Same object as root, because bind casts the layout root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Looked up from the root like every other child, so the header needs its own refresh_header ID
   * somewhere under the root, even if it sits inside refresh.
   */
  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RecyclerView rv;

  public HomeChildBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBarHomeMsgBinding appBar,
      @NonNull View interactionBlocker, @NonNull ConstraintLayout rootLayout,
      @NonNull SmartRefreshLayout refresh, @NonNull MaterialHeader refreshHeader,
      @NonNull RecyclerView rv) {
    this.root = rootView;
    this.appBar = appBar;
    this.interactionBlocker = interactionBlocker;
    this.rootLayout = rootLayout;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChildBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID looked up last, so any break reports that view. With both refresh and rv
    // missing, refresh is named because it is checked first.
    missingId: {
      id = R.id.app_bar;
      View view = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (view == null) {
        break missingId;
      }
      // Any exception from the app bar's own bind leaves this method unchanged; it is not turned
      // into the missing-view message.
      LayoutBarHomeMsgBinding appBar = LayoutBarHomeMsgBinding.bind(view);
      id = R.id.interaction_blocker;
      View interactionBlocker = ViewBindings.findChildViewById(rootView, id);
      if (interactionBlocker == null) {
        break missingId;
      }
      // The root is reused, not looked up, so no null check runs and id still names
      // interaction_blocker.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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
      // The cast requires a ConstraintLayout root. rootView is passed both as root and as
      // rootLayout, so the two fields are always the same object.
      return new HomeChildBinding((ConstraintLayout) rootView, appBar, interactionBlocker,
          rootLayout, refresh, refreshHeader, rv);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message carries the full package:id/name form of the ID
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
