/*
 * Holds typed references to the views of the item_driver_phone layout so callers can reach them
 * without searching the tree each time. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. Bind can also be called directly on a tree inflated
 * elsewhere; it finds every required child by id and passes them all to the constructor. The
 * instance never changes after construction, and every field points into the one tree rooted at
 * rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.dimoclub.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDriverPhoneBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns this same object, so this is the view a caller
   * attaches to a parent or hands to a host.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView itemPhone;

  @androidx.annotation.NonNull
  public final TextView itemState;

  @androidx.annotation.NonNull
  public final TextView itemStatus;

  @androidx.annotation.NonNull
  public final TextView itemUpdateTv;

  @androidx.annotation.NonNull
  public final TextView itemVxLabel;

  @androidx.annotation.NonNull
  public final LinearLayout llPhone;

  @androidx.annotation.NonNull
  public final LinearLayout llStatus;

  @androidx.annotation.NonNull
  public final LinearLayout llUpdateTv;

  @androidx.annotation.NonNull
  public final LinearLayout llVx;

  @androidx.annotation.NonNull
  public final TextView tvItemStatus;

  @androidx.annotation.NonNull
  public final TextView tvItemVx;

  /**
   * Stores the references exactly as given, with no checks. Only bind guarantees that each one was
   * found, so code building an instance directly must itself supply views taken from the same
   * tree.
   */
  public ItemDriverPhoneBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView itemPhone, @androidx.annotation.NonNull TextView itemState, @androidx.annotation.NonNull TextView itemStatus,
      @androidx.annotation.NonNull TextView itemUpdateTv, @androidx.annotation.NonNull TextView itemVxLabel,
      @androidx.annotation.NonNull LinearLayout llPhone, @androidx.annotation.NonNull LinearLayout llStatus,
      @androidx.annotation.NonNull LinearLayout llUpdateTv, @androidx.annotation.NonNull LinearLayout llVx,
      @androidx.annotation.NonNull TextView tvItemStatus, @androidx.annotation.NonNull TextView tvItemVx) {
    this.rootView = rootView;
    this.itemPhone = itemPhone;
    this.itemState = itemState;
    this.itemStatus = itemStatus;
    this.itemUpdateTv = itemUpdateTv;
    this.itemVxLabel = itemVxLabel;
    this.llPhone = llPhone;
    this.llStatus = llStatus;
    this.llUpdateTv = llUpdateTv;
    this.llVx = llVx;
    this.tvItemStatus = tvItemStatus;
    this.tvItemVx = tvItemVx;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemDriverPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against any
    // container; use the three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemDriverPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // always left to the next step, so the root is added at most once. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_driver_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemDriverPhoneBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Children are checked in the order listed, and the first absent one ends the search. If
    // item_phone is present but item_state is absent, the block is left there and the message
    // names item_state, even if later views are missing too.
    missingId: {
      id = R.id.item_phone;
      TextView itemPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_update_tv;
      TextView itemUpdateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateTv == null) {
        break missingId;
      }

      id = R.id.item_vx_label;
      TextView itemVxLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemVxLabel == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_update_tv;
      LinearLayout llUpdateTv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTv == null) {
        break missingId;
      }

      id = R.id.ll_vx;
      LinearLayout llVx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVx == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      TextView tvItemStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_vx;
      TextView tvItemVx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemVx == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout's top view to
      // be a LinearLayout; any other type throws ClassCastException here instead of the
      // missing-view error.
      return new ItemDriverPhoneBinding((LinearLayout) rootView, itemPhone, itemState, itemStatus,
          itemUpdateTv, itemVxLabel, llPhone, llStatus, llUpdateTv, llVx, tvItemStatus, tvItemVx);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception message shows a readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
