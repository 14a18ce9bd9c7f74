package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.dimoclub.R;

import m7.b_2;
import m7.c_2;

/**
 * Holds the views of item_driver_phone. The root must be a LinearLayout, and all eleven children
 * must be present, or bind throws.
 */
public final class ItemDriverPhoneBinding implements b_2 {
  @f.p0_2
  public final LinearLayout rootView;

  @f.p0_2
  public final TextView itemPhone;

  @f.p0_2
  public final TextView itemState;

  @f.p0_2
  public final TextView itemStatus;

  @f.p0_2
  public final TextView itemUpdateTv;

  @f.p0_2
  public final TextView itemVxLabel;

  @f.p0_2
  public final LinearLayout llPhone;

  @f.p0_2
  public final LinearLayout llStatus;

  @f.p0_2
  public final LinearLayout llUpdateTv;

  @f.p0_2
  public final LinearLayout llVx;

  @f.p0_2
  public final TextView tvItemStatus;

  @f.p0_2
  public final TextView tvItemVx;

  public ItemDriverPhoneBinding(@f.p0_2 LinearLayout rootView,
      @f.p0_2 TextView itemPhone, @f.p0_2 TextView itemState, @f.p0_2 TextView itemStatus,
      @f.p0_2 TextView itemUpdateTv, @f.p0_2 TextView itemVxLabel,
      @f.p0_2 LinearLayout llPhone, @f.p0_2 LinearLayout llStatus,
      @f.p0_2 LinearLayout llUpdateTv, @f.p0_2 LinearLayout llVx,
      @f.p0_2 TextView tvItemStatus, @f.p0_2 TextView tvItemVx) {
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
  @f.p0_2
  public LinearLayout q() {
    return rootView;
  }

  /**
   * Without a parent, layout params on the XML root are not resolved. Use the three-argument form
   * when a container is known.
   */
  @f.p0_2
  public static ItemDriverPhoneBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static ItemDriverPhoneBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the row itself is returned. With attachToParent true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_driver_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static ItemDriverPhoneBinding bind(@f.p0_2 View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This order decides which id is reported when several are missing.
      id = R.ViewIds.item_phone;
      TextView itemPhone = (TextView) c_2.a(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.ViewIds.item_state;
      TextView itemState = (TextView) c_2.a(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.ViewIds.item_status;
      TextView itemStatus = (TextView) c_2.a(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.ViewIds.item_update_tv;
      TextView itemUpdateTv = (TextView) c_2.a(rootView, id);
      if (itemUpdateTv == null) {
        break missingId;
      }

      id = R.ViewIds.item_vx_label;
      TextView itemVxLabel = (TextView) c_2.a(rootView, id);
      if (itemVxLabel == null) {
        break missingId;
      }

      id = R.ViewIds.ll_phone;
      LinearLayout llPhone = (LinearLayout) c_2.a(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.ViewIds.ll_status;
      LinearLayout llStatus = (LinearLayout) c_2.a(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.ViewIds.ll_update_tv;
      LinearLayout llUpdateTv = (LinearLayout) c_2.a(rootView, id);
      if (llUpdateTv == null) {
        break missingId;
      }

      id = R.ViewIds.ll_vx;
      LinearLayout llVx = (LinearLayout) c_2.a(rootView, id);
      if (llVx == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_status;
      TextView tvItemStatus = (TextView) c_2.a(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_vx;
      TextView tvItemVx = (TextView) c_2.a(rootView, id);
      if (tvItemVx == null) {
        break missingId;
      }

      // The root cast runs only after every child was found. A wrong root type therefore shows up
      // as a ClassCastException, not as a missing-id error.
      return new ItemDriverPhoneBinding((LinearLayout) rootView, itemPhone, itemState, itemStatus,
          itemUpdateTv, itemVxLabel, llPhone, llStatus, llUpdateTv, llVx, tvItemStatus, tvItemVx);
    }
    // Thrown as a NullPointerException, with the resource name in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
