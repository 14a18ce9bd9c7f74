package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Holds the views of item_work_order. Most rows are included layouts wrapped in
 * FieldDoubleBinding, and the ll_ prefix of their IDs is dropped in the field names.
 */
public final class ItemWorkOrderBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final TextView itemBusinessName;

  @p0_2
  public final ImageView itemImg;

  @p0_2
  public final TextView itemTypeName;

  @p0_2
  public final FieldDoubleBinding createdBy;

  @p0_2
  public final FieldDoubleBinding createdTime;

  @p0_2
  public final FieldDoubleBinding driverCity;

  @p0_2
  public final FieldDoubleBinding driverName;

  @p0_2
  public final FieldDoubleBinding driverTags;

  @p0_2
  public final FieldDoubleBinding forwarder;

  /**
   * Unlike its neighbours, ll_name is kept as a plain LinearLayout rather than a
   * FieldDoubleBinding.
   */
  @p0_2
  public final LinearLayout name;

  @p0_2
  public final FieldDoubleBinding nowForwarder;

  @p0_2
  public final FieldDoubleBinding number;

  @p0_2
  public final FieldDoubleBinding remark;

  @p0_2
  public final FieldDoubleBinding status;

  @p0_2
  public final FieldDoubleBinding updateName;

  @p0_2
  public final FieldDoubleBinding updateTime;

  public ItemWorkOrderBinding(@p0_2 LinearLayout rootView, @p0_2 TextView itemBusinessName,
      @p0_2 ImageView itemImg, @p0_2 TextView itemTypeName,
      @p0_2 FieldDoubleBinding createdBy, @p0_2 FieldDoubleBinding createdTime,
      @p0_2 FieldDoubleBinding driverCity, @p0_2 FieldDoubleBinding driverName,
      @p0_2 FieldDoubleBinding driverTags, @p0_2 FieldDoubleBinding forwarder,
      @p0_2 LinearLayout name, @p0_2 FieldDoubleBinding nowForwarder,
      @p0_2 FieldDoubleBinding number, @p0_2 FieldDoubleBinding remark,
      @p0_2 FieldDoubleBinding status, @p0_2 FieldDoubleBinding updateName,
      @p0_2 FieldDoubleBinding updateTime) {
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
  @p0_2
  public LinearLayout q() {
    return rootView;
  }

  @p0_2
  public static ItemWorkOrderBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemWorkOrderBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Only attachToParent adds the root, and doing so with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemWorkOrderBinding bind(@p0_2 View rootView) {
    // id is updated before each lookup, so after a break it names the first missing view in this
    // order. Reordering the lookups changes which ID is reported when several are absent.
    int id;
    missingId: {
      id = R.id.item_business_name;
      TextView itemBusinessName = (TextView) c_2.a(rootView, id);
      if (itemBusinessName == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = (ImageView) c_2.a(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_type_name;
      TextView itemTypeName = (TextView) c_2.a(rootView, id);
      if (itemTypeName == null) {
        break missingId;
      }

      id = R.id.ll_created_by;
      View llCreatedBy = c_2.a(rootView, id);
      if (llCreatedBy == null) {
        break missingId;
      }
      // Each included row is bound as soon as it is found, before later IDs are checked. Any
      // failure inside FieldDoubleBinding.bind surfaces there, not through the message below.
      FieldDoubleBinding binding_llCreatedBy = FieldDoubleBinding.bind(llCreatedBy);

      id = R.id.ll_created_time;
      View llCreatedTime = c_2.a(rootView, id);
      if (llCreatedTime == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llCreatedTime = FieldDoubleBinding.bind(llCreatedTime);

      id = R.id.ll_driver_city;
      View llDriverCity = c_2.a(rootView, id);
      if (llDriverCity == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llDriverCity = FieldDoubleBinding.bind(llDriverCity);

      id = R.id.ll_driver_name;
      View llDriverName = c_2.a(rootView, id);
      if (llDriverName == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llDriverName = FieldDoubleBinding.bind(llDriverName);

      id = R.id.ll_driver_tags;
      View llDriverTags = c_2.a(rootView, id);
      if (llDriverTags == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llDriverTags = FieldDoubleBinding.bind(llDriverTags);

      id = R.id.ll_forwarder;
      View llForwarder = c_2.a(rootView, id);
      if (llForwarder == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llForwarder = FieldDoubleBinding.bind(llForwarder);

      id = R.id.ll_name;
      // ll_name is cast directly instead of bound, so it needs no inner views of its own.
      LinearLayout name = (LinearLayout) c_2.a(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ll_now_forwarder;
      View llNowForwarder = c_2.a(rootView, id);
      if (llNowForwarder == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llNowForwarder = FieldDoubleBinding.bind(llNowForwarder);

      id = R.id.ll_number;
      View llNumber = c_2.a(rootView, id);
      if (llNumber == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llNumber = FieldDoubleBinding.bind(llNumber);

      id = R.id.ll_remark;
      View llRemark = c_2.a(rootView, id);
      if (llRemark == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llRemark = FieldDoubleBinding.bind(llRemark);

      id = R.id.ll_status;
      View llStatus = c_2.a(rootView, id);
      if (llStatus == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llStatus = FieldDoubleBinding.bind(llStatus);

      id = R.id.ll_update_name;
      View llUpdateName = c_2.a(rootView, id);
      if (llUpdateName == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llUpdateName = FieldDoubleBinding.bind(llUpdateName);

      id = R.id.ll_update_time;
      View llUpdateTime = c_2.a(rootView, id);
      if (llUpdateTime == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llUpdateTime = FieldDoubleBinding.bind(llUpdateTime);

      // Argument order must match the constructor, where name sits between forwarder and
      // nowForwarder. The root must be a LinearLayout or the cast throws.
      return new ItemWorkOrderBinding((LinearLayout) rootView, itemBusinessName, itemImg,
          itemTypeName, binding_llCreatedBy, binding_llCreatedTime, binding_llDriverCity,
          binding_llDriverName, binding_llDriverTags, binding_llForwarder, name,
          binding_llNowForwarder, binding_llNumber, binding_llRemark, binding_llStatus,
          binding_llUpdateName, binding_llUpdateTime);
    }
    // Reached only through a break, so the message always names an ID looked up in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
