/*
 * Binds a work-order list item whose root is a LinearLayout holding nineteen required children:
 * nine item views (eight texts and one image), six LinearLayout rows and four more TextViews.
 * inflate builds the tree detached, optionally adds it to the parent, then bind resolves every
 * child in a fixed order and builds the binding in one constructor call. If any single child is
 * absent, no binding is produced; the exception names the first id in lookup order that failed.
 * The class holds no state beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/**
 * 司机:工单列表Item视图
 */
public final class ItemDriverWorkOrderBinding implements ViewBinding {

  /**
   * The root row; bind casts the given view, so any other root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemBusinessName;

  @NonNull
  public final TextView itemCaptainLabel;

  @NonNull
  public final TextView itemCurrLabel;

  @NonNull
  public final TextView itemHintContent;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTransLabel;

  @NonNull
  public final TextView itemTypeName;

  @NonNull
  public final TextView itemUidLabel;

  @NonNull
  public final TextView itemUpdateTv;

  /**
   * Each ll field is required by bind just as the text views are, so a layout without one of these
   * rows makes every bind of this item throw.
   */
  @NonNull
  public final LinearLayout llCreateDate;

  @NonNull
  public final LinearLayout llCurrName;

  @NonNull
  public final LinearLayout llDriverName;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTransName;

  @NonNull
  public final LinearLayout llUpdateTv;

  /**
   * These texts are found by their own ids anywhere under the root, so they bind whether or not
   * they sit inside the matching ll row.
   */
  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCurrName;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvTransName;

  /**
   * Twenty parameters in the same order as the fields; arguments of the same type can be swapped
   * without a compile error, so any caller besides bind must keep this order exactly.
   */
  public ItemDriverWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBusinessName, @NonNull TextView itemCaptainLabel,
      @NonNull TextView itemCurrLabel, @NonNull TextView itemHintContent,
      @NonNull ImageView itemImg, @NonNull TextView itemTransLabel,
      @NonNull TextView itemTypeName, @NonNull TextView itemUidLabel,
      @NonNull TextView itemUpdateTv, @NonNull LinearLayout llCreateDate,
      @NonNull LinearLayout llCurrName, @NonNull LinearLayout llDriverName,
      @NonNull LinearLayout llName, @NonNull LinearLayout llTransName,
      @NonNull LinearLayout llUpdateTv, @NonNull TextView tvCreateDate,
      @NonNull TextView tvCurrName, @NonNull TextView tvDriverName,
      @NonNull TextView tvTransName) {
    this.rootView = rootView;
    this.itemBusinessName = itemBusinessName;
    this.itemCaptainLabel = itemCaptainLabel;
    this.itemCurrLabel = itemCurrLabel;
    this.itemHintContent = itemHintContent;
    this.itemImg = itemImg;
    this.itemTransLabel = itemTransLabel;
    this.itemTypeName = itemTypeName;
    this.itemUidLabel = itemUidLabel;
    this.itemUpdateTv = itemUpdateTv;
    this.llCreateDate = llCreateDate;
    this.llCurrName = llCurrName;
    this.llDriverName = llDriverName;
    this.llName = llName;
    this.llTransName = llTransName;
    this.llUpdateTv = llUpdateTv;
    this.tvCreateDate = tvCreateDate;
    this.tvCurrName = tvCurrName;
    this.tvDriverName = tvDriverName;
    this.tvTransName = tvTransName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this point; the row is not yet
    // attached.
    View root = inflater.inflate(R.layout.item_driver_work_order, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverWorkOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Traced: with item_img and tv_trans_name both missing, the four text lookups before item_img
    // succeed, the image lookup breaks, and the message names item_img; tv_trans_name is never
    // searched.
    missingId: {
      id = R.id.item_business_name;
      TextView itemBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (itemBusinessName == null) {
        break missingId;
      }

      id = R.id.item_captain_label;
      TextView itemCaptainLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemCaptainLabel == null) {
        break missingId;
      }

      id = R.id.item_curr_label;
      TextView itemCurrLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrLabel == null) {
        break missingId;
      }

      id = R.id.item_hint_content;
      TextView itemHintContent = ViewBindings.findChildViewById(rootView, id);
      if (itemHintContent == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_trans_label;
      TextView itemTransLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTransLabel == null) {
        break missingId;
      }

      id = R.id.item_type_name;
      TextView itemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeName == null) {
        break missingId;
      }

      id = R.id.item_uid_label;
      TextView itemUidLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemUidLabel == null) {
        break missingId;
      }

      id = R.id.item_update_tv;
      TextView itemUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateTv == null) {
        break missingId;
      }

      // From here the six row containers are checked, in the same order as their fields.
      id = R.id.ll_create_date;
      LinearLayout llCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (llCreateDate == null) {
        break missingId;
      }

      id = R.id.ll_curr_name;
      LinearLayout llCurrName = ViewBindings.findChildViewById(rootView, id);
      if (llCurrName == null) {
        break missingId;
      }

      id = R.id.ll_driver_name;
      LinearLayout llDriverName = ViewBindings.findChildViewById(rootView, id);
      if (llDriverName == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_trans_name;
      LinearLayout llTransName = ViewBindings.findChildViewById(rootView, id);
      if (llTransName == null) {
        break missingId;
      }

      id = R.id.ll_update_tv;
      LinearLayout llUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTv == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_curr_name;
      TextView tvCurrName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrName == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_trans_name;
      TextView tvTransName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ItemDriverWorkOrderBinding((LinearLayout) rootView, itemBusinessName,
          itemCaptainLabel, itemCurrLabel, itemHintContent, itemImg, itemTransLabel, itemTypeName,
          itemUidLabel, itemUpdateTv, llCreateDate, llCurrName, llDriverName, llName, llTransName,
          llUpdateTv, tvCreateDate, tvCurrName, tvDriverName, tvTransName);
    }
    // id still holds the failed lookup's id, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
