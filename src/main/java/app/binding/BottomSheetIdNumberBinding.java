/*
 * Binds the views of the bottom_sheet_id_number layout to final fields in one pass. An inflate
 * method builds the layout, bind looks up each required id below the root and stops at the first
 * it cannot find, and the constructor stores what was found. A missing id is reported by its
 * resource name in a NullPointerException. The LinearLayout root is held twice, as rootView and as
 * inputContainer.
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

public final class BottomSheetIdNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ConstraintLayout commitLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout idCardNumberLayout;

  @NonNull
  public final TextView idCardNumberText;

  @NonNull
  public final TextView idCardNumberLabel;

  /**
   * Same object as rootView; bind fills it by casting the root rather than finding an id, so it
   * cannot be reported missing.
   */
  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView tintText;

  @NonNull
  public final ImageView tipIcon;

  /**
   * Parameter order differs from the field declaration order, and six parameters are TextViews and
   * six are LinearLayouts. A call must therefore follow this parameter list; two swapped views of
   * one type compile and end up in the wrong fields.
   */
  public BottomSheetIdNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitButton, @NonNull ConstraintLayout commitLayout,
      @NonNull LinearLayout inputContainer, @NonNull TextView idCardNumberText,
      @NonNull TextView idCardNumberLabel, @NonNull TextView nameText,
      @NonNull TextView updateText, @NonNull ImageView tipIcon,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout idCardNumberLayout,
      @NonNull LinearLayout nameLayout, @NonNull LinearLayout updateLayout,
      @NonNull TextView tintText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.commitLayout = commitLayout;
    this.inputContainer = inputContainer;
    this.idCardNumberText = idCardNumberText;
    this.idCardNumberLabel = idCardNumberLabel;
    this.nameText = nameText;
    this.updateText = updateText;
    this.tipIcon = tipIcon;
    this.contentLayout = contentLayout;
    this.idCardNumberLayout = idCardNumberLayout;
    this.nameLayout = nameLayout;
    this.updateLayout = updateLayout;
    this.tintText = tintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIdNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's root instead of
    // parent; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_id_number, parent, false);
    // attachToParent set to true with a null parent fails at addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order written: with both iv_tip and tv_tint absent, the message names
   * iv_tip.
   */
  @NonNull
  public static BottomSheetIdNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_commit;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.cl_commit;
      ConstraintLayout commitLayout = ViewBindings.findChildViewById(rootView, id);
      if (commitLayout == null) {
        break missingId;
      }

      // Cast, not looked up, so id still holds R.id.cl_commit. A root that is not a LinearLayout
      // throws ClassCastException here, after btn_commit and cl_commit were found.
      LinearLayout inputContainer = (LinearLayout) rootView;

      id = R.id.item_id_card_number;
      TextView idCardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumberText == null) {
        break missingId;
      }

      id = R.id.item_id_card_number_label;
      TextView idCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_update_tv;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_id_card_number;
      LinearLayout idCardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumberLayout == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.ll_update_tv;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.tv_tint;
      TextView tintText = ViewBindings.findChildViewById(rootView, id);
      if (tintText == null) {
        break missingId;
      }

      // Arguments are in constructor order, with the root passed as both rootView and
      // inputContainer.
      return new BottomSheetIdNumberBinding((LinearLayout) rootView, commitButton, commitLayout,
          inputContainer, idCardNumberText, idCardNumberLabel, nameText, updateText, tipIcon,
          contentLayout, idCardNumberLayout, nameLayout, updateLayout, tintText);
    }
    // Reached only by a break, so id names the view that was not found, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
