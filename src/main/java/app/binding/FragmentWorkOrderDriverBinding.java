/*
 * Wraps the views of one inflated layout in typed, final, non-null fields so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree with a
 * LayoutInflater and hands its root to bind. bind resolves 66 descendant views by id in a fixed
 * order and passes them to the constructor, together with the root cast to NestedScrollView. If
 * any lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource, so bind never returns a partly filled binding. Fields are never reassigned after
 * construction; they refer to the same view objects that live in the view tree.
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
 * Instances come from bind, directly or through inflate, or from the public constructor. When
 * built through bind, every field is a descendant of rootView, and getRoot exposes that top view
 * to satisfy the ViewBinding contract.
 */
public final class FragmentWorkOrderDriverBinding implements ViewBinding {
  /**
   * Declared as NestedScrollView rather than View so getRoot can return that type. bind casts the
   * inflated root to it, and the cast fails with ClassCastException if the layout's top element is
   * of another type.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView rootView;

  /**
   * The TextView fields come in value/label pairs named item<Field> and item<Field>Label, 21 pairs
   * in all. Each field is bound to the id made of the same words in snake case; for example,
   * itemBirthday is bound to item_birthday.
   */
  @NonNull
  public final TextView itemBirthday;

  /**
   * The binding keeps no link between a label and its value view. Each is an independent
   * reference, and a change made through one leaves the other untouched.
   */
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
   * itemName is the one value TextView with no itemNameLabel counterpart, which is why there are
   * 43 TextView fields rather than an even number.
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
   * The 23 LinearLayout fields follow the same scheme, ll<Field> bound to ll_<field>. 22 of them
   * share the words of a value TextView.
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
   * llParent is the single LinearLayout whose words match no TextView field.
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

  public FragmentWorkOrderDriverBinding(@NonNull
      androidx.core.widget.NestedScrollView rootView, @NonNull TextView itemBirthday,
      @NonNull TextView itemBirthdayLabel, @NonNull TextView itemCity,
      @NonNull TextView itemCityLabel, @NonNull TextView itemDriveType,
      @NonNull TextView itemDriveTypeLabel, @NonNull TextView itemFirstLicenseDate,
      @NonNull TextView itemFirstLicenseDateLabel, @NonNull TextView itemIdCardNumber,
      @NonNull TextView itemIdCardNumberLabel, @NonNull TextView itemIdIssuingAuthority,
      @NonNull TextView itemIdIssuingAuthorityLabel, @NonNull TextView itemIdNumber,
      @NonNull TextView itemIdNumberLabel, @NonNull TextView itemLicenseNumber,
      @NonNull TextView itemLicenseNumberLabel, @NonNull TextView itemLicenseValidEnd,
      @NonNull TextView itemLicenseValidEndLabel, @NonNull TextView itemLicenseValidStart,
      @NonNull TextView itemLicenseValidStartLabel, @NonNull TextView itemName,
      @NonNull TextView itemNation, @NonNull TextView itemNationLabel,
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
      @NonNull LinearLayout llName, @NonNull LinearLayout llNation,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llPersonCertDate,
      @NonNull LinearLayout llPersonCertName, @NonNull LinearLayout llPersonCertNumber,
      @NonNull LinearLayout llPersonCertVerify, @NonNull LinearLayout llRegisteredAddress,
      @NonNull LinearLayout llTag, @NonNull LinearLayout llUpdateName,
      @NonNull LinearLayout llUpdateTime, @NonNull LinearLayout llValidityFrom,
      @NonNull LinearLayout llValidityTo) {
    // The argument order here and in bind's constructor call must match the parameter list
    // exactly. Most parameters share the type TextView or LinearLayout, so a swapped pair would
    // still compile and would silently bind the wrong view to a field.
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
    // The LinearLayout assignments follow the TextView ones, in the same alphabetical order as the
    // parameters.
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
    // llParent keeps its alphabetical slot between llNation and llPersonCertDate. Moving it in the
    // parameter list means moving it in bind's constructor call as well.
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
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers reach
   * scroll-view methods on the root without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a free-standing tree. With no parent, the inflater has no ViewGroup from which to
   * generate layout parameters, so the root gets none from the layout's top element until
   * something adds it to a container.
   */
  @NonNull
  public static FragmentWorkOrderDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. Passing true here instead would reach
    // parent.addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, even when attachToParent is true. With true,
    // LayoutInflater.inflate returns the parent rather than the inflated root, and bind needs the
    // root itself. Passing parent still lets the inflater derive the root's layout parameters from
    // it.
    View root = inflater.inflate(R.layout.fragment_work_order_driver, parent, false);
    // A null parent is acceptable only when attachToParent is false, because the true branch calls
    // addView on it.
    if (attachToParent) {
      // The root is added before bind runs. If a view then turns out to be missing, the root is
      // already inside parent when the exception is thrown.
      parent.addView(root);
    }
    // The result of bind is returned directly and nothing else is recorded, so each call yields an
    // independent binding over a freshly inflated tree.
    return bind(root);
  }

  /**
   * Resolves each field among rootView's descendants and either returns a complete binding or
   * throws. It inflates nothing, so it also works on a tree that was inflated earlier by other
   * code.
   */
  @NonNull
  public static FragmentWorkOrderDriverBinding bind(@NonNull View rootView) {
    // Views are looked up one by one; the first missing one ends the lookup with its id.
    int id;
    // The labelled block lets any failed check jump straight past it with break. On success the
    // return inside the block is reached, so the code after the block runs only after a break.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that failed,
      // and the error message can name that view.
      id = R.id.item_birthday;
      TextView itemBirthday = ViewBindings.findChildViewById(rootView, id);
      // A null result means the lookup found no view with this id under rootView. If a view with
      // the id exists but is not a TextView, the assignment throws ClassCastException instead of
      // breaking.
      if (itemBirthday == null) {
        break missingId;
      }

      // Each value lookup is followed by its label's lookup. A missing label is therefore reported
      // only after its value view was found.
      id = R.id.item_birthday_label;
      TextView itemBirthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.item_city;
      TextView itemCity = ViewBindings.findChildViewById(rootView, id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_city_label;
      TextView itemCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemCityLabel == null) {
        break missingId;
      }

      id = R.id.item_drive_type;
      TextView itemDriveType = ViewBindings.findChildViewById(rootView, id);
      if (itemDriveType == null) {
        break missingId;
      }

      id = R.id.item_drive_type_label;
      TextView itemDriveTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemDriveTypeLabel == null) {
        break missingId;
      }

      id = R.id.item_first_license_date;
      TextView itemFirstLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (itemFirstLicenseDate == null) {
        break missingId;
      }

      id = R.id.item_first_license_date_label;
      TextView itemFirstLicenseDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemFirstLicenseDateLabel == null) {
        break missingId;
      }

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

      id = R.id.item_id_issuing_authority;
      TextView itemIdIssuingAuthority = ViewBindings.findChildViewById(rootView, id);
      if (itemIdIssuingAuthority == null) {
        break missingId;
      }

      id = R.id.item_id_issuing_authority_label;
      TextView itemIdIssuingAuthorityLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemIdIssuingAuthorityLabel == null) {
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

      id = R.id.item_license_number;
      TextView itemLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemLicenseNumber == null) {
        break missingId;
      }

      id = R.id.item_license_number_label;
      TextView itemLicenseNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLicenseNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_license_valid_end;
      TextView itemLicenseValidEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemLicenseValidEnd == null) {
        break missingId;
      }

      id = R.id.item_license_valid_end_label;
      TextView itemLicenseValidEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLicenseValidEndLabel == null) {
        break missingId;
      }

      id = R.id.item_license_valid_start;
      TextView itemLicenseValidStart = ViewBindings.findChildViewById(rootView, id);
      if (itemLicenseValidStart == null) {
        break missingId;
      }

      id = R.id.item_license_valid_start_label;
      TextView itemLicenseValidStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLicenseValidStartLabel == null) {
        break missingId;
      }

      // item_name is looked up with no label lookup after it, matching the unpaired itemName
      // field.
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_nation;
      TextView itemNation = ViewBindings.findChildViewById(rootView, id);
      if (itemNation == null) {
        break missingId;
      }

      id = R.id.item_nation_label;
      TextView itemNationLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemNationLabel == null) {
        break missingId;
      }

      id = R.id.item_person_cert_date;
      TextView itemPersonCertDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertDate == null) {
        break missingId;
      }

      id = R.id.item_person_cert_date_label;
      TextView itemPersonCertDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertDateLabel == null) {
        break missingId;
      }

      id = R.id.item_person_cert_name;
      TextView itemPersonCertName = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertName == null) {
        break missingId;
      }

      id = R.id.item_person_cert_name_label;
      TextView itemPersonCertNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertNameLabel == null) {
        break missingId;
      }

      id = R.id.item_person_cert_number;
      TextView itemPersonCertNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertNumber == null) {
        break missingId;
      }

      id = R.id.item_person_cert_number_label;
      TextView itemPersonCertNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_person_cert_verify;
      TextView itemPersonCertVerify = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertVerify == null) {
        break missingId;
      }

      id = R.id.item_person_cert_verify_label;
      TextView itemPersonCertVerifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonCertVerifyLabel == null) {
        break missingId;
      }

      id = R.id.item_registered_address;
      TextView itemRegisteredAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.item_registered_address_label;
      TextView itemRegisteredAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemRegisteredAddressLabel == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_tag_label;
      TextView itemTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTagLabel == null) {
        break missingId;
      }

      id = R.id.item_update_name;
      TextView itemUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateName == null) {
        break missingId;
      }

      id = R.id.item_update_name_label;
      TextView itemUpdateNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateNameLabel == null) {
        break missingId;
      }

      id = R.id.item_update_time;
      TextView itemUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateTime == null) {
        break missingId;
      }

      id = R.id.item_update_time_label;
      TextView itemUpdateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateTimeLabel == null) {
        break missingId;
      }

      id = R.id.item_validity_from;
      TextView itemValidityFrom = ViewBindings.findChildViewById(rootView, id);
      if (itemValidityFrom == null) {
        break missingId;
      }

      id = R.id.item_validity_from_label;
      TextView itemValidityFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemValidityFromLabel == null) {
        break missingId;
      }

      id = R.id.item_validity_to;
      TextView itemValidityTo = ViewBindings.findChildViewById(rootView, id);
      if (itemValidityTo == null) {
        break missingId;
      }

      id = R.id.item_validity_to_label;
      TextView itemValidityToLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemValidityToLabel == null) {
        break missingId;
      }

      // From here the lookups switch to LinearLayouts. Any missing TextView id would already have
      // ended the block, so these run only after all 43 TextViews were found.
      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_drive_type;
      LinearLayout llDriveType = ViewBindings.findChildViewById(rootView, id);
      if (llDriveType == null) {
        break missingId;
      }

      id = R.id.ll_first_license_date;
      LinearLayout llFirstLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (llFirstLicenseDate == null) {
        break missingId;
      }

      id = R.id.ll_id_card_number;
      LinearLayout llIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardNumber == null) {
        break missingId;
      }

      id = R.id.ll_id_issuing_authority;
      LinearLayout llIdIssuingAuthority = ViewBindings.findChildViewById(rootView, id);
      if (llIdIssuingAuthority == null) {
        break missingId;
      }

      id = R.id.ll_id_number;
      LinearLayout llIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdNumber == null) {
        break missingId;
      }

      id = R.id.ll_license_number;
      LinearLayout llLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (llLicenseNumber == null) {
        break missingId;
      }

      id = R.id.ll_license_valid_end;
      LinearLayout llLicenseValidEnd = ViewBindings.findChildViewById(rootView, id);
      if (llLicenseValidEnd == null) {
        break missingId;
      }

      id = R.id.ll_license_valid_start;
      LinearLayout llLicenseValidStart = ViewBindings.findChildViewById(rootView, id);
      if (llLicenseValidStart == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_nation;
      LinearLayout llNation = ViewBindings.findChildViewById(rootView, id);
      if (llNation == null) {
        break missingId;
      }

      // ll_parent sits in alphabetical position, so its absence is reported only if the 43
      // TextView lookups and the 12 LinearLayout lookups before it all succeeded.
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_person_cert_date;
      LinearLayout llPersonCertDate = ViewBindings.findChildViewById(rootView, id);
      if (llPersonCertDate == null) {
        break missingId;
      }

      id = R.id.ll_person_cert_name;
      LinearLayout llPersonCertName = ViewBindings.findChildViewById(rootView, id);
      if (llPersonCertName == null) {
        break missingId;
      }

      id = R.id.ll_person_cert_number;
      LinearLayout llPersonCertNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPersonCertNumber == null) {
        break missingId;
      }

      id = R.id.ll_person_cert_verify;
      LinearLayout llPersonCertVerify = ViewBindings.findChildViewById(rootView, id);
      if (llPersonCertVerify == null) {
        break missingId;
      }

      id = R.id.ll_registered_address;
      LinearLayout llRegisteredAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_update_name;
      LinearLayout llUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateName == null) {
        break missingId;
      }

      id = R.id.ll_update_time;
      LinearLayout llUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTime == null) {
        break missingId;
      }

      id = R.id.ll_validity_from;
      LinearLayout llValidityFrom = ViewBindings.findChildViewById(rootView, id);
      if (llValidityFrom == null) {
        break missingId;
      }

      // This is the last of the 66 checks. For example, if both item_city and ll_validity_to were
      // absent, the block would break at item_city, the fourth lookup, and ll_validity_to would
      // never be examined; the exception would name only item_city.
      id = R.id.ll_validity_to;
      LinearLayout llValidityTo = ViewBindings.findChildViewById(rootView, id);
      if (llValidityTo == null) {
        break missingId;
      }

      // Reached only when all 66 lookups returned views. The cast assumes the layout's top element
      // is a NestedScrollView or a subclass; otherwise ClassCastException is thrown here, after
      // every lookup has succeeded.
      return new FragmentWorkOrderDriverBinding((androidx.core.widget.NestedScrollView) rootView,
          itemBirthday, itemBirthdayLabel, itemCity, itemCityLabel, itemDriveType,
          itemDriveTypeLabel, itemFirstLicenseDate, itemFirstLicenseDateLabel, itemIdCardNumber,
          itemIdCardNumberLabel, itemIdIssuingAuthority, itemIdIssuingAuthorityLabel, itemIdNumber,
          itemIdNumberLabel, itemLicenseNumber, itemLicenseNumberLabel, itemLicenseValidEnd,
          itemLicenseValidEndLabel, itemLicenseValidStart, itemLicenseValidStartLabel, itemName,
          itemNation, itemNationLabel, itemPersonCertDate, itemPersonCertDateLabel,
          itemPersonCertName, itemPersonCertNameLabel, itemPersonCertNumber,
          itemPersonCertNumberLabel, itemPersonCertVerify, itemPersonCertVerifyLabel,
          itemRegisteredAddress, itemRegisteredAddressLabel, itemTag, itemTagLabel,
          itemUpdateName, itemUpdateNameLabel, itemUpdateTime, itemUpdateTimeLabel,
          itemValidityFrom, itemValidityFromLabel, itemValidityTo, itemValidityToLabel, llBirthday,
          llCity, llDriveType, llFirstLicenseDate, llIdCardNumber, llIdIssuingAuthority, llIdNumber,
          llLicenseNumber, llLicenseValidEnd, llLicenseValidStart, llName, llNation, llParent,
          llPersonCertDate, llPersonCertName, llPersonCertNumber, llPersonCertVerify,
          llRegisteredAddress, llTag, llUpdateName, llUpdateTime, llValidityFrom, llValidityTo);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException, so callers are not forced to handle
    // it. Nothing is returned on this path, and no partly filled binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
