/*
 * Binds the item_work_order layout, a LinearLayout root with two TextViews, an ImageView, a
 * LinearLayout and twelve repeated field rows. bind looks up each child in a fixed order. Each row
 * is found as a plain View and handed to FieldDoubleBinding.bind, so its inner views come out as a
 * nested binding. Any absent ID stops the lookups and throws naming that ID. inflate only builds
 * the tree before delegating to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorkOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemBusinessName;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTypeName;

  /**
   * Nested binding for the ll_created_by row. The twelve row fields drop the ll_ prefix of their
   * view IDs and all follow this pattern.
   */
  @NonNull
  public final FieldDoubleBinding createdBy;

  @NonNull
  public final FieldDoubleBinding createdTime;

  @NonNull
  public final FieldDoubleBinding driverCity;

  @NonNull
  public final FieldDoubleBinding driverName;

  @NonNull
  public final FieldDoubleBinding driverTags;

  @NonNull
  public final FieldDoubleBinding forwarder;

  /**
   * Unlike the rows, the ll_name child is kept as a bare LinearLayout with no nested binding.
   */
  @NonNull
  public final LinearLayout name;

  @NonNull
  public final FieldDoubleBinding nowForwarder;

  @NonNull
  public final FieldDoubleBinding number;

  @NonNull
  public final FieldDoubleBinding remark;

  @NonNull
  public final FieldDoubleBinding status;

  @NonNull
  public final FieldDoubleBinding updateName;

  @NonNull
  public final FieldDoubleBinding updateTime;

  /**
   * Arguments follow the field order. bind calls this only after all sixteen lookups succeed, so
   * every argument it passes is non-null.
   */
  public ItemWorkOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBusinessName,
      @NonNull ImageView itemImg, @NonNull TextView itemTypeName,
      @NonNull FieldDoubleBinding createdBy, @NonNull FieldDoubleBinding createdTime,
      @NonNull FieldDoubleBinding driverCity, @NonNull FieldDoubleBinding driverName,
      @NonNull FieldDoubleBinding driverTags, @NonNull FieldDoubleBinding forwarder,
      @NonNull LinearLayout name, @NonNull FieldDoubleBinding nowForwarder,
      @NonNull FieldDoubleBinding number, @NonNull FieldDoubleBinding remark,
      @NonNull FieldDoubleBinding status, @NonNull FieldDoubleBinding updateName,
      @NonNull FieldDoubleBinding updateTime) {
    this.rootView = rootView;
    this.itemBusinessName = itemBusinessName;
    this.itemImg = itemImg;
    this.itemTypeName = itemTypeName;
    this.createdBy = createdBy;
    this.createdTime = createdTime;
    this.driverCity = driverCity;
    this.driverName = driverName;
    this.driverTags = driverTags;
    this.forwarder = forwarder;
    this.name = name;
    this.nowForwarder = nowForwarder;
    this.number = number;
    this.remark = remark;
    this.status = status;
    this.updateName = updateName;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so it gets layout params from it, then added only if
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID just tried. If ll_remark is absent, the nine lookups before
    // it have succeeded, id equals R.id.ll_remark, and the rows after it are never looked up.
    missingId: {
      id = R.id.item_business_name;
      TextView itemBusinessName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBusinessName == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_type_name;
      TextView itemTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTypeName == null) {
        break missingId;
      }

      id = R.id.ll_created_by;
      // Rows are found as plain View because only the nested binding needs their contents. The
      // null check comes before the nested bind, so an absent row is reported by its own ID.
      View llCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (llCreatedBy == null) {
        break missingId;
      }
      // The row's inner views are resolved here, right after the row is found and before the next
      // lookup.
      FieldDoubleBinding binding_llCreatedBy = FieldDoubleBinding.bind(llCreatedBy);

      id = R.id.ll_created_time;
      View llCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreatedTime == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llCreatedTime = FieldDoubleBinding.bind(llCreatedTime);

      id = R.id.ll_driver_city;
      View llDriverCity = ViewBindings.findChildViewById(rootView, id);
      if (llDriverCity == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llDriverCity = FieldDoubleBinding.bind(llDriverCity);

      id = R.id.ll_driver_name;
      View llDriverName = ViewBindings.findChildViewById(rootView, id);
      if (llDriverName == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llDriverName = FieldDoubleBinding.bind(llDriverName);

      id = R.id.ll_driver_tags;
      View llDriverTags = ViewBindings.findChildViewById(rootView, id);
      if (llDriverTags == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llDriverTags = FieldDoubleBinding.bind(llDriverTags);

      id = R.id.ll_forwarder;
      View llForwarder = ViewBindings.findChildViewById(rootView, id);
      if (llForwarder == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llForwarder = FieldDoubleBinding.bind(llForwarder);

      // Kept as a typed LinearLayout and stored directly in the name field, with no nested
      // binding.
      id = R.id.ll_name;
      LinearLayout name = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ll_now_forwarder;
      View llNowForwarder = ViewBindings.findChildViewById(rootView, id);
      if (llNowForwarder == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llNowForwarder = FieldDoubleBinding.bind(llNowForwarder);

      id = R.id.ll_number;
      View llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llNumber = FieldDoubleBinding.bind(llNumber);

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

      // The root cast runs last, after all sixteen lookups. A root other than a LinearLayout fails
      // here with ClassCastException rather than the missing-ID message.
      return new ItemWorkOrderBinding((LinearLayout) rootView, itemBusinessName, itemImg,
          itemTypeName, binding_llCreatedBy, binding_llCreatedTime, binding_llDriverCity,
          binding_llDriverName, binding_llDriverTags, binding_llForwarder, name,
          binding_llNowForwarder, binding_llNumber, binding_llRemark, binding_llStatus,
          binding_llUpdateName, binding_llUpdateTime);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // identifies the view as it is named in the layout rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
