/*
 * Wraps the bottom_sheet_car_number layout in a ViewBinding that holds typed references to its
 * views. The inflate overloads inflate the layout without attaching it, add it to the parent
 * themselves when asked, and then pass the root to bind. bind looks up each required child by id
 * and hands them all to the constructor. It either returns a binding whose every field is non-null
 * or throws naming the first id it could not find, so callers never receive a partly filled
 * object. The root LinearLayout is stored twice, as rootView and as inputContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class BottomSheetCarNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as inputContainer, because bind passes the cast root
   * for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout clCommit;

  /**
   * Not looked up as a child: bind reuses the root view itself for this field.
   */
  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextView itemBrand;

  @NonNull
  public final TextView itemIdCardNumberLabel;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemModelLabel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llIdCardNumber;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvTint;

  /**
   * Only stores references; bind is the path that checks every view exists before calling this.
   */
  public BottomSheetCarNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull ConstraintLayout clCommit, @NonNull LinearLayout inputContainer,
      @NonNull TextView itemBrand, @NonNull TextView itemIdCardNumberLabel,
      @NonNull TextView itemModel, @NonNull TextView itemModelLabel, @NonNull TextView itemName,
      @NonNull ImageView ivTip, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llIdCardNumber, @NonNull LinearLayout llModel,
      @NonNull LinearLayout llName, @NonNull TextView tvTint) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clCommit = clCommit;
    this.inputContainer = inputContainer;
    this.itemBrand = itemBrand;
    this.itemIdCardNumberLabel = itemIdCardNumberLabel;
    this.itemModel = itemModel;
    this.itemModelLabel = itemModelLabel;
    this.itemName = itemName;
    this.ivTip = ivTip;
    this.llContent = llContent;
    this.llIdCardNumber = llIdCardNumber;
    this.llModel = llModel;
    this.llName = llName;
    this.tvTint = tvTint;
  }

  /**
   * Returns the same LinearLayout that inflate produced or bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent LayoutParams and is not added to any view.
   */
  @NonNull
  public static BottomSheetCarNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the root View itself is returned, since
    // inflating with true returns the parent. It then attaches manually when asked, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_car_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast for rootView and inputContainer. The checks
   * run in a fixed order, so when several ids are missing the exception names the earliest one,
   * for example btn_commit before tv_tint.
   */
  @NonNull
  public static BottomSheetCarNumberBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // The generic lookup casts to the declared type, so a view of another class under btn_commit
      // would throw ClassCastException here instead of the missing-view exception.
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_commit;
      ConstraintLayout clCommit = ViewBindings.findChildViewById(rootView, id);
      if (clCommit == null) {
        break missingId;
      }

      // id is not updated here because the root cannot be missing; a wrong root class fails as a
      // ClassCastException rather than as the missing-view error.
      LinearLayout inputContainer = (LinearLayout) rootView;

      id = R.id.item_brand;
      TextView itemBrand = ViewBindings.findChildViewById(rootView, id);
      if (itemBrand == null) {
        break missingId;
      }

      id = R.id.item_id_card_number_label;
      TextView itemIdCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemIdCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_model;
      TextView itemModel = ViewBindings.findChildViewById(rootView, id);
      if (itemModel == null) {
        break missingId;
      }

      id = R.id.item_model_label;
      TextView itemModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemModelLabel == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_id_card_number;
      LinearLayout llIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardNumber == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_tint;
      TextView tvTint = ViewBindings.findChildViewById(rootView, id);
      if (tvTint == null) {
        break missingId;
      }

      return new BottomSheetCarNumberBinding((LinearLayout) rootView, btnCommit, clCommit,
          inputContainer, itemBrand, itemIdCardNumberLabel, itemModel, itemModelLabel, itemName,
          ivTip, llContent, llIdCardNumber, llModel, llName, tvTint);
    }
    // Reached only by a break, with id still holding the last id tried; getResourceName turns it
    // into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
