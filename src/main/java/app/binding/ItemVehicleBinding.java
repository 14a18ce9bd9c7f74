/*
 * Maps the item_vehicle layout to typed fields: six TextViews, three LinearLayouts kept as raw
 * views, and twenty-two rows wrapped as FieldDoubleBinding objects. inflate builds the tree
 * without attaching it and passes it to bind. bind looks up all thirty-one child ids in one fixed
 * order, wraps each row as soon as it is found, and only then calls the constructor. A single
 * missing id stops the search and ends in a NullPointerException naming that id, so bind never
 * returns a partly filled binding.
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
 * Keeps a reference to each view with an ID in item_vehicle. Most rows are held as nested
 * FieldDoubleBinding objects rather than as raw views.
 */
public final class ItemVehicleBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to LinearLayout. getRoot returns it unchanged, and every
   * other field refers to a view found beneath it.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The item_ TextViews are found under the root and stored as they are, with no wrapping.
   */
  @NonNull
  public final TextView itemBrand;

  @NonNull
  public final TextView itemBrandLabel;

  @NonNull
  public final TextView itemIdCarSeries;

  @NonNull
  public final TextView itemIdCarSeriesLabel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemState;

  /**
   * This row and every other FieldDoubleBinding field hold a binding built on the row's root view.
   * The root view itself is reached only through that binding.
   */
  @NonNull
  public final FieldDoubleBinding llAddress;

  @NonNull
  public final FieldDoubleBinding llCarColor;

  @NonNull
  public final FieldDoubleBinding llCreatedBy;

  @NonNull
  public final FieldDoubleBinding llCreatedByTime;

  @NonNull
  public final FieldDoubleBinding llEffectTime;

  @NonNull
  public final FieldDoubleBinding llEngineNumber;

  @NonNull
  public final FieldDoubleBinding llId;

  /**
   * Unlike the ll_ rows around it, llIdBrand, llIdCarSeries and llName are kept as plain
   * LinearLayouts and never pass through FieldDoubleBinding.bind.
   */
  @NonNull
  public final LinearLayout llIdBrand;

  @NonNull
  public final LinearLayout llIdCarSeries;

  @NonNull
  public final FieldDoubleBinding llInvalidTime;

  @NonNull
  public final FieldDoubleBinding llIssueDate;

  @NonNull
  public final FieldDoubleBinding llLabel;

  @NonNull
  public final FieldDoubleBinding llLicenseFlag;

  @NonNull
  public final FieldDoubleBinding llModelNo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FieldDoubleBinding llOwner;

  @NonNull
  public final FieldDoubleBinding llPlateColor;

  @NonNull
  public final FieldDoubleBinding llRegistrationTime;

  @NonNull
  public final FieldDoubleBinding llTransportLicenseNo;

  @NonNull
  public final FieldDoubleBinding llUpdateName;

  @NonNull
  public final FieldDoubleBinding llUpdateTime;

  @NonNull
  public final FieldDoubleBinding llUseNature;

  @NonNull
  public final FieldDoubleBinding llVin;

  @NonNull
  public final FieldDoubleBinding llVinCheckDate;

  @NonNull
  public final FieldDoubleBinding llVinIssueDate;

  /**
   * Only assigns fields. All lookups and wrapping happen in bind, so code that calls this directly
   * must supply the views itself in this exact parameter order.
   */
  public ItemVehicleBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBrand,
      @NonNull TextView itemBrandLabel, @NonNull TextView itemIdCarSeries,
      @NonNull TextView itemIdCarSeriesLabel, @NonNull TextView itemName,
      @NonNull TextView itemState, @NonNull FieldDoubleBinding llAddress,
      @NonNull FieldDoubleBinding llCarColor, @NonNull FieldDoubleBinding llCreatedBy,
      @NonNull FieldDoubleBinding llCreatedByTime, @NonNull FieldDoubleBinding llEffectTime,
      @NonNull FieldDoubleBinding llEngineNumber, @NonNull FieldDoubleBinding llId,
      @NonNull LinearLayout llIdBrand, @NonNull LinearLayout llIdCarSeries,
      @NonNull FieldDoubleBinding llInvalidTime, @NonNull FieldDoubleBinding llIssueDate,
      @NonNull FieldDoubleBinding llLabel, @NonNull FieldDoubleBinding llLicenseFlag,
      @NonNull FieldDoubleBinding llModelNo, @NonNull LinearLayout llName,
      @NonNull FieldDoubleBinding llOwner, @NonNull FieldDoubleBinding llPlateColor,
      @NonNull FieldDoubleBinding llRegistrationTime, @NonNull FieldDoubleBinding llTransportLicenseNo,
      @NonNull FieldDoubleBinding llUpdateName, @NonNull FieldDoubleBinding llUpdateTime,
      @NonNull FieldDoubleBinding llUseNature, @NonNull FieldDoubleBinding llVin,
      @NonNull FieldDoubleBinding llVinCheckDate, @NonNull FieldDoubleBinding llVinIssueDate) {
    // Each field gets exactly its same-named parameter. No null checks run here, so the @NonNull
    // guarantees rest on bind having found every view.
    this.root = rootView;
    this.itemBrand = itemBrand;
    this.itemBrandLabel = itemBrandLabel;
    this.itemIdCarSeries = itemIdCarSeries;
    this.itemIdCarSeriesLabel = itemIdCarSeriesLabel;
    this.itemName = itemName;
    this.itemState = itemState;
    this.llAddress = llAddress;
    this.llCarColor = llCarColor;
    this.llCreatedBy = llCreatedBy;
    this.llCreatedByTime = llCreatedByTime;
    this.llEffectTime = llEffectTime;
    this.llEngineNumber = llEngineNumber;
    this.llId = llId;
    this.llIdBrand = llIdBrand;
    this.llIdCarSeries = llIdCarSeries;
    this.llInvalidTime = llInvalidTime;
    this.llIssueDate = llIssueDate;
    this.llLabel = llLabel;
    this.llLicenseFlag = llLicenseFlag;
    this.llModelNo = llModelNo;
    this.llName = llName;
    this.llOwner = llOwner;
    this.llPlateColor = llPlateColor;
    this.llRegistrationTime = llRegistrationTime;
    this.llTransportLicenseNo = llTransportLicenseNo;
    this.llUpdateName = llUpdateName;
    this.llUpdateTime = llUpdateTime;
    this.llUseNature = llUseNature;
    this.llVin = llVin;
    this.llVinCheckDate = llVinCheckDate;
    this.llVinIssueDate = llVinIssueDate;
  }

  /**
   * Satisfies ViewBinding; the result is the LinearLayout stored by the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned tree is unattached and layout params from the XML root are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout params and
    // attaching is left to the check below. A true attachToParent with a null parent makes
    // parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built only after any attach. If a lookup in bind fails, it throws while the
    // new view is already in the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout containing all thirty-one ids. It succeeds only when
   * every lookup returns non-null, and the first failure, in the order written below, decides
   * which id is reported.
   */
  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, at a break, it still holds the id that was not found.
    int id;
    // Every null check breaks out of this labeled block and skips the return, so the only normal
    // exit is the constructor call at its end.
    missingId: {
      // The six TextViews are searched first, so if the root lacks any of them, no row is wrapped
      // at all.
      id = R.id.item_brand;
      TextView itemBrand = ViewBindings.findChildViewById(rootView, id);
      if (itemBrand == null) {
        break missingId;
      }

      id = R.id.item_brand_label;
      TextView itemBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandLabel == null) {
        break missingId;
      }

      id = R.id.item_id_car_series;
      TextView itemIdCarSeries = ViewBindings.findChildViewById(rootView, id);
      if (itemIdCarSeries == null) {
        break missingId;
      }

      id = R.id.item_id_car_series_label;
      TextView itemIdCarSeriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemIdCarSeriesLabel == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      // The found view is wrapped right after its null check. So FieldDoubleBinding.bind runs for
      // this row before any later ID here is looked up.
      id = R.id.ll_address;
      // Rows are fetched as plain View because they are only handed to FieldDoubleBinding.bind;
      // the raw row view is not kept in a field.
      View llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }
      // An exception thrown by FieldDoubleBinding.bind is not caught here and leaves this method
      // at once, before later ids are checked.
      FieldDoubleBinding binding_llAddress = FieldDoubleBinding.bind(llAddress);

      id = R.id.ll_car_color;
      View llCarColor = ViewBindings.findChildViewById(rootView, id);
      if (llCarColor == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llCarColor = FieldDoubleBinding.bind(llCarColor);

      id = R.id.ll_created_by;
      View llCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (llCreatedBy == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llCreatedBy = FieldDoubleBinding.bind(llCreatedBy);

      id = R.id.ll_created_by_time;
      View llCreatedByTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreatedByTime == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llCreatedByTime = FieldDoubleBinding.bind(llCreatedByTime);

      id = R.id.ll_effect_time;
      View llEffectTime = ViewBindings.findChildViewById(rootView, id);
      if (llEffectTime == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llEffectTime = FieldDoubleBinding.bind(llEffectTime);

      id = R.id.ll_engine_number;
      View llEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (llEngineNumber == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llEngineNumber = FieldDoubleBinding.bind(llEngineNumber);

      id = R.id.ll_id;
      View llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }
      // The next two ids are raw LinearLayouts, so no FieldDoubleBinding is created for them.
      FieldDoubleBinding binding_llId = FieldDoubleBinding.bind(llId);

      id = R.id.ll_id_brand;
      // Typed as LinearLayout because it is stored raw. findChildViewById returns whatever view
      // carries the id, and the generic assignment casts it, so a different widget type under this
      // id throws ClassCastException.
      LinearLayout llIdBrand = ViewBindings.findChildViewById(rootView, id);
      if (llIdBrand == null) {
        break missingId;
      }

      // llIdCarSeries is checked like llIdBrand. If it is missing, that is reported before any
      // later row such as ll_invalid_time is wrapped.
      id = R.id.ll_id_car_series;
      LinearLayout llIdCarSeries = ViewBindings.findChildViewById(rootView, id);
      if (llIdCarSeries == null) {
        break missingId;
      }

      id = R.id.ll_invalid_time;
      View llInvalidTime = ViewBindings.findChildViewById(rootView, id);
      if (llInvalidTime == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llInvalidTime = FieldDoubleBinding.bind(llInvalidTime);

      id = R.id.ll_issue_date;
      View llIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (llIssueDate == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llIssueDate = FieldDoubleBinding.bind(llIssueDate);

      id = R.id.ll_label;
      View llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llLabel = FieldDoubleBinding.bind(llLabel);

      id = R.id.ll_license_flag;
      View llLicenseFlag = ViewBindings.findChildViewById(rootView, id);
      if (llLicenseFlag == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llLicenseFlag = FieldDoubleBinding.bind(llLicenseFlag);

      id = R.id.ll_model_no;
      View llModelNo = ViewBindings.findChildViewById(rootView, id);
      if (llModelNo == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llModelNo = FieldDoubleBinding.bind(llModelNo);

      // llName is the third and last raw LinearLayout; every id after it is a FieldDoubleBinding
      // row.
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_owner;
      View llOwner = ViewBindings.findChildViewById(rootView, id);
      if (llOwner == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llOwner = FieldDoubleBinding.bind(llOwner);

      id = R.id.ll_plate_color;
      View llPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (llPlateColor == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llPlateColor = FieldDoubleBinding.bind(llPlateColor);

      id = R.id.ll_registration_time;
      View llRegistrationTime = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationTime == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llRegistrationTime = FieldDoubleBinding.bind(llRegistrationTime);

      id = R.id.ll_transport_license_no;
      View llTransportLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (llTransportLicenseNo == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llTransportLicenseNo = FieldDoubleBinding.bind(llTransportLicenseNo);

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

      id = R.id.ll_use_nature;
      View llUseNature = ViewBindings.findChildViewById(rootView, id);
      if (llUseNature == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llUseNature = FieldDoubleBinding.bind(llUseNature);

      id = R.id.ll_vin;
      View llVin = ViewBindings.findChildViewById(rootView, id);
      if (llVin == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llVin = FieldDoubleBinding.bind(llVin);

      id = R.id.ll_vin_check_date;
      View llVinCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (llVinCheckDate == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llVinCheckDate = FieldDoubleBinding.bind(llVinCheckDate);

      id = R.id.ll_vin_issue_date;
      View llVinIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (llVinIssueDate == null) {
        break missingId;
      }
      // ll_vin_issue_date is the last of the thirty-one lookups, so passing its check means every
      // id was found and every row wrapped.
      FieldDoubleBinding binding_llVinIssueDate = FieldDoubleBinding.bind(llVinIssueDate);

      // Argument order must follow the constructor exactly. Many parameters share a type
      // (TextView, FieldDoubleBinding), so swapping two still compiles but binds the wrong view. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemVehicleBinding((LinearLayout) rootView, itemBrand, itemBrandLabel,
          itemIdCarSeries, itemIdCarSeriesLabel, itemName, itemState, binding_llAddress,
          binding_llCarColor, binding_llCreatedBy, binding_llCreatedByTime, binding_llEffectTime,
          binding_llEngineNumber, binding_llId, llIdBrand, llIdCarSeries, binding_llInvalidTime,
          binding_llIssueDate, binding_llLabel, binding_llLicenseFlag, binding_llModelNo, llName,
          binding_llOwner, binding_llPlateColor, binding_llRegistrationTime,
          binding_llTransportLicenseNo, binding_llUpdateName, binding_llUpdateTime,
          binding_llUseNature, binding_llVin, binding_llVinCheckDate, binding_llVinIssueDate);
    }
    // Worked case: if ll_issue_date is absent, the rows from ll_address through ll_invalid_time
    // have already been wrapped and are discarded. id still holds R.id.ll_issue_date, and
    // getResourceName yields a name ending in id/ll_issue_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull result of bind holds on every normal
    // return; a caller that wants a fallback has to catch the NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
