package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Holds one final reference to each view of fragment_plat_form_driver_info that the screen reads.
 * Every field is set once in the constructor and never changes. An instance built through bind has
 * no null fields, because bind throws before construction if any view is absent. Adding a view
 * means adding a field, a constructor parameter and assignment, a lookup in bind and an argument
 * in bind's constructor call, all in the same position.
 */
public final class PlatformDriverInfoBinding implements b_2 {
  @p0_2
  public final NestedScrollView rootView;

  /**
   * Most displayed values come in a pair: the value view and its Label twin. Each pair has a
   * matching ll container below.
   */
  @p0_2
  public final TextView itemBirthday;

  @p0_2
  public final TextView itemBirthdayLabel;

  @p0_2
  public final TextView itemCity;

  @p0_2
  public final TextView itemCityLabel;

  @p0_2
  public final TextView itemDriveType;

  @p0_2
  public final TextView itemDriveTypeLabel;

  @p0_2
  public final TextView itemFirstLicenseDate;

  @p0_2
  public final TextView itemFirstLicenseDateLabel;

  @p0_2
  public final TextView itemIdCardNumber;

  @p0_2
  public final TextView itemIdCardNumberLabel;

  @p0_2
  public final TextView itemIdIssuingAuthority;

  @p0_2
  public final TextView itemIdIssuingAuthorityLabel;

  @p0_2
  public final TextView itemIdNumber;

  @p0_2
  public final TextView itemIdNumberLabel;

  @p0_2
  public final TextView itemLicenseNumber;

  @p0_2
  public final TextView itemLicenseNumberLabel;

  @p0_2
  public final TextView itemLicenseValidEnd;

  @p0_2
  public final TextView itemLicenseValidEndLabel;

  @p0_2
  public final TextView itemLicenseValidStart;

  @p0_2
  public final TextView itemLicenseValidStartLabel;

  /**
   * itemName has no Label twin. It is the only value view bound without one.
   */
  @p0_2
  public final TextView itemName;

  @p0_2
  public final TextView itemNation;

  @p0_2
  public final TextView itemNationLabel;

  @p0_2
  public final TextView itemPersonCertDate;

  @p0_2
  public final TextView itemPersonCertDateLabel;

  @p0_2
  public final TextView itemPersonCertName;

  @p0_2
  public final TextView itemPersonCertNameLabel;

  @p0_2
  public final TextView itemPersonCertNumber;

  @p0_2
  public final TextView itemPersonCertNumberLabel;

  @p0_2
  public final TextView itemPersonCertVerify;

  @p0_2
  public final TextView itemPersonCertVerifyLabel;

  @p0_2
  public final TextView itemRegisteredAddress;

  @p0_2
  public final TextView itemRegisteredAddressLabel;

  @p0_2
  public final TextView itemTag;

  @p0_2
  public final TextView itemTagLabel;

  @p0_2
  public final TextView itemUpdateName;

  @p0_2
  public final TextView itemUpdateNameLabel;

  @p0_2
  public final TextView itemUpdateTime;

  @p0_2
  public final TextView itemUpdateTimeLabel;

  @p0_2
  public final TextView itemValidityFrom;

  @p0_2
  public final TextView itemValidityFromLabel;

  @p0_2
  public final TextView itemValidityTo;

  @p0_2
  public final TextView itemValidityToLabel;

  @p0_2
  public final LinearLayout llBirthday;

  @p0_2
  public final LinearLayout llCity;

  @p0_2
  public final LinearLayout llDriveType;

  @p0_2
  public final LinearLayout llFirstLicenseDate;

  @p0_2
  public final LinearLayout llIdCardNumber;

  @p0_2
  public final LinearLayout llIdIssuingAuthority;

  @p0_2
  public final LinearLayout llIdNumber;

  @p0_2
  public final LinearLayout llLicenseNumber;

  @p0_2
  public final LinearLayout llLicenseValidEnd;

  @p0_2
  public final LinearLayout llLicenseValidStart;

  @p0_2
  public final LinearLayout llName;

  @p0_2
  public final LinearLayout llNation;

  /**
   * llParent is the only container with no matching item field.
   */
  @p0_2
  public final LinearLayout llParent;

  @p0_2
  public final LinearLayout llPersonCertDate;

  @p0_2
  public final LinearLayout llPersonCertName;

  @p0_2
  public final LinearLayout llPersonCertNumber;

  @p0_2
  public final LinearLayout llPersonCertVerify;

  @p0_2
  public final LinearLayout llRegisteredAddress;

  @p0_2
  public final LinearLayout llTag;

  @p0_2
  public final LinearLayout llUpdateName;

  @p0_2
  public final LinearLayout llUpdateTime;

  @p0_2
  public final LinearLayout llValidityFrom;

  @p0_2
  public final LinearLayout llValidityTo;

  /**
   * Arguments must arrive in exactly the order of the field list. Nearly all parameters share the
   * types TextView or LinearLayout, so swapping two of them still compiles and silently wires a
   * field to the wrong view. bind's constructor call has to follow the same order. This
   * constructor checks none of its arguments for null.
   */
  public PlatformDriverInfoBinding(@p0_2 NestedScrollView rootView,
      @p0_2 TextView itemBirthday, @p0_2 TextView itemBirthdayLabel,
      @p0_2 TextView itemCity, @p0_2 TextView itemCityLabel,
      @p0_2 TextView itemDriveType, @p0_2 TextView itemDriveTypeLabel,
      @p0_2 TextView itemFirstLicenseDate, @p0_2 TextView itemFirstLicenseDateLabel,
      @p0_2 TextView itemIdCardNumber, @p0_2 TextView itemIdCardNumberLabel,
      @p0_2 TextView itemIdIssuingAuthority, @p0_2 TextView itemIdIssuingAuthorityLabel,
      @p0_2 TextView itemIdNumber, @p0_2 TextView itemIdNumberLabel,
      @p0_2 TextView itemLicenseNumber, @p0_2 TextView itemLicenseNumberLabel,
      @p0_2 TextView itemLicenseValidEnd, @p0_2 TextView itemLicenseValidEndLabel,
      @p0_2 TextView itemLicenseValidStart, @p0_2 TextView itemLicenseValidStartLabel,
      @p0_2 TextView itemName, @p0_2 TextView itemNation, @p0_2 TextView itemNationLabel,
      @p0_2 TextView itemPersonCertDate, @p0_2 TextView itemPersonCertDateLabel,
      @p0_2 TextView itemPersonCertName, @p0_2 TextView itemPersonCertNameLabel,
      @p0_2 TextView itemPersonCertNumber, @p0_2 TextView itemPersonCertNumberLabel,
      @p0_2 TextView itemPersonCertVerify, @p0_2 TextView itemPersonCertVerifyLabel,
      @p0_2 TextView itemRegisteredAddress, @p0_2 TextView itemRegisteredAddressLabel,
      @p0_2 TextView itemTag, @p0_2 TextView itemTagLabel,
      @p0_2 TextView itemUpdateName, @p0_2 TextView itemUpdateNameLabel,
      @p0_2 TextView itemUpdateTime, @p0_2 TextView itemUpdateTimeLabel,
      @p0_2 TextView itemValidityFrom, @p0_2 TextView itemValidityFromLabel,
      @p0_2 TextView itemValidityTo, @p0_2 TextView itemValidityToLabel,
      @p0_2 LinearLayout llBirthday, @p0_2 LinearLayout llCity,
      @p0_2 LinearLayout llDriveType, @p0_2 LinearLayout llFirstLicenseDate,
      @p0_2 LinearLayout llIdCardNumber, @p0_2 LinearLayout llIdIssuingAuthority,
      @p0_2 LinearLayout llIdNumber, @p0_2 LinearLayout llLicenseNumber,
      @p0_2 LinearLayout llLicenseValidEnd, @p0_2 LinearLayout llLicenseValidStart,
      @p0_2 LinearLayout llName, @p0_2 LinearLayout llNation, @p0_2 LinearLayout llParent,
      @p0_2 LinearLayout llPersonCertDate, @p0_2 LinearLayout llPersonCertName,
      @p0_2 LinearLayout llPersonCertNumber, @p0_2 LinearLayout llPersonCertVerify,
      @p0_2 LinearLayout llRegisteredAddress, @p0_2 LinearLayout llTag,
      @p0_2 LinearLayout llUpdateName, @p0_2 LinearLayout llUpdateTime,
      @p0_2 LinearLayout llValidityFrom, @p0_2 LinearLayout llValidityTo) {
    // Plain field stores in parameter order. The constructor does no null checks and no lookups.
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

  @Override
  @p0_2
  public NestedScrollView q() {
    return rootView;
  }

  @p0_2
  public static PlatformDriverInfoBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static PlatformDriverInfoBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so the returned view is the layout's
    // own root and not the parent. bind casts that root to NestedScrollView, so inflating with
    // attach set to true would hand bind the parent instead. The parent argument still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_plat_form_driver_info, parent, false);
    // Attaching happens before bind. If bind then throws because a view is missing, the root stays
    // added to the parent. Any caller that catches the exception has to remove it.
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException. A null parent is only allowed together with attachToParent set to
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView that contains every id listed below. Lookups run in a
   * fixed order, TextViews first and then LinearLayouts. The first one that comes back null ends
   * the lookups with NullPointerException naming that id, and no binding is built.
   */
  @p0_2
  public static PlatformDriverInfoBinding bind(@p0_2 View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // The return at the end of this block is the only normal way out. Reaching the code after the
    // block always means some lookup returned null.
    missingId: {
      id = R.id.item_birthday;
      // The cast runs before the null check. A null result passes the cast and is caught below. A
      // view with this id but a different class throws ClassCastException here instead.
      TextView itemBirthday = (TextView) c_2.a(rootView, id);
      if (itemBirthday == null) {
        break missingId;
      }

      id = R.id.item_birthday_label;
      TextView itemBirthdayLabel = (TextView) c_2.a(rootView, id);
      if (itemBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.item_city;
      TextView itemCity = (TextView) c_2.a(rootView, id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_city_label;
      TextView itemCityLabel = (TextView) c_2.a(rootView, id);
      if (itemCityLabel == null) {
        break missingId;
      }

      id = R.id.item_drive_type;
      TextView itemDriveType = (TextView) c_2.a(rootView, id);
      if (itemDriveType == null) {
        break missingId;
      }

      id = R.id.item_drive_type_label;
      TextView itemDriveTypeLabel = (TextView) c_2.a(rootView, id);
      if (itemDriveTypeLabel == null) {
        break missingId;
      }

      id = R.id.item_first_license_date;
      TextView itemFirstLicenseDate = (TextView) c_2.a(rootView, id);
      if (itemFirstLicenseDate == null) {
        break missingId;
      }

      id = R.id.item_first_license_date_label;
      TextView itemFirstLicenseDateLabel = (TextView) c_2.a(rootView, id);
      if (itemFirstLicenseDateLabel == null) {
        break missingId;
      }

      id = R.id.item_id_card_number;
      TextView itemIdCardNumber = (TextView) c_2.a(rootView, id);
      if (itemIdCardNumber == null) {
        break missingId;
      }

      id = R.id.item_id_card_number_label;
      TextView itemIdCardNumberLabel = (TextView) c_2.a(rootView, id);
      if (itemIdCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_id_issuing_authority;
      TextView itemIdIssuingAuthority = (TextView) c_2.a(rootView, id);
      if (itemIdIssuingAuthority == null) {
        break missingId;
      }

      id = R.id.item_id_issuing_authority_label;
      TextView itemIdIssuingAuthorityLabel = (TextView) c_2.a(rootView, id);
      if (itemIdIssuingAuthorityLabel == null) {
        break missingId;
      }

      id = R.id.item_id_number;
      TextView itemIdNumber = (TextView) c_2.a(rootView, id);
      if (itemIdNumber == null) {
        break missingId;
      }

      id = R.id.item_id_number_label;
      TextView itemIdNumberLabel = (TextView) c_2.a(rootView, id);
      if (itemIdNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_license_number;
      TextView itemLicenseNumber = (TextView) c_2.a(rootView, id);
      if (itemLicenseNumber == null) {
        break missingId;
      }

      id = R.id.item_license_number_label;
      TextView itemLicenseNumberLabel = (TextView) c_2.a(rootView, id);
      if (itemLicenseNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_license_valid_end;
      TextView itemLicenseValidEnd = (TextView) c_2.a(rootView, id);
      if (itemLicenseValidEnd == null) {
        break missingId;
      }

      id = R.id.item_license_valid_end_label;
      TextView itemLicenseValidEndLabel = (TextView) c_2.a(rootView, id);
      if (itemLicenseValidEndLabel == null) {
        break missingId;
      }

      id = R.id.item_license_valid_start;
      TextView itemLicenseValidStart = (TextView) c_2.a(rootView, id);
      if (itemLicenseValidStart == null) {
        break missingId;
      }

      id = R.id.item_license_valid_start_label;
      TextView itemLicenseValidStartLabel = (TextView) c_2.a(rootView, id);
      if (itemLicenseValidStartLabel == null) {
        break missingId;
      }

      // No label lookup follows item_name, unlike every other value view. Adding one would shift
      // the argument order of both constructor calls.
      id = R.id.item_name;
      TextView itemName = (TextView) c_2.a(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_nation;
      TextView itemNation = (TextView) c_2.a(rootView, id);
      if (itemNation == null) {
        break missingId;
      }

      id = R.id.item_nation_label;
      TextView itemNationLabel = (TextView) c_2.a(rootView, id);
      if (itemNationLabel == null) {
        break missingId;
      }

      id = R.id.item_person_cert_date;
      TextView itemPersonCertDate = (TextView) c_2.a(rootView, id);
      if (itemPersonCertDate == null) {
        break missingId;
      }

      id = R.id.item_person_cert_date_label;
      TextView itemPersonCertDateLabel = (TextView) c_2.a(rootView, id);
      if (itemPersonCertDateLabel == null) {
        break missingId;
      }

      id = R.id.item_person_cert_name;
      TextView itemPersonCertName = (TextView) c_2.a(rootView, id);
      if (itemPersonCertName == null) {
        break missingId;
      }

      id = R.id.item_person_cert_name_label;
      TextView itemPersonCertNameLabel = (TextView) c_2.a(rootView, id);
      if (itemPersonCertNameLabel == null) {
        break missingId;
      }

      id = R.id.item_person_cert_number;
      TextView itemPersonCertNumber = (TextView) c_2.a(rootView, id);
      if (itemPersonCertNumber == null) {
        break missingId;
      }

      id = R.id.item_person_cert_number_label;
      TextView itemPersonCertNumberLabel = (TextView) c_2.a(rootView, id);
      if (itemPersonCertNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_person_cert_verify;
      TextView itemPersonCertVerify = (TextView) c_2.a(rootView, id);
      if (itemPersonCertVerify == null) {
        break missingId;
      }

      id = R.id.item_person_cert_verify_label;
      TextView itemPersonCertVerifyLabel = (TextView) c_2.a(rootView, id);
      if (itemPersonCertVerifyLabel == null) {
        break missingId;
      }

      id = R.id.item_registered_address;
      TextView itemRegisteredAddress = (TextView) c_2.a(rootView, id);
      if (itemRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.item_registered_address_label;
      TextView itemRegisteredAddressLabel = (TextView) c_2.a(rootView, id);
      if (itemRegisteredAddressLabel == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView itemTag = (TextView) c_2.a(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_tag_label;
      TextView itemTagLabel = (TextView) c_2.a(rootView, id);
      if (itemTagLabel == null) {
        break missingId;
      }

      id = R.id.item_update_name;
      TextView itemUpdateName = (TextView) c_2.a(rootView, id);
      if (itemUpdateName == null) {
        break missingId;
      }

      id = R.id.item_update_name_label;
      TextView itemUpdateNameLabel = (TextView) c_2.a(rootView, id);
      if (itemUpdateNameLabel == null) {
        break missingId;
      }

      id = R.id.item_update_time;
      TextView itemUpdateTime = (TextView) c_2.a(rootView, id);
      if (itemUpdateTime == null) {
        break missingId;
      }

      id = R.id.item_update_time_label;
      TextView itemUpdateTimeLabel = (TextView) c_2.a(rootView, id);
      if (itemUpdateTimeLabel == null) {
        break missingId;
      }

      id = R.id.item_validity_from;
      TextView itemValidityFrom = (TextView) c_2.a(rootView, id);
      if (itemValidityFrom == null) {
        break missingId;
      }

      id = R.id.item_validity_from_label;
      TextView itemValidityFromLabel = (TextView) c_2.a(rootView, id);
      if (itemValidityFromLabel == null) {
        break missingId;
      }

      id = R.id.item_validity_to;
      TextView itemValidityTo = (TextView) c_2.a(rootView, id);
      if (itemValidityTo == null) {
        break missingId;
      }

      id = R.id.item_validity_to_label;
      TextView itemValidityToLabel = (TextView) c_2.a(rootView, id);
      if (itemValidityToLabel == null) {
        break missingId;
      }

      // Container lookups begin only after every TextView lookup has succeeded. A missing TextView
      // is reported ahead of a missing container, whatever their order in the layout.
      id = R.id.ll_birthday;
      LinearLayout llBirthday = (LinearLayout) c_2.a(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = (LinearLayout) c_2.a(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_drive_type;
      LinearLayout llDriveType = (LinearLayout) c_2.a(rootView, id);
      if (llDriveType == null) {
        break missingId;
      }

      id = R.id.ll_first_license_date;
      LinearLayout llFirstLicenseDate = (LinearLayout) c_2.a(rootView, id);
      if (llFirstLicenseDate == null) {
        break missingId;
      }

      id = R.id.ll_id_card_number;
      LinearLayout llIdCardNumber = (LinearLayout) c_2.a(rootView, id);
      if (llIdCardNumber == null) {
        break missingId;
      }

      id = R.id.ll_id_issuing_authority;
      LinearLayout llIdIssuingAuthority = (LinearLayout) c_2.a(rootView, id);
      if (llIdIssuingAuthority == null) {
        break missingId;
      }

      id = R.id.ll_id_number;
      LinearLayout llIdNumber = (LinearLayout) c_2.a(rootView, id);
      if (llIdNumber == null) {
        break missingId;
      }

      id = R.id.ll_license_number;
      LinearLayout llLicenseNumber = (LinearLayout) c_2.a(rootView, id);
      if (llLicenseNumber == null) {
        break missingId;
      }

      id = R.id.ll_license_valid_end;
      LinearLayout llLicenseValidEnd = (LinearLayout) c_2.a(rootView, id);
      if (llLicenseValidEnd == null) {
        break missingId;
      }

      id = R.id.ll_license_valid_start;
      LinearLayout llLicenseValidStart = (LinearLayout) c_2.a(rootView, id);
      if (llLicenseValidStart == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) c_2.a(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_nation;
      LinearLayout llNation = (LinearLayout) c_2.a(rootView, id);
      if (llNation == null) {
        break missingId;
      }

      // ll_parent is looked up in alphabetical position among the containers and is required just
      // like the others.
      id = R.id.ll_parent;
      LinearLayout llParent = (LinearLayout) c_2.a(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_person_cert_date;
      LinearLayout llPersonCertDate = (LinearLayout) c_2.a(rootView, id);
      if (llPersonCertDate == null) {
        break missingId;
      }

      id = R.id.ll_person_cert_name;
      LinearLayout llPersonCertName = (LinearLayout) c_2.a(rootView, id);
      if (llPersonCertName == null) {
        break missingId;
      }

      id = R.id.ll_person_cert_number;
      LinearLayout llPersonCertNumber = (LinearLayout) c_2.a(rootView, id);
      if (llPersonCertNumber == null) {
        break missingId;
      }

      id = R.id.ll_person_cert_verify;
      LinearLayout llPersonCertVerify = (LinearLayout) c_2.a(rootView, id);
      if (llPersonCertVerify == null) {
        break missingId;
      }

      id = R.id.ll_registered_address;
      LinearLayout llRegisteredAddress = (LinearLayout) c_2.a(rootView, id);
      if (llRegisteredAddress == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) c_2.a(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_update_name;
      LinearLayout llUpdateName = (LinearLayout) c_2.a(rootView, id);
      if (llUpdateName == null) {
        break missingId;
      }

      id = R.id.ll_update_time;
      LinearLayout llUpdateTime = (LinearLayout) c_2.a(rootView, id);
      if (llUpdateTime == null) {
        break missingId;
      }

      id = R.id.ll_validity_from;
      LinearLayout llValidityFrom = (LinearLayout) c_2.a(rootView, id);
      if (llValidityFrom == null) {
        break missingId;
      }

      id = R.id.ll_validity_to;
      LinearLayout llValidityTo = (LinearLayout) c_2.a(rootView, id);
      if (llValidityTo == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded. A root that is not a
      // NestedScrollView therefore fails with ClassCastException, not with the missing-view
      // message, and only once all ids have been found.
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
    // id still holds the last value assigned before the break. The message therefore names only
    // the first missing view in lookup order, even when several are absent. getResourceName turns
    // the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
