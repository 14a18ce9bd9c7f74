/*
 * Binds the item_phone layout, a LinearLayout root, into one object with a field per required
 * view. Nine of the rows are each wrapped in their own FieldDoubleBinding. The phone and state
 * text views and ll_name are kept as plain views. Both inflate overloads end in bind, which
 * resolves the twelve ids below the root in field order and throws a NullPointerException naming
 * the first one missing.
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

/** A ViewBinding for {@link R.layout#item_phone layout/item_phone.xml}. */
public final class ItemPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemState;

  /**
   * A nested binding rather than a raw view, built by FieldDoubleBinding.bind from the view with
   * id ll_create_name. The other FieldDoubleBinding fields follow the same pattern with their own
   * ids.
   */
  @NonNull
  public final FieldDoubleBinding llCreateName;

  @NonNull
  public final FieldDoubleBinding llCreateTime;

  @NonNull
  public final FieldDoubleBinding llDriverId;

  @NonNull
  public final FieldDoubleBinding llId;

  /**
   * Unlike the ll_ fields around it, ll_name is stored as a plain LinearLayout, not wrapped in a
   * nested binding.
   */
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FieldDoubleBinding llRemark;

  @NonNull
  public final FieldDoubleBinding llStatus;

  @NonNull
  public final FieldDoubleBinding llUpdateName;

  @NonNull
  public final FieldDoubleBinding llUpdateTime;

  @NonNull
  public final FieldDoubleBinding llWxSearch;

  public ItemPhoneBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView itemPhone,
      @NonNull TextView itemState,
      @NonNull FieldDoubleBinding llCreateName,
      @NonNull FieldDoubleBinding llCreateTime,
      @NonNull FieldDoubleBinding llDriverId,
      @NonNull FieldDoubleBinding llId,
      @NonNull LinearLayout llName,
      @NonNull FieldDoubleBinding llRemark,
      @NonNull FieldDoubleBinding llStatus,
      @NonNull FieldDoubleBinding llUpdateName,
      @NonNull FieldDoubleBinding llUpdateTime,
      @NonNull FieldDoubleBinding llWxSearch) {
    this.rootView = rootView;
    this.itemPhone = itemPhone;
    this.itemState = itemState;
    this.llCreateName = llCreateName;
    this.llCreateTime = llCreateTime;
    this.llDriverId = llDriverId;
    this.llId = llId;
    this.llName = llName;
    this.llRemark = llRemark;
    this.llStatus = llStatus;
    this.llUpdateName = llUpdateName;
    this.llUpdateTime = llUpdateTime;
    this.llWxSearch = llWxSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params and addView
    // does the attaching. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the shared error path with id holding that lookup's id. For
    // example, if ll_id is missing, the four nested bindings already built are dropped and the
    // message names ll_id.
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

      id = R.id.ll_create_name;
      // Kept as a plain View because it is used only to build the nested binding below.
      View llCreateName = ViewBindings.findChildViewById(rootView, id);
      if (llCreateName == null) {
        break missingId;
      }
      // Called only after the null check, so FieldDoubleBinding.bind never receives null. Each
      // nested binding is built right after its own lookup, so a later missing id throws after
      // earlier ones were already built.
      FieldDoubleBinding binding_llCreateName = FieldDoubleBinding.bind(llCreateName);

      id = R.id.ll_create_time;
      View llCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTime == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llCreateTime = FieldDoubleBinding.bind(llCreateTime);

      id = R.id.ll_driver_id;
      View llDriverId = ViewBindings.findChildViewById(rootView, id);
      if (llDriverId == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llDriverId = FieldDoubleBinding.bind(llDriverId);

      id = R.id.ll_id;
      View llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llId = FieldDoubleBinding.bind(llId);

      id = R.id.ll_name;
      // Cast directly because this view is stored as-is. A view with this id but another type
      // throws ClassCastException.
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      View llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llRemark = FieldDoubleBinding.bind(llRemark);

      id = R.id.ll_status;
      View llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llStatus = FieldDoubleBinding.bind(llStatus);

      id = R.id.ll_update_name;
      View llUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateName == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llUpdateName = FieldDoubleBinding.bind(llUpdateName);

      id = R.id.ll_update_time;
      View llUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTime == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llUpdateTime = FieldDoubleBinding.bind(llUpdateTime);

      id = R.id.ll_wx_search;
      View llWxSearch = ViewBindings.findChildViewById(rootView, id);
      if (llWxSearch == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llWxSearch = FieldDoubleBinding.bind(llWxSearch);

      // The root is cast to LinearLayout to match getRoot's return type; a root of another type
      // throws ClassCastException here.
      return new ItemPhoneBinding((LinearLayout) rootView, itemPhone, itemState,
          binding_llCreateName, binding_llCreateTime, binding_llDriverId, binding_llId, llName,
          binding_llRemark, binding_llStatus, binding_llUpdateName, binding_llUpdateTime,
          binding_llWxSearch);
    }
    // getResourceName gives the full resource name of the failed id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
