/*
 * Holds typed references to the views of the fragment_vehicle_info layout so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads or hands an already inflated tree to bind; both paths end in bind. bind resolves each
 * child by resource id in a fixed order and passes the results to the constructor. The constructor
 * only stores the references, so every field is final and set once per instance. If an expected
 * child is absent, bind stops at the first missing id and throws a NullPointerException naming
 * that id instead of returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/**
 * One instance wraps one inflated view tree and keeps strong references to the listed views, so
 * while the binding is reachable the whole tree stays reachable too. The inflate and bind paths
 * check that each view exists and has a compatible class before the constructor runs, which the
 * constructor itself does not do.
 */
@SuppressWarnings("ALL")
public final class FragmentVehicleInfoBinding implements ViewBinding {
  /**
   * Same object as main: bind passes the cast rootView for both, so the layout root is reachable
   * under two names, and getRoot returns this one.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as a TextView, so only TextView API is available through this field, although the
   * lookup in bind would also accept any TextView subclass carrying this id.
   */
  @NonNull
  public final TextView btnCommit;

  /**
   * The cl fields are ConstraintLayout containers found among the root's descendants; bind fails
   * if the view with the matching id is not a ConstraintLayout, because the generic lookup result
   * is cast on assignment.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBrandModel;

  @NonNull
  public final ConstraintLayout clBrowse;

  @NonNull
  public final ConstraintLayout clBusinessLicenseNumber;

  @NonNull
  public final ConstraintLayout clCarSeries;

  @NonNull
  public final ConstraintLayout clCommit;

  @NonNull
  public final ConstraintLayout clDriverColor;

  @NonNull
  public final ConstraintLayout clDriverPhoto;

  @NonNull
  public final ConstraintLayout clEngineNumber;

  @NonNull
  public final ConstraintLayout clId;

  @NonNull
  public final ConstraintLayout clIdNumber;

  @NonNull
  public final ConstraintLayout clIssuanceDate;

  @NonNull
  public final ConstraintLayout clLicenseColor;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clOwner;

  @NonNull
  public final ConstraintLayout clRegDate;

  @NonNull
  public final ConstraintLayout clTaxiDriverPhoto;

  @NonNull
  public final ConstraintLayout clUseNature;

  @NonNull
  public final ConstraintLayout clVehicleBrand;

  /**
   * The edit fields from here through editOwnerAddress are EditText, so callers can read and
   * change their text input directly; editUseNature below has a different type.
   */
  @NonNull
  public final EditText editBrandModel;

  @NonNull
  public final EditText editBusinessLicenseNumber;

  @NonNull
  public final EditText editEngineNumber;

  @NonNull
  public final EditText editIdNumber;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final EditText editOwner;

  @NonNull
  public final EditText editOwnerAddress;

  /**
   * Typed as TextView rather than EditText despite the edit prefix, so EditText-only methods are
   * not reachable through this field without a cast; bind accepts any TextView subclass with this
   * id.
   */
  @NonNull
  public final TextView editUseNature;

  /**
   * Image views from here through ivVehicleIdFront; each field maps to one underscore-separated id
   * in bind, for example iv_label2 to ivLabel2.
   */
  @NonNull
  public final ImageView ivDriverLicenseFront2Label;

  @NonNull
  public final ImageView ivDriverPhotoBack;

  @NonNull
  public final ImageView ivDriverPhotoFront;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final ImageView ivLabel2;

  @NonNull
  public final ImageView ivNameStar;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivTaxiPhoto;

  @NonNull
  public final ImageView ivTo2;

  @NonNull
  public final ImageView ivTo3;

  @NonNull
  public final ImageView ivTo33;

  @NonNull
  public final ImageView ivTo34;

  @NonNull
  public final ImageView ivTo9;

  @NonNull
  public final ImageView ivTo99;

  @NonNull
  public final ImageView ivTo999;

  @NonNull
  public final ImageView ivVehicleIdFront;

  /**
   * The line fields are typed as plain View, so any view class with these ids satisfies bind, and
   * only View methods such as visibility changes are available without a cast.
   */
  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line13;

  @NonNull
  public final View line18;

  @NonNull
  public final View line180;

  @NonNull
  public final View line19;

  @NonNull
  public final View line20;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line66;

  @NonNull
  public final View line8;

  @NonNull
  public final View line88;

  @NonNull
  public final View line9;

  @NonNull
  public final View line96;

  @NonNull
  public final View line97;

  @NonNull
  public final View line98;

  @NonNull
  public final View line99;

  /**
   * Resolved from R.id.ll_parent and cast to LinearLayout on assignment in bind.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * Not found by id lookup: bind casts the root itself into this field, so main and root refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView ns;

  /**
   * TextView fields from here to the end; those ending in Label and those without it are all
   * resolved the same way in bind.
   */
  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvBirthdayLabel;

  @NonNull
  public final TextView tvBrandModelLabel;

  @NonNull
  public final TextView tvBusinessLicenseNumberLabel;

  @NonNull
  public final TextView tvCarSeriesLabel;

  @NonNull
  public final TextView tvDriverColorLabel;

  @NonNull
  public final TextView tvDriverLicenseBackLabel2;

  @NonNull
  public final TextView tvDriverPhotoBackLabel;

  @NonNull
  public final TextView tvDriverPhotoFrontLabel;

  @NonNull
  public final TextView tvDriverPhotoLabel;

  @NonNull
  public final TextView tvEngineNumberLabel;

  @NonNull
  public final TextView tvIdBackLabel;

  @NonNull
  public final TextView tvIdFrontLabel;

  @NonNull
  public final TextView tvIdLabel;

  @NonNull
  public final TextView tvIdPhotoLabel;

  @NonNull
  public final TextView tvIssuanceDate;

  @NonNull
  public final TextView tvIssuanceDateLabel;

  @NonNull
  public final TextView tvLicenseColor;

  @NonNull
  public final TextView tvLicenseColorLabel;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvRegDateLabel;

  @NonNull
  public final TextView tvTaxiDriverPhotoLabel;

  @NonNull
  public final TextView tvTaxiPhotoLabel;

  @NonNull
  public final TextView tvUseNatureLabel;

  @NonNull
  public final TextView tvVehicleBrand;

  @NonNull
  public final TextView tvVehicleColor;

  /**
   * Stores each reference as given with no checks; the NonNull annotations only guide tooling, so
   * a direct caller passing null gets a binding with a null field. The parameter order must match
   * the argument order in bind exactly, since many parameters share a type and a swapped pair
   * would still compile.
   */
  public FragmentVehicleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clBrandModel, @NonNull ConstraintLayout clBrowse,
      @NonNull ConstraintLayout clBusinessLicenseNumber, @NonNull ConstraintLayout clCarSeries,
      @NonNull ConstraintLayout clCommit, @NonNull ConstraintLayout clDriverColor,
      @NonNull ConstraintLayout clDriverPhoto, @NonNull ConstraintLayout clEngineNumber,
      @NonNull ConstraintLayout clId, @NonNull ConstraintLayout clIdNumber,
      @NonNull ConstraintLayout clIssuanceDate, @NonNull ConstraintLayout clLicenseColor,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clOwner,
      @NonNull ConstraintLayout clRegDate, @NonNull ConstraintLayout clTaxiDriverPhoto,
      @NonNull ConstraintLayout clUseNature, @NonNull ConstraintLayout clVehicleBrand,
      @NonNull EditText editBrandModel, @NonNull EditText editBusinessLicenseNumber,
      @NonNull EditText editEngineNumber, @NonNull EditText editIdNumber,
      @NonNull EditText editNumber, @NonNull EditText editOwner,
      @NonNull EditText editOwnerAddress, @NonNull TextView editUseNature,
      @NonNull ImageView ivDriverLicenseFront2Label, @NonNull ImageView ivDriverPhotoBack,
      @NonNull ImageView ivDriverPhotoFront, @NonNull ImageView ivEdit,
      @NonNull ImageView ivIdBack, @NonNull ImageView ivIdFront, @NonNull ImageView ivLabel2,
      @NonNull ImageView ivNameStar, @NonNull ImageView ivRemove,
      @NonNull ImageView ivTaxiPhoto, @NonNull ImageView ivTo2, @NonNull ImageView ivTo3,
      @NonNull ImageView ivTo33, @NonNull ImageView ivTo34, @NonNull ImageView ivTo9,
      @NonNull ImageView ivTo99, @NonNull ImageView ivTo999,
      @NonNull ImageView ivVehicleIdFront, @NonNull View line10, @NonNull View line11,
      @NonNull View line13, @NonNull View line18, @NonNull View line180,
      @NonNull View line19, @NonNull View line20, @NonNull View line4, @NonNull View line5,
      @NonNull View line66, @NonNull View line8, @NonNull View line88, @NonNull View line9,
      @NonNull View line96, @NonNull View line97, @NonNull View line98, @NonNull View line99,
      @NonNull LinearLayout llParent, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView ns, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvBirthdayLabel, @NonNull TextView tvBrandModelLabel,
      @NonNull TextView tvBusinessLicenseNumberLabel, @NonNull TextView tvCarSeriesLabel,
      @NonNull TextView tvDriverColorLabel, @NonNull TextView tvDriverLicenseBackLabel2,
      @NonNull TextView tvDriverPhotoBackLabel, @NonNull TextView tvDriverPhotoFrontLabel,
      @NonNull TextView tvDriverPhotoLabel, @NonNull TextView tvEngineNumberLabel,
      @NonNull TextView tvIdBackLabel, @NonNull TextView tvIdFrontLabel,
      @NonNull TextView tvIdLabel, @NonNull TextView tvIdPhotoLabel,
      @NonNull TextView tvIssuanceDate, @NonNull TextView tvIssuanceDateLabel,
      @NonNull TextView tvLicenseColor, @NonNull TextView tvLicenseColorLabel,
      @NonNull TextView tvModel, @NonNull TextView tvNameLabel, @NonNull TextView tvOwner,
      @NonNull TextView tvRegDate, @NonNull TextView tvRegDateLabel,
      @NonNull TextView tvTaxiDriverPhotoLabel, @NonNull TextView tvTaxiPhotoLabel,
      @NonNull TextView tvUseNatureLabel, @NonNull TextView tvVehicleBrand,
      @NonNull TextView tvVehicleColor) {
    // rootView becomes root; bind passes the same object again as the main argument.
    this.root = rootView;
    this.btnCommit = btnCommit;
    this.clAddress = clAddress;
    this.clBrandModel = clBrandModel;
    this.clBrowse = clBrowse;
    this.clBusinessLicenseNumber = clBusinessLicenseNumber;
    this.clCarSeries = clCarSeries;
    this.clCommit = clCommit;
    this.clDriverColor = clDriverColor;
    this.clDriverPhoto = clDriverPhoto;
    this.clEngineNumber = clEngineNumber;
    this.clId = clId;
    this.clIdNumber = clIdNumber;
    this.clIssuanceDate = clIssuanceDate;
    this.clLicenseColor = clLicenseColor;
    this.clName = clName;
    this.clOwner = clOwner;
    this.clRegDate = clRegDate;
    this.clTaxiDriverPhoto = clTaxiDriverPhoto;
    this.clUseNature = clUseNature;
    this.clVehicleBrand = clVehicleBrand;
    this.editBrandModel = editBrandModel;
    this.editBusinessLicenseNumber = editBusinessLicenseNumber;
    this.editEngineNumber = editEngineNumber;
    this.editIdNumber = editIdNumber;
    this.editNumber = editNumber;
    this.editOwner = editOwner;
    this.editOwnerAddress = editOwnerAddress;
    this.editUseNature = editUseNature;
    this.ivDriverLicenseFront2Label = ivDriverLicenseFront2Label;
    this.ivDriverPhotoBack = ivDriverPhotoBack;
    this.ivDriverPhotoFront = ivDriverPhotoFront;
    this.ivEdit = ivEdit;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.ivLabel2 = ivLabel2;
    this.ivNameStar = ivNameStar;
    this.ivRemove = ivRemove;
    this.ivTaxiPhoto = ivTaxiPhoto;
    this.ivTo2 = ivTo2;
    this.ivTo3 = ivTo3;
    this.ivTo33 = ivTo33;
    this.ivTo34 = ivTo34;
    this.ivTo9 = ivTo9;
    this.ivTo99 = ivTo99;
    this.ivTo999 = ivTo999;
    this.ivVehicleIdFront = ivVehicleIdFront;
    this.line10 = line10;
    this.line11 = line11;
    this.line13 = line13;
    this.line18 = line18;
    this.line180 = line180;
    this.line19 = line19;
    this.line20 = line20;
    this.line4 = line4;
    this.line5 = line5;
    this.line66 = line66;
    this.line8 = line8;
    this.line88 = line88;
    this.line9 = line9;
    this.line96 = line96;
    this.line97 = line97;
    this.line98 = line98;
    this.line99 = line99;
    this.llParent = llParent;
    this.main = main;
    this.ns = ns;
    this.tvAddressLabel = tvAddressLabel;
    this.tvBirthdayLabel = tvBirthdayLabel;
    this.tvBrandModelLabel = tvBrandModelLabel;
    this.tvBusinessLicenseNumberLabel = tvBusinessLicenseNumberLabel;
    this.tvCarSeriesLabel = tvCarSeriesLabel;
    this.tvDriverColorLabel = tvDriverColorLabel;
    this.tvDriverLicenseBackLabel2 = tvDriverLicenseBackLabel2;
    this.tvDriverPhotoBackLabel = tvDriverPhotoBackLabel;
    this.tvDriverPhotoFrontLabel = tvDriverPhotoFrontLabel;
    this.tvDriverPhotoLabel = tvDriverPhotoLabel;
    this.tvEngineNumberLabel = tvEngineNumberLabel;
    this.tvIdBackLabel = tvIdBackLabel;
    this.tvIdFrontLabel = tvIdFrontLabel;
    this.tvIdLabel = tvIdLabel;
    this.tvIdPhotoLabel = tvIdPhotoLabel;
    this.tvIssuanceDate = tvIssuanceDate;
    this.tvIssuanceDateLabel = tvIssuanceDateLabel;
    this.tvLicenseColor = tvLicenseColor;
    this.tvLicenseColorLabel = tvLicenseColorLabel;
    this.tvModel = tvModel;
    this.tvNameLabel = tvNameLabel;
    this.tvOwner = tvOwner;
    this.tvRegDate = tvRegDate;
    this.tvRegDateLabel = tvRegDateLabel;
    this.tvTaxiDriverPhotoLabel = tvTaxiDriverPhotoLabel;
    this.tvTaxiPhotoLabel = tvTaxiPhotoLabel;
    this.tvUseNatureLabel = tvUseNatureLabel;
    this.tvVehicleBrand = tvVehicleBrand;
    this.tvVehicleColor = tvVehicleColor;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the concrete class without a cast.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Overload with no parent: the inflater then has no ViewGroup to build layout params from, so
   * layout_ attributes on the layout's root element are not applied, and the new view is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachToRoot false and attaching is done afterwards, because
   * inflating with attachment would return the parent, and bind would then search and cast the
   * parent instead of the layout root. A non-null parent still lets the inflater create matching
   * layout params for the root. When attachToParent is true, parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.fragment_vehicle_info, parent, false);
    // Adding after inflation keeps the returned binding rooted at the new view; with
    // attachToParent false the caller is responsible for attaching it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the view has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Also used on a tree inflated elsewhere from the same layout. rootView must be a
   * ConstraintLayout whose descendants carry every expected id with a compatible class; otherwise
   * a NullPointerException naming the first missing id, or a ClassCastException for a wrong view
   * class, is thrown.
   */
  @NonNull
  public static FragmentVehicleInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read after the labeled block only when a
    // lookup failed, so there it names the view that was not found.
    int id;
    // Labeled block used as an early exit: a break jumps past the return to the error code below,
    // so reaching the end of the block means every lookup succeeded.
    missingId: {
      // Each step sets id before searching, which keeps id correct for the error message. Example:
      // if btn_commit exists but cl_address does not, the first check passes, id becomes
      // R.id.cl_address, the second lookup returns null, and the thrown message names cl_address.
      id = R.id.btn_commit;
      // findChildViewById searches the descendants of rootView, not rootView itself; if rootView
      // is not a ViewGroup it returns null, so this first check fails and the error names
      // btn_commit.
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_address;
      // The generic result is cast to ConstraintLayout on assignment, so a view with this id but
      // another class throws ClassCastException here instead of taking the missing-id path.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_brand_model;
      ConstraintLayout clBrandModel = ViewBindings.findChildViewById(rootView, id);
      if (clBrandModel == null) {
        break missingId;
      }

      id = R.id.cl_browse;
      ConstraintLayout clBrowse = ViewBindings.findChildViewById(rootView, id);
      // Only null leads to the break; a view that is present but hidden or gone still counts as
      // found, since id lookup ignores visibility.
      if (clBrowse == null) {
        break missingId;
      }

      id = R.id.cl_business_license_number;
      ConstraintLayout clBusinessLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessLicenseNumber == null) {
        break missingId;
      }

      id = R.id.cl_car_series;
      ConstraintLayout clCarSeries = ViewBindings.findChildViewById(rootView, id);
      if (clCarSeries == null) {
        break missingId;
      }

      id = R.id.cl_commit;
      ConstraintLayout clCommit = ViewBindings.findChildViewById(rootView, id);
      if (clCommit == null) {
        break missingId;
      }

      id = R.id.cl_driver_color;
      ConstraintLayout clDriverColor = ViewBindings.findChildViewById(rootView, id);
      if (clDriverColor == null) {
        break missingId;
      }

      id = R.id.cl_driver_photo;
      ConstraintLayout clDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clDriverPhoto == null) {
        break missingId;
      }

      id = R.id.cl_engine_number;
      ConstraintLayout clEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (clEngineNumber == null) {
        break missingId;
      }

      id = R.id.cl_id;
      ConstraintLayout clId = ViewBindings.findChildViewById(rootView, id);
      if (clId == null) {
        break missingId;
      }

      id = R.id.cl_id_number;
      ConstraintLayout clIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (clIdNumber == null) {
        break missingId;
      }

      id = R.id.cl_issuance_date;
      ConstraintLayout clIssuanceDate = ViewBindings.findChildViewById(rootView, id);
      if (clIssuanceDate == null) {
        break missingId;
      }

      id = R.id.cl_license_color;
      ConstraintLayout clLicenseColor = ViewBindings.findChildViewById(rootView, id);
      if (clLicenseColor == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_owner;
      ConstraintLayout clOwner = ViewBindings.findChildViewById(rootView, id);
      if (clOwner == null) {
        break missingId;
      }

      id = R.id.cl_reg_date;
      ConstraintLayout clRegDate = ViewBindings.findChildViewById(rootView, id);
      if (clRegDate == null) {
        break missingId;
      }

      id = R.id.cl_taxi_driver_photo;
      ConstraintLayout clTaxiDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clTaxiDriverPhoto == null) {
        break missingId;
      }

      id = R.id.cl_use_nature;
      ConstraintLayout clUseNature = ViewBindings.findChildViewById(rootView, id);
      if (clUseNature == null) {
        break missingId;
      }

      id = R.id.cl_vehicle_brand;
      ConstraintLayout clVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleBrand == null) {
        break missingId;
      }

      id = R.id.edit_brand_model;
      // A TextView with this id that is not an EditText fails the cast here; a subclass of
      // EditText passes.
      EditText editBrandModel = ViewBindings.findChildViewById(rootView, id);
      if (editBrandModel == null) {
        break missingId;
      }

      id = R.id.edit_business_license_number;
      EditText editBusinessLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessLicenseNumber == null) {
        break missingId;
      }

      id = R.id.edit_engine_number;
      EditText editEngineNumber = ViewBindings.findChildViewById(rootView, id);
      if (editEngineNumber == null) {
        break missingId;
      }

      id = R.id.edit_id_number;
      EditText editIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (editIdNumber == null) {
        break missingId;
      }

      id = R.id.edit_number;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.edit_owner;
      EditText editOwner = ViewBindings.findChildViewById(rootView, id);
      if (editOwner == null) {
        break missingId;
      }

      id = R.id.edit_owner_address;
      EditText editOwnerAddress = ViewBindings.findChildViewById(rootView, id);
      if (editOwnerAddress == null) {
        break missingId;
      }

      id = R.id.edit_use_nature;
      // Looked up as TextView, so an EditText or any other TextView subclass with id
      // edit_use_nature is accepted.
      TextView editUseNature = ViewBindings.findChildViewById(rootView, id);
      if (editUseNature == null) {
        break missingId;
      }

      id = R.id.iv_driver_license_front2_label;
      // ImageView lookups follow; a subclass such as ImageButton with the same id would also pass
      // the cast on assignment.
      ImageView ivDriverLicenseFront2Label = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicenseFront2Label == null) {
        break missingId;
      }

      id = R.id.iv_driver_photo_back;
      ImageView ivDriverPhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhotoBack == null) {
        break missingId;
      }

      id = R.id.iv_driver_photo_front;
      ImageView ivDriverPhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhotoFront == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_id_back;
      ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.iv_id_front;
      ImageView ivIdFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFront == null) {
        break missingId;
      }

      id = R.id.iv_label2;
      ImageView ivLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel2 == null) {
        break missingId;
      }

      id = R.id.iv_name_star;
      ImageView ivNameStar = ViewBindings.findChildViewById(rootView, id);
      if (ivNameStar == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_taxi_photo;
      ImageView ivTaxiPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxiPhoto == null) {
        break missingId;
      }

      id = R.id.iv_to2;
      ImageView ivTo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo2 == null) {
        break missingId;
      }

      id = R.id.iv_to3;
      ImageView ivTo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo3 == null) {
        break missingId;
      }

      id = R.id.iv_to33;
      ImageView ivTo33 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo33 == null) {
        break missingId;
      }

      id = R.id.iv_to34;
      ImageView ivTo34 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo34 == null) {
        break missingId;
      }

      id = R.id.iv_to9;
      ImageView ivTo9 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo9 == null) {
        break missingId;
      }

      id = R.id.iv_to99;
      ImageView ivTo99 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo99 == null) {
        break missingId;
      }

      id = R.id.iv_to999;
      ImageView ivTo999 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo999 == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_id_front;
      ImageView ivVehicleIdFront = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleIdFront == null) {
        break missingId;
      }

      id = R.id.line10;
      // Typed as View, so this lookup and the others for line ids cannot fail with
      // ClassCastException; only a missing id stops them.
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = ViewBindings.findChildViewById(rootView, id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line18;
      View line18 = ViewBindings.findChildViewById(rootView, id);
      if (line18 == null) {
        break missingId;
      }

      id = R.id.line180;
      View line180 = ViewBindings.findChildViewById(rootView, id);
      if (line180 == null) {
        break missingId;
      }

      id = R.id.line19;
      View line19 = ViewBindings.findChildViewById(rootView, id);
      if (line19 == null) {
        break missingId;
      }

      id = R.id.line20;
      View line20 = ViewBindings.findChildViewById(rootView, id);
      if (line20 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line66;
      View line66 = ViewBindings.findChildViewById(rootView, id);
      if (line66 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line88;
      View line88 = ViewBindings.findChildViewById(rootView, id);
      if (line88 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.line96;
      View line96 = ViewBindings.findChildViewById(rootView, id);
      if (line96 == null) {
        break missingId;
      }

      id = R.id.line97;
      View line97 = ViewBindings.findChildViewById(rootView, id);
      if (line97 == null) {
        break missingId;
      }

      id = R.id.line98;
      View line98 = ViewBindings.findChildViewById(rootView, id);
      if (line98 == null) {
        break missingId;
      }

      id = R.id.line99;
      View line99 = ViewBindings.findChildViewById(rootView, id);
      if (line99 == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      // If several descendants carry the same id, the first child of rootView whose subtree holds
      // one wins, and inside that subtree the traversal order of findViewById decides.
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup because findChildViewById never matches
      // rootView itself; a root of another class throws ClassCastException at this point, after
      // all earlier lookups have already run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume after the root cast; their order only decides which id is reported when
      // several are missing, not whether bind succeeds.
      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_birthday_label;
      TextView tvBirthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.tv_brand_model_label;
      TextView tvBrandModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandModelLabel == null) {
        break missingId;
      }

      id = R.id.tv_business_license_number_label;
      TextView tvBusinessLicenseNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicenseNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_car_series_label;
      TextView tvCarSeriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSeriesLabel == null) {
        break missingId;
      }

      id = R.id.tv_driver_color_label;
      TextView tvDriverColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverColorLabel == null) {
        break missingId;
      }

      id = R.id.tv_driver_license_back_label2;
      TextView tvDriverLicenseBackLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseBackLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_driver_photo_back_label;
      TextView tvDriverPhotoBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhotoBackLabel == null) {
        break missingId;
      }

      id = R.id.tv_driver_photo_front_label;
      TextView tvDriverPhotoFrontLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhotoFrontLabel == null) {
        break missingId;
      }

      id = R.id.tv_driver_photo_label;
      TextView tvDriverPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tv_engine_number_label;
      TextView tvEngineNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_id_back_label;
      TextView tvIdBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdBackLabel == null) {
        break missingId;
      }

      id = R.id.tv_id_front_label;
      TextView tvIdFrontLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFrontLabel == null) {
        break missingId;
      }

      id = R.id.tv_id_label;
      TextView tvIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_id_photo_label;
      TextView tvIdPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tv_issuance_date;
      // tv_issuance_date and tv_issuance_date_label are separate ids with separate checks, so both
      // views must exist; the same holds for the other value and label pairs below.
      TextView tvIssuanceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuanceDate == null) {
        break missingId;
      }

      id = R.id.tv_issuance_date_label;
      TextView tvIssuanceDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuanceDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_license_color;
      TextView tvLicenseColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseColor == null) {
        break missingId;
      }

      id = R.id.tv_license_color_label;
      TextView tvLicenseColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseColorLabel == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_reg_date;
      TextView tvRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegDate == null) {
        break missingId;
      }

      id = R.id.tv_reg_date_label;
      TextView tvRegDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_taxi_driver_photo_label;
      TextView tvTaxiDriverPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxiDriverPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tv_taxi_photo_label;
      TextView tvTaxiPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxiPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tv_use_nature_label;
      TextView tvUseNatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNatureLabel == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_brand;
      TextView tvVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleBrand == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_color;
      // Last check; passing it means every id was found with a compatible class.
      TextView tvVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleColor == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one to one; rootView is cast again for
      // the first parameter and main fills the main slot, so both fields hold the same object.
      return new FragmentVehicleInfoBinding((ConstraintLayout) rootView, btnCommit, clAddress,
          clBrandModel, clBrowse, clBusinessLicenseNumber, clCarSeries, clCommit, clDriverColor,
          clDriverPhoto, clEngineNumber, clId, clIdNumber, clIssuanceDate, clLicenseColor, clName,
          clOwner, clRegDate, clTaxiDriverPhoto, clUseNature, clVehicleBrand, editBrandModel,
          editBusinessLicenseNumber, editEngineNumber, editIdNumber, editNumber, editOwner,
          editOwnerAddress, editUseNature, ivDriverLicenseFront2Label, ivDriverPhotoBack,
          ivDriverPhotoFront, ivEdit, ivIdBack, ivIdFront, ivLabel2, ivNameStar, ivRemove,
          ivTaxiPhoto, ivTo2, ivTo3, ivTo33, ivTo34, ivTo9, ivTo99, ivTo999, ivVehicleIdFront,
          line10, line11, line13, line18, line180, line19, line20, line4, line5, line66, line8,
          line88, line9, line96, line97, line98, line99, llParent, main, ns, tvAddressLabel,
          tvBirthdayLabel, tvBrandModelLabel, tvBusinessLicenseNumberLabel, tvCarSeriesLabel,
          tvDriverColorLabel, tvDriverLicenseBackLabel2, tvDriverPhotoBackLabel,
          tvDriverPhotoFrontLabel, tvDriverPhotoLabel, tvEngineNumberLabel, tvIdBackLabel,
          tvIdFrontLabel, tvIdLabel, tvIdPhotoLabel, tvIssuanceDate, tvIssuanceDateLabel,
          tvLicenseColor, tvLicenseColorLabel, tvModel, tvNameLabel, tvOwner, tvRegDate,
          tvRegDateLabel, tvTaxiDriverPhotoLabel, tvTaxiPhotoLabel, tvUseNatureLabel, tvVehicleBrand,
          tvVehicleColor);
    }
    // Reached only through a break, so id holds the failing lookup's id; getResourceName turns it
    // into a full name of the form package:type/entry, ending for example in id/cl_address.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a required view is absent; concat appends the resource name to the fixed
    // prefix, so the message identifies exactly one id, the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
