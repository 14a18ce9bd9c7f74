/*
 * Gives typed access to the item_phone_wx_search layout: a LinearLayout root holding three
 * LinearLayouts and four TextViews. inflate produces the tree detached, attaches it on request,
 * and hands it to bind. bind looks up all seven children by id in declaration order and builds the
 * holder only once every lookup has succeeded. Fields are final, so a binding stays tied to the
 * tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class ItemPhoneWxSearchBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and getRoot returns that narrower type rather than View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemUpdateTv;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llUpdateTv;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the eight views as given with no checks here; the lookups in bind are what ensure they
   * are present.
   */
  public ItemPhoneWxSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNumber,
      @NonNull TextView itemStatus, @NonNull TextView itemUpdateTv, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llUpdateTv,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.itemNumber = itemNumber;
    this.itemStatus = itemStatus;
    this.itemUpdateTv = itemUpdateTv;
    this.llPhone = llPhone;
    this.llStatus = llStatus;
    this.llUpdateTv = llUpdateTv;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneWxSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneWxSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_phone_wx_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneWxSearchBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_update_tv;
      TextView itemUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateTv == null) {
        break missingId;
      }

      // Lookups run in field order, so if both ll_phone and tv_status are absent the message names
      // ll_phone, the earlier one.
      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_update_tv;
      LinearLayout llUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast is checked only at run time; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemPhoneWxSearchBinding((LinearLayout) rootView, itemNumber, itemStatus,
          itemUpdateTv, llPhone, llStatus, llUpdateTv, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
