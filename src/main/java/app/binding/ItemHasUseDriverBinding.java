/*
 * Holds typed references to the views of the item_has_use_driver layout, whose root is a
 * LinearLayout. inflate creates that tree from the resource and hands the root to bind. bind can
 * also wrap a root that was inflated elsewhere. bind finds ten child views by ID in a fixed order
 * and throws a NullPointerException naming the first one that is absent. Otherwise it builds the
 * instance, whose final fields never change after construction.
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

/**
 * 在用司机 item
 */
public final class ItemHasUseDriverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under R.id.item_id_card_number. bind checks it first, so its ID is the one reported
   * whenever it is absent, even if other views are missing too.
   */
  @NonNull
  public final TextView itemIdCardNumber;

  @NonNull
  public final TextView itemIdCardNumberLabel;

  @NonNull
  public final TextView itemIdNumber;

  @NonNull
  public final TextView itemIdNumberLabel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemUpdateTv;

  @NonNull
  public final LinearLayout llIdCardNumber;

  @NonNull
  public final LinearLayout llIdNumber;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llUpdateTv;

  /**
   * Only stores the references and checks nothing, so the non-null annotations are a contract on
   * the caller.
   */
  public ItemHasUseDriverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemIdCardNumber, @NonNull TextView itemIdCardNumberLabel,
      @NonNull TextView itemIdNumber, @NonNull TextView itemIdNumberLabel,
      @NonNull TextView itemName, @NonNull TextView itemUpdateTv,
      @NonNull LinearLayout llIdCardNumber, @NonNull LinearLayout llIdNumber,
      @NonNull LinearLayout llName, @NonNull LinearLayout llUpdateTv) {
    this.rootView = rootView;
    this.itemIdCardNumber = itemIdCardNumber;
    this.itemIdCardNumberLabel = itemIdCardNumberLabel;
    this.itemIdNumber = itemIdNumber;
    this.itemIdNumberLabel = itemIdNumberLabel;
    this.itemName = itemName;
    this.itemUpdateTv = itemUpdateTv;
    this.llIdCardNumber = llIdCardNumber;
    this.llIdNumber = llIdNumber;
    this.llName = llName;
    this.llUpdateTv = llUpdateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is the single view to attach to a parent.
    return rootView;
  }

  @NonNull
  public static ItemHasUseDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasUseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is done by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_has_use_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasUseDriverBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // id is assigned before each lookup so that after a break it names the view that was not
    // found. If both item_name and ll_name are missing, item_name is reported because it is
    // checked earlier.
    missingId: {
      id = R.id.item_id_card_number;
      TextView itemIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemIdCardNumber == null) {
        break missingId;
      }

      id = R.id.item_id_card_number_label;
      TextView itemIdCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemIdCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_id_number;
      TextView itemIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemIdNumber == null) {
        break missingId;
      }

      id = R.id.item_id_number_label;
      TextView itemIdNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemIdNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_update_tv;
      TextView itemUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateTv == null) {
        break missingId;
      }

      id = R.id.ll_id_card_number;
      LinearLayout llIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardNumber == null) {
        break missingId;
      }

      id = R.id.ll_id_number;
      LinearLayout llIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdNumber == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_update_tv;
      LinearLayout llUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ItemHasUseDriverBinding((LinearLayout) rootView, itemIdCardNumber,
          itemIdCardNumberLabel, itemIdNumber, itemIdNumberLabel, itemName, itemUpdateTv,
          llIdCardNumber, llIdNumber, llName, llUpdateTv);
    }
    // Converts the numeric ID to its full resource name, so the exception message names the view
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
