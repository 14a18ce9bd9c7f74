/*
 * Holds direct references to every view of the item_driver row layout, so callers can fill in a
 * driver record without repeated view lookups. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated view straight to
 * bind. bind looks up each required child by id in a fixed order. If all are found, it hands them
 * to the constructor, together with the root cast to LinearLayout, and the constructor stores them
 * in final fields. If any lookup fails, construction stops and a NullPointerException naming the
 * first missing id is thrown, so bind never returns a binding with a null view. The object keeps
 * no other state and does not change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.dimoclub.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DriverItemBinding implements ViewBinding {
    /**
     * Root of the row and the value returned by getRoot. bind casts the view it is given to
     * LinearLayout only after every child lookup succeeds, so a root of any other type fails with
     * ClassCastException at that point.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Value views come first, in alphabetical order of their id names, each followed by its Label
     * view. bind looks them up in this same order, so the first missing view in this sequence is
     * the one reported.
     */
    @NonNull
    public final TextView itemBirthday;
    /**
     * Each Label field directly follows its value field and shares its stem. bind fetches each
     * pair back to back, so a layout missing only a label still fails the whole bind.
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
     * itemName is the one value view with no Label partner. Of the 43 TextView fields, 42 form 21
     * value and Label pairs, and this is the odd one out.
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
     * The 22 LinearLayout fields with the ll prefix follow all the TextViews. Each shares its stem
     * with an item field, for example llCity with itemCity and itemCityLabel.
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
    /**
     * llName exists although there is no itemNameLabel, so containers and label views cannot be
     * matched one to one: there are 22 containers against 21 labels.
     */
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llNation;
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
    /**
     * Stores each view as given, with no null checks of its own; the NonNull marks are annotations
     * only, so a direct caller must supply every view itself. Parameters are matched to fields
     * purely by position, and most share the type TextView, so a swapped argument compiles without
     * error. Adding a view therefore means changing the field list, this parameter list, the
     * assignments and the argument list in bind together.
     */
    public DriverItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBirthday,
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
            @NonNull LinearLayout llPersonCertDate, @NonNull LinearLayout llPersonCertName,
            @NonNull LinearLayout llPersonCertNumber, @NonNull LinearLayout llPersonCertVerify,
            @NonNull LinearLayout llRegisteredAddress, @NonNull LinearLayout llTag,
            @NonNull LinearLayout llUpdateName, @NonNull LinearLayout llUpdateTime,
            @NonNull LinearLayout llValidityFrom, @NonNull LinearLayout llValidityTo) {
        // Each assignment copies one parameter into the same-named final field. Because the fields
        // are final, these references cannot change later, so binding a different view tree needs
        // a new call to bind.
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
     * Satisfies ViewBinding while narrowing the return type to LinearLayout, so callers get the
     * concrete root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored field without inflating again, so repeated calls give the same
        // instance that bind was given.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent.
     * LayoutInflater then ignores the layout_ attributes on the root element, because there is no
     * parent to build LayoutParams from. The three-argument form with a container keeps them.
     */
    @NonNull
    public static DriverItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the addView branch in the
        // three-argument form is never taken from here.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it directly.
     */
    @NonNull
    public static DriverItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot stays false. LayoutInflater then uses parent only
        // to build matching LayoutParams for the new root, and returns that root. Passing true
        // would return parent itself, which bind could not use as the row root.
        View root = inflater.inflate(R.layout.item_driver, parent, false);
        // Attaching is done here by hand instead, so root still refers to the inflated row.
        // addView appends it after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so when attaching is requested the returned object
        // wraps a view already in parent. If bind throws here, the view remains added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose children hold all the required ids, whether just inflated or reused.
     * It does no inflation itself.
     */
    @NonNull
    public static DriverItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump with break straight to the error code
        // after it, while the success path leaves only through return. id is declared outside the
        // block, so its last value can still be read there.
        missingId: {
            // Example: suppose the layout has item_birthday and item_birthday_label but lacks
            // item_city. Then id holds the item_city id when the third check breaks out, and the
            // exception message names that id. None of the later lookups run.
            id = R.id.item_birthday;
            TextView itemBirthday = ViewBindings.findChildViewById(rootView, id);
            if (itemBirthday == null) {
                break missingId;
            }

            // Every lookup repeats the same three steps: record the id, search rootView's
            // children, and break on null. Keeping the id assignment first is what makes the error
            // name the right view.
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

            // item_name is looked up between the license and nation entries and has no label
            // lookup after it, matching the constructor's parameter order.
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

            // Container lookups start here, after all 43 TextViews. A missing container is
            // reported only when every TextView was found, because an earlier failure breaks out
            // first.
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

            // Last of the 65 child lookups. Reaching the return below means each view found also
            // had its declared type, since a mismatch fails with ClassCastException at its
            // assignment.
            id = R.id.ll_validity_to;
            LinearLayout llValidityTo = ViewBindings.findChildViewById(rootView, id);
            if (llValidityTo == null) {
                break missingId;
            }

            // The arguments follow the constructor's positional order exactly. rootView is cast to
            // LinearLayout only here, so a root of another type passes every lookup and then fails
            // with ClassCastException.
            return new DriverItemBinding((LinearLayout) rootView, itemBirthday, itemBirthdayLabel,
                    itemCity, itemCityLabel, itemDriveType, itemDriveTypeLabel,
                    itemFirstLicenseDate, itemFirstLicenseDateLabel, itemIdCardNumber,
                    itemIdCardNumberLabel, itemIdIssuingAuthority, itemIdIssuingAuthorityLabel,
                    itemIdNumber, itemIdNumberLabel, itemLicenseNumber, itemLicenseNumberLabel,
                    itemLicenseValidEnd, itemLicenseValidEndLabel, itemLicenseValidStart,
                    itemLicenseValidStartLabel, itemName, itemNation, itemNationLabel,
                    itemPersonCertDate, itemPersonCertDateLabel, itemPersonCertName,
                    itemPersonCertNameLabel, itemPersonCertNumber, itemPersonCertNumberLabel,
                    itemPersonCertVerify, itemPersonCertVerifyLabel, itemRegisteredAddress,
                    itemRegisteredAddressLabel, itemTag, itemTagLabel, itemUpdateName,
                    itemUpdateNameLabel, itemUpdateTime, itemUpdateTimeLabel, itemValidityFrom,
                    itemValidityFromLabel, itemValidityTo, itemValidityToLabel, llBirthday, llCity,
                    llDriveType, llFirstLicenseDate, llIdCardNumber, llIdIssuingAuthority, llIdNumber,
                    llLicenseNumber, llLicenseValidEnd, llLicenseValidStart, llName, llNation,
                    llPersonCertDate, llPersonCertName, llPersonCertNumber, llPersonCertVerify,
                    llRegisteredAddress, llTag, llUpdateName, llUpdateTime, llValidityFrom,
                    llValidityTo);
        }
        // Reached only through break. getResourceName turns the numeric id into its full resource
        // name in package:type/entry form, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind and of both inflate methods
        // never receive a binding with a missing view, and need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
