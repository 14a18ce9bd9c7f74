/*
 * Binds the fragment_friend layout: an included app bar, a clickable-looking row container with
 * icon, title and badge, a divider, and a SmartRefreshLayout with its MaterialHeader. inflate
 * creates the view tree and passes it to bind. bind resolves each view by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. A returned binding therefore
 * never holds a null view, and getRoot gives back the inflated ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final ConstraintLayout clCrm;

  @NonNull
  public final TextView itemBadge;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MaterialHeader refreshHeader;

  public FragmentFriendBinding(@NonNull ConstraintLayout root, @NonNull LayoutBarBinding appBar,
      @NonNull ConstraintLayout clCrm, @NonNull TextView itemBadge, @NonNull ImageView itemIv,
      @NonNull TextView itemTitle, @NonNull View line, @NonNull SmartRefreshLayout refresh,
      @NonNull MaterialHeader refreshHeader) {
    this.root = root;
    this.appBar = appBar;
    this.clCrm = clCrm;
    this.itemBadge = itemBadge;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
    this.line = line;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root correct layout params while keeping it
    // unattached until after inflation, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // findChildViewById walks each direct child's subtree and returns the first match, so views
    // nested inside the refresh layout or row container are still found.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar view must exist before its nested binding is created, so the null check comes
      // first.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.cl_crm;
      ConstraintLayout clCrm = ViewBindings.findChildViewById(rootView, id);
      if (clCrm == null) {
        break missingId;
      }

      id = R.id.item_badge;
      TextView itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // refresh_header is checked last. A layout lacking only the header still fails here, after
      // every earlier view has been resolved, and the message names refresh_header.
      id = R.id.refresh_header;
      MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout without a lookup, so a fragment_friend root of
      // another type throws ClassCastException rather than the missing-view error.
      return new FragmentFriendBinding((ConstraintLayout) rootView, binding_appBar, clCrm,
          itemBadge, itemIv, itemTitle, line, refresh, refreshHeader);
    }
    // The thrown message holds the full resource name of the id that failed, taken from the id
    // variable left by the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
