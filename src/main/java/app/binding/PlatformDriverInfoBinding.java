/*
 * Holds direct references to the views of the fragment_plat_form_driver_info layout, so callers
 * can reach them without repeated lookups. Either inflate overload inflates that layout and passes
 * its root to bind. bind finds each required child by id and stops at the first one that is
 * absent; otherwise it builds the object through the constructor, which stores every reference in
 * a final field. Callers then reach the tree through getRoot or the public fields. No lookup runs
 * again after construction, so later changes to the view tree are not reflected here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the NestedScrollView that
 * bind cast from the inflated root. Instances cannot change once built, because every field is
 * final and assigned only in the constructor.
 */
public final class PlatformDriverInfoBinding implements ViewBinding {
  /**
   * Kept as the concrete NestedScrollView type so getRoot can return it without a cast. It is the
   * view passed to bind, not the parent given to inflate.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The TextView fields from here through itemValidityToLabel come in pairs by name: a value field
   * followed by a field with the same stem plus Label. The one exception is noted at itemName.
   */
  @NonNull
  public final TextView itemBirthday;

  @NonNull
  public final TextView itemBirthdayLabel;

  @NonNull
  public final TextView itemCity;

  @NonNull
  public final TextView itemCityLabel;

  @NonNull
  public final TextView itemDriveType;

  @NonNull
  public final TextView itemDriveTypeLabel;

  @NonNull
  public final TextView itemFirstLicenseDate;

  @NonNull
  public final TextView itemFirstLicenseDateLabel;

  @NonNull
  public final TextView itemIdCardNumber;

  @NonNull
  public final TextView itemIdCardNumberLabel;

  @NonNull
  public final TextView itemIdIssuingAuthority;

  @NonNull
  public final TextView itemIdIssuingAuthorityLabel;

  @NonNull
  public final TextView itemIdNumber;

  @NonNull
  public final TextView itemIdNumberLabel;

  @NonNull
  public final TextView itemLicenseNumber;

  @NonNull
  public final TextView itemLicenseNumberLabel;

  @NonNull
  public final TextView itemLicenseValidEnd;

  @NonNull
  public final TextView itemLicenseValidEndLabel;

  @NonNull
  public final TextView itemLicenseValidStart;

  @NonNull
  public final TextView itemLicenseValidStartLabel;

  /**
   * Unlike its neighbours, itemName has no itemNameLabel partner, and bind looks up no
   * item_name_label id. A layout change that adds one needs a new field, constructor parameter,
   * lookup and constructor argument together.
   */
  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNation;

  @NonNull
  public final TextView itemNationLabel;

  @NonNull
  public final TextView itemPersonCertDate;

  @NonNull
  public final TextView itemPersonCertDateLabel;

  @NonNull
  public final TextView itemPersonCertName;

  @NonNull
  public final TextView itemPersonCertNameLabel;

  @NonNull
  public final TextView itemPersonCertNumber;

  @NonNull
  public final TextView itemPersonCertNumberLabel;

  @NonNull
  public final TextView itemPersonCertVerify;

  @NonNull
  public final TextView itemPersonCertVerifyLabel;

  @NonNull
  public final TextView itemRegisteredAddress;

  @NonNull
  public final TextView itemRegisteredAddressLabel;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final TextView itemTagLabel;

  @NonNull
  public final TextView itemUpdateName;

  @NonNull
  public final TextView itemUpdateNameLabel;

  @NonNull
  public final TextView itemUpdateTime;

  @NonNull
  public final TextView itemUpdateTimeLabel;

  @NonNull
  public final TextView itemValidityFrom;

  @NonNull
  public final TextView itemValidityFromLabel;

  @NonNull
  public final TextView itemValidityTo;

  @NonNull
  public final TextView itemValidityToLabel;

  /**
   * The LinearLayout fields start here. Each shares its stem with a TextView field above, except
   * llParent. bind requires every one of them just as it requires the TextViews.
   */
  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llDriveType;

  @NonNull
  public final LinearLayout llFirstLicenseDate;

  @NonNull
  public final LinearLayout llIdCardNumber;

  @NonNull
  public final LinearLayout llIdIssuingAuthority;

  @NonNull
  public final LinearLayout llIdNumber;

  @NonNull
  public final LinearLayout llLicenseNumber;

  @NonNull
  public final LinearLayout llLicenseValidEnd;

  @NonNull
  public final LinearLayout llLicenseValidStart;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNation;

  /**
   * llParent is the only LinearLayout with no TextView of the same stem, yet bind still requires
   * ll_parent, so a layout without it fails to bind.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPersonCertDate;

  @NonNull
  public final LinearLayout llPersonCertName;

  @NonNull
  public final LinearLayout llPersonCertNumber;

  @NonNull
  public final LinearLayout llPersonCertVerify;

  @NonNull
  public final LinearLayout llRegisteredAddress;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llUpdateName;

  @NonNull
  public final LinearLayout llUpdateTime;

  @NonNull
  public final LinearLayout llValidityFrom;

  @NonNull
  public final LinearLayout llValidityTo;

  public PlatformDriverInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView itemBirthday, @NonNull TextView itemBirthdayLabel,
      @NonNull TextView itemCity, @NonNull TextView itemCityLabel,
      @NonNull TextView itemDriveType, @NonNull TextView itemDriveTypeLabel,
      @NonNull TextView itemFirstLicenseDate, @NonNull TextView itemFirstLicenseDateLabel,
      @NonNull TextView itemIdCardNumber, @NonNull TextView itemIdCardNumberLabel,
      @NonNull TextView itemIdIssuingAuthority, @NonNull TextView itemIdIssuingAuthorityLabel,
      @NonNull TextView itemIdNumber, @NonNull TextView itemIdNumberLabel,
      @NonNull TextView itemLicenseNumber, @NonNull TextView itemLicenseNumberLabel,
      @NonNull TextView itemLicenseValidEnd, @NonNull TextView itemLicenseValidEndLabel,
      @NonNull TextView itemLicenseValidStart, @NonNull TextView itemLicenseValidStartLabel,
      @NonNull TextView itemName, @NonNull TextView itemNation, @NonNull TextView itemNationLabel,
      @NonNull TextView itemPersonCertDate, @NonNull TextView itemPersonCertDateLabel,
      @NonNull TextView itemPersonCertName, @NonNull TextView itemPersonCertNameLabel,
      @NonNull TextView itemPersonCertNumber, @NonNull TextView itemPersonCertNumberLabel,
      @NonNull TextView itemPersonCertVerify, @NonNull TextView itemPersonCertVerifyLabel,
      @NonNull TextView itemRegisteredAddress, @NonNull TextView itemRegisteredAddressLabel,
      @NonNull TextView itemTag, @NonNull TextView itemTagLabel,
      @NonNull TextView itemUpdateName, @NonNull TextView itemUpdateNameLabel,
      @NonNull TextView itemUpdateTime, @NonNull TextView itemUpdateTimeLabel,
      @NonNull TextView itemValidityFrom, @NonNull TextView itemValidityFromLabel,
      @NonNull TextView itemValidityTo, @NonNull TextView itemValidityToLabel,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llDriveType, @NonNull LinearLayout llFirstLicenseDate,
      @NonNull LinearLayout llIdCardNumber, @NonNull LinearLayout llIdIssuingAuthority,
      @NonNull LinearLayout llIdNumber, @NonNull LinearLayout llLicenseNumber,
      @NonNull LinearLayout llLicenseValidEnd, @NonNull LinearLayout llLicenseValidStart,
      @NonNull LinearLayout llName, @NonNull LinearLayout llNation, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llPersonCertDate, @NonNull LinearLayout llPersonCertName,
      @NonNull LinearLayout llPersonCertNumber, @NonNull LinearLayout llPersonCertVerify,
      @NonNull LinearLayout llRegisteredAddress, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llUpdateName, @NonNull LinearLayout llUpdateTime,
      @NonNull LinearLayout llValidityFrom, @NonNull LinearLayout llValidityTo) {
    // Each assignment copies a parameter into the final field of the same name. No other code
    // writes these fields, so the values last for the object's lifetime.
    this.rootView = rootView;
    this.itemBirthday = itemBirthday;
    this.itemBirthdayLabel = itemBirthdayLabel;
    this.itemCity = itemCity;
    this.itemCityLabel = itemCityLabel;
    this.itemDriveType = itemDriveType;
    this.itemDriveTypeLabel = itemDriveTypeLabel;
    this.itemFirstLicenseDate = itemFirstLicenseDate;
    this.itemFirstLicenseDateLabel = itemFirstLicenseDateLabel;
    this.itemIdCardNumber = itemIdCardNumber;
    this.itemIdCardNumberLabel = itemIdCardNumberLabel;
    this.itemIdIssuingAuthority = itemIdIssuingAuthority;
    this.itemIdIssuingAuthorityLabel = itemIdIssuingAuthorityLabel;
    this.itemIdNumber = itemIdNumber;
    this.itemIdNumberLabel = itemIdNumberLabel;
    this.itemLicenseNumber = itemLicenseNumber;
    this.itemLicenseNumberLabel = itemLicenseNumberLabel;
    this.itemLicenseValidEnd = itemLicenseValidEnd;
    this.itemLicenseValidEndLabel = itemLicenseValidEndLabel;
    this.itemLicenseValidStart = itemLicenseValidStart;
    this.itemLicenseValidStartLabel = itemLicenseValidStartLabel;
    this.itemName = itemName;
    this.itemNation = itemNation;
    this.itemNationLabel = itemNationLabel;
    this.itemPersonCertDate = itemPersonCertDate;
    this.itemPersonCertDateLabel = itemPersonCertDateLabel;
    this.itemPersonCertName = itemPersonCertName;
    this.itemPersonCertNameLabel = itemPersonCertNameLabel;
    this.itemPersonCertNumber = itemPersonCertNumber;
    this.itemPersonCertNumberLabel = itemPersonCertNumberLabel;
    this.itemPersonCertVerify = itemPersonCertVerify;
    this.itemPersonCertVerifyLabel = itemPersonCertVerifyLabel;
    this.itemRegisteredAddress = itemRegisteredAddress;
    this.itemRegisteredAddressLabel = itemRegisteredAddressLabel;
    this.itemTag = itemTag;
    this.itemTagLabel = itemTagLabel;
    this.itemUpdateName = itemUpdateName;
    this.itemUpdateNameLabel = itemUpdateNameLabel;
    this.itemUpdateTime = itemUpdateTime;
    this.itemUpdateTimeLabel = itemUpdateTimeLabel;
    this.itemValidityFrom = itemValidityFrom;
    this.itemValidityFromLabel = itemValidityFromLabel;
    this.itemValidityTo = itemValidityTo;
    this.itemValidityToLabel = itemValidityToLabel;
    this.llBirthday = llBirthday;
    this.llCity = llCity;
    this.llDriveType = llDriveType;
    this.llFirstLicenseDate = llFirstLicenseDate;
    this.llIdCardNumber = llIdCardNumber;
    this.llIdIssuingAuthority = llIdIssuingAuthority;
    this.llIdNumber = llIdNumber;
    this.llLicenseNumber = llLicenseNumber;
    this.llLicenseValidEnd = llLicenseValidEnd;
    this.llLicenseValidStart = llLicenseValidStart;
    this.llName = llName;
    this.llNation = llNation;
    // llParent is assigned between llNation and llPersonCertDate, matching its position in the
    // parameter list and in bind's argument list. All three lists follow alphabetical order of the
    // id names.
    this.llParent = llParent;
    this.llPersonCertDate = llPersonCertDate;
    this.llPersonCertName = llPersonCertName;
    this.llPersonCertNumber = llPersonCertNumber;
    this.llPersonCertVerify = llPersonCertVerify;
    this.llRegisteredAddress = llRegisteredAddress;
    this.llTag = llTag;
    this.llUpdateName = llUpdateName;
    this.llUpdateTime = llUpdateTime;
    this.llValidityFrom = llValidityFrom;
    this.llValidityTo = llValidityTo;
  }

  /**
   * Returns the same NestedScrollView on every call. The covariant return type lets callers use
   * scroll-view methods without casting, while still satisfying ViewBinding's View-returning
   * getRoot.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The layout is therefore inflated with
   * no parent to generate layout params from, and a caller that wants the root inside a container
   * must add it there itself.
   */
  @NonNull
  public static PlatformDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static PlatformDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, and bind
    // needs that root. A non-null parent still supplies layout params for the root during
    // inflation.
    View root = inflater.inflate(R.layout.fragment_plat_form_driver_info, parent, false);
    // Attachment is done by hand so parent receives the root while bind still gets the root
    // itself. bind's child lookups search under the root, so they give the same result whether or
    // not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException thrown by bind. If attachToParent
    // was true, the root stays added to parent even when bind throws, because addView ran first.
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout; it performs no inflation and attaches
   * nothing. Lookups run in alphabetical order of the id names, all item_ ids before all ll_ ids,
   * and only the first absent id is reported. Example: with both item_city and ll_tag absent, the
   * break happens at item_city, the message names item_city, and ll_tag is never searched for.
   */
  @NonNull
  public static PlatformDriverInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // A labeled block is used rather than a loop or early returns. Breaking out skips the
    // constructor call and falls through to the code after the block, with id still holding the id
    // that failed. The label shares the name missingId with the String declared after the block;
    // Java keeps labels and variables in separate namespaces, so the two do not clash.
    missingId: {
      // id is assigned before each lookup rather than after, so at any break it already holds the
      // id just searched for.
      id = R.id.item_birthday;
      // A view that carries this id but is not a TextView makes the cast throw ClassCastException
      // here. Wrong-type views therefore never reach the missing-id message; only an absent view
      // yields null and the break.
      TextView itemBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBirthday == null) {
        break missingId;
      }

      id = R.id.item_birthday_label;
      TextView itemBirthdayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.item_city;
      TextView itemCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_city_label;
      TextView itemCityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCityLabel == null) {
        break missingId;
      }

      id = R.id.item_drive_type;
      TextView itemDriveType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDriveType == null) {
        break missingId;
      }

      id = R.id.item_drive_type_label;
      TextView itemDriveTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDriveTypeLabel == null) {
        break missingId;
      }

      id = R.id.item_first_license_date;
      TextView itemFirstLicenseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFirstLicenseDate == null) {
        break missingId;
      }

      id = R.id.item_first_license_date_label;
      TextView itemFirstLicenseDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFirstLicenseDateLabel == null) {
        break missingId;
      }

      id = R.id.item_id_card_number;
      TextView itemIdCardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemIdCardNumber == null) {
        break missingId;
      }

      id = R.id.item_id_card_number_label;
      TextView itemIdCardNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemIdCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_id_issuing_authority;
      TextView itemIdIssuingAuthority = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemIdIssuingAuthority == null) {
        break missingId;
      }

      id = R.id.item_id_issuing_authority_label;
      TextView itemIdIssuingAuthorityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemIdIssuingAuthorityLabel == null) {
        break missingId;
      }

      id = R.id.item_id_number;
      TextView itemIdNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemIdNumber == null) {
        break missingId;
      }

      id = R.id.item_id_number_label;
      TextView itemIdNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemIdNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_license_number;
      TextView itemLicenseNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLicenseNumber == null) {
        break missingId;
      }

      id = R.id.item_license_number_label;
      TextView itemLicenseNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLicenseNumberLabel == null) {
        break missingId;
      }

      // item_license_valid_end is checked before item_license_valid_start because the order
      // follows the id names alphabetically. With both absent, the message names
      // item_license_valid_end.
      id = R.id.item_license_valid_end;
      TextView itemLicenseValidEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLicenseValidEnd == null) {
        break missingId;
      }

      id = R.id.item_license_valid_end_label;
      TextView itemLicenseValidEndLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLicenseValidEndLabel == null) {
        break missingId;
      }

      id = R.id.item_license_valid_start;
      TextView itemLicenseValidStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLicenseValidStart == null) {
        break missingId;
      }

      id = R.id.item_license_valid_start_label;
      TextView itemLicenseValidStartLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLicenseValidStartLabel == null) {
        break missingId;
      }

      // item_name is followed directly by item_nation, since no item_name_label lookup sits
      // between them.
      id = R.id.item_name;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_nation;
      TextView itemNation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNation == null) {
        break missingId;
      }

      id = R.id.item_nation_label;
      TextView itemNationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNationLabel == null) {
        break missingId;
      }

      id = R.id.item_person_cert_date;
      TextView itemPersonCertDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertDate == null) {
        break missingId;
      }

      id = R.id.item_person_cert_date_label;
      TextView itemPersonCertDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertDateLabel == null) {
        break missingId;
      }

      id = R.id.item_person_cert_name;
      TextView itemPersonCertName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertName == null) {
        break missingId;
      }

      id = R.id.item_person_cert_name_label;
      TextView itemPersonCertNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertNameLabel == null) {
        break missingId;
      }

      id = R.id.item_person_cert_number;
      TextView itemPersonCertNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertNumber == null) {
        break missingId;
      }

      id = R.id.item_person_cert_number_label;
      TextView itemPersonCertNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_person_cert_verify;
      TextView itemPersonCertVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertVerify == null) {
        break missingId;
      }

      id = R.id.item_person_cert_verify_label;
      TextView itemPersonCertVerifyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertVerifyLabel == null) {
        break missingId;
      }

      id = R.id.item_registered_address;
      TextView itemRegisteredAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.item_registered_address_label;
      TextView itemRegisteredAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRegisteredAddressLabel == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView itemTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_tag_label;
      TextView itemTagLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTagLabel == null) {
        break missingId;
      }

      id = R.id.item_update_name;
      TextView itemUpdateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateName == null) {
        break missingId;
      }

      id = R.id.item_update_name_label;
      TextView itemUpdateNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateNameLabel == null) {
        break missingId;
      }

      id = R.id.item_update_time;
      TextView itemUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateTime == null) {
        break missingId;
      }

      id = R.id.item_update_time_label;
      TextView itemUpdateTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateTimeLabel == null) {
        break missingId;
      }

      id = R.id.item_validity_from;
      TextView itemValidityFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemValidityFrom == null) {
        break missingId;
      }

      id = R.id.item_validity_from_label;
      TextView itemValidityFromLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemValidityFromLabel == null) {
        break missingId;
      }

      id = R.id.item_validity_to;
      TextView itemValidityTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemValidityTo == null) {
        break missingId;
      }

      // item_validity_to_label closes the TextView lookups. A break at any later point reports an
      // ll_ id.
      id = R.id.item_validity_to_label;
      TextView itemValidityToLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemValidityToLabel == null) {
        break missingId;
      }

      // From here each lookup casts to LinearLayout. These ids are checked only after every
      // TextView id has been found, so a layout missing both a TextView id and a LinearLayout id
      // reports the TextView one.
      id = R.id.ll_birthday;
      LinearLayout llBirthday = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_drive_type;
      LinearLayout llDriveType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDriveType == null) {
        break missingId;
      }

      id = R.id.ll_first_license_date;
      LinearLayout llFirstLicenseDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFirstLicenseDate == null) {
        break missingId;
      }

      id = R.id.ll_id_card_number;
      LinearLayout llIdCardNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIdCardNumber == null) {
        break missingId;
      }

      id = R.id.ll_id_issuing_authority;
      LinearLayout llIdIssuingAuthority = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIdIssuingAuthority == null) {
        break missingId;
      }

      id = R.id.ll_id_number;
      LinearLayout llIdNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIdNumber == null) {
        break missingId;
      }

      id = R.id.ll_license_number;
      LinearLayout llLicenseNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLicenseNumber == null) {
        break missingId;
      }

      id = R.id.ll_license_valid_end;
      LinearLayout llLicenseValidEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLicenseValidEnd == null) {
        break missingId;
      }

      id = R.id.ll_license_valid_start;
      LinearLayout llLicenseValidStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLicenseValidStart == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_nation;
      LinearLayout llNation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNation == null) {
        break missingId;
      }

      // ll_parent sits between ll_nation and ll_person_cert_date in the check order. Example: with
      // both ll_parent and ll_tag absent, the message names ll_parent.
      id = R.id.ll_parent;
      LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_person_cert_date;
      LinearLayout llPersonCertDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPersonCertDate == null) {
        break missingId;
      }

      id = R.id.ll_person_cert_name;
      LinearLayout llPersonCertName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPersonCertName == null) {
        break missingId;
      }

      id = R.id.ll_person_cert_number;
      LinearLayout llPersonCertNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPersonCertNumber == null) {
        break missingId;
      }

      id = R.id.ll_person_cert_verify;
      LinearLayout llPersonCertVerify = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPersonCertVerify == null) {
        break missingId;
      }

      id = R.id.ll_registered_address;
      LinearLayout llRegisteredAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_update_name;
      LinearLayout llUpdateName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUpdateName == null) {
        break missingId;
      }

      id = R.id.ll_update_time;
      LinearLayout llUpdateTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTime == null) {
        break missingId;
      }

      id = R.id.ll_validity_from;
      LinearLayout llValidityFrom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llValidityFrom == null) {
        break missingId;
      }

      // ll_validity_to is the final check. Reaching the constructor call below means every lookup
      // returned non-null.
      id = R.id.ll_validity_to;
      LinearLayout llValidityTo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llValidityTo == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView only here, after all child lookups. A root of another
      // class therefore passes every lookup and then fails with ClassCastException, never with the
      // missing-view message. The argument order must match the constructor's parameter list
      // exactly.
      return new PlatformDriverInfoBinding((NestedScrollView) rootView, itemBirthday,
          itemBirthdayLabel, itemCity, itemCityLabel, itemDriveType, itemDriveTypeLabel,
          itemFirstLicenseDate, itemFirstLicenseDateLabel, itemIdCardNumber, itemIdCardNumberLabel,
          itemIdIssuingAuthority, itemIdIssuingAuthorityLabel, itemIdNumber, itemIdNumberLabel,
          itemLicenseNumber, itemLicenseNumberLabel, itemLicenseValidEnd, itemLicenseValidEndLabel,
          itemLicenseValidStart, itemLicenseValidStartLabel, itemName, itemNation, itemNationLabel,
          itemPersonCertDate, itemPersonCertDateLabel, itemPersonCertName, itemPersonCertNameLabel,
          itemPersonCertNumber, itemPersonCertNumberLabel, itemPersonCertVerify,
          itemPersonCertVerifyLabel, itemRegisteredAddress, itemRegisteredAddressLabel, itemTag,
          itemTagLabel, itemUpdateName, itemUpdateNameLabel, itemUpdateTime, itemUpdateTimeLabel,
          itemValidityFrom, itemValidityFromLabel, itemValidityTo, itemValidityToLabel, llBirthday,
          llCity, llDriveType, llFirstLicenseDate, llIdCardNumber, llIdIssuingAuthority, llIdNumber,
          llLicenseNumber, llLicenseValidEnd, llLicenseValidStart, llName, llNation, llParent,
          llPersonCertDate, llPersonCertName, llPersonCertNumber, llPersonCertVerify,
          llRegisteredAddress, llTag, llUpdateName, llUpdateTime, llValidityFrom, llValidityTo);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    // getResourceName turns that integer into a readable name of the form package:id/item_city. It
    // throws Resources.NotFoundException instead if rootView's resources have no entry for the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type, so callers of bind or either inflate overload must
    // expect it for a layout that lacks a required view. No partially filled object is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
