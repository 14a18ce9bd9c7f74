package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.basic.dimoclub.R;

/**
 * Holds one final reference for each view with an id in the fragment_driver_info layout. An
 * instance built through bind, inflate or inflateAndAttach never holds a null field, because bind
 * throws before construction if any lookup comes back null. The public constructor checks nothing,
 * so code that calls it directly gets only what it passes in.
 */
public final class FragmentDriverInfoBinding implements m7.b_2 {
    /**
     * The layout root. It is the same object bind was given, cast to ConstraintLayout, and q
     * returns it unchanged.
     */
    @f.p0_2
    public final ConstraintLayout rootView;

    /**
     * Declared as TextView, so the element with id btn_commit may be a TextView or any subclass of
     * it. Any other type makes the cast in bind throw ClassCastException.
     */
    @f.p0_2
    public final TextView btnCommit;

    @f.p0_2
    public final ConstraintLayout clAddress;

    @f.p0_2
    public final ConstraintLayout clAvatar;

    @f.p0_2
    public final ConstraintLayout clBirthday;

    @f.p0_2
    public final ConstraintLayout clBrowse;

    @f.p0_2
    public final ConstraintLayout clBusinessLicenseNumber;

    @f.p0_2
    public final ConstraintLayout clCity;

    @f.p0_2
    public final ConstraintLayout clCommit;

    @f.p0_2
    public final ConstraintLayout clDriverIssuingAuthority;

    @f.p0_2
    public final ConstraintLayout clDriverLicense;

    @f.p0_2
    public final ConstraintLayout clDriverLicenseNumber;

    @f.p0_2
    public final ConstraintLayout clDriverValidityEnd;

    @f.p0_2
    public final ConstraintLayout clDriverValidityPeriod;

    @f.p0_2
    public final ConstraintLayout clDrivingType;

    @f.p0_2
    public final ConstraintLayout clFirstReceiptDate;

    @f.p0_2
    public final ConstraintLayout clId;

    @f.p0_2
    public final ConstraintLayout clIdNumber;

    @f.p0_2
    public final ConstraintLayout clIdValidityEnd;

    @f.p0_2
    public final ConstraintLayout clIdValidityPeriod;

    @f.p0_2
    public final ConstraintLayout clIssuingAuthority;

    @f.p0_2
    public final ConstraintLayout clName;

    @f.p0_2
    public final ConstraintLayout clNationality;

    @f.p0_2
    public final ConstraintLayout clTag;

    @f.p0_2
    public final ConstraintLayout clTaxiDriverPhoto;

    @f.p0_2
    public final EditText editAddress;

    @f.p0_2
    public final EditText editBusinessLicenseNumber;

    @f.p0_2
    public final EditText editDriverIssuingAuthority;

    @f.p0_2
    public final EditText editDriverLicenseNumber;

    @f.p0_2
    public final EditText editIdCardNumber;

    @f.p0_2
    public final EditText editIssuingAuthority;

    @f.p0_2
    public final EditText editName;

    @f.p0_2
    public final EditText editNationality;

    @f.p0_2
    public final ImageView ivCityStar;

    @f.p0_2
    public final ImageView ivDriverLicenseBack;

    @f.p0_2
    public final ImageView ivDriverLicenseFront;

    @f.p0_2
    public final ImageView ivEdit;

    @f.p0_2
    public final ImageView ivIdBack;

    @f.p0_2
    public final ImageView ivIdFront;

    @f.p0_2
    public final ImageView ivLabel1;

    @f.p0_2
    public final ImageView ivLabel2;

    @f.p0_2
    public final ImageView ivNameStar;

    @f.p0_2
    public final ImageView ivPortrait;

    @f.p0_2
    public final ImageView ivRemove;

    @f.p0_2
    public final ImageView ivTaxiPhoto;

    @f.p0_2
    public final ImageView ivTo1;

    @f.p0_2
    public final ImageView ivTo10;

    @f.p0_2
    public final ImageView ivTo2;

    @f.p0_2
    public final ImageView ivTo3;

    @f.p0_2
    public final ImageView ivTo4;

    @f.p0_2
    public final ImageView ivTo6;

    @f.p0_2
    public final ImageView ivTo7;

    @f.p0_2
    public final ImageView ivTo8;

    @f.p0_2
    public final ImageView ivTo9;

    /**
     * The line fields are typed as plain View, so bind applies no cast to them and any view type
     * under these ids is accepted.
     */
    @f.p0_2
    public final View line10;

    @f.p0_2
    public final View line11;

    @f.p0_2
    public final View line12;

    @f.p0_2
    public final View line13;

    @f.p0_2
    public final View line14;

    @f.p0_2
    public final View line15;

    @f.p0_2
    public final View line16;

    /**
     * line166 sits between line16 and line17 in the fields, the constructor parameters, the
     * lookups and the constructor call, because every list here follows the text order of the id
     * names. Keep that position in each list when making changes.
     */
    @f.p0_2
    public final View line166;

    @f.p0_2
    public final View line17;

    @f.p0_2
    public final View line18;

    @f.p0_2
    public final View line19;

    @f.p0_2
    public final View line2;

    @f.p0_2
    public final View line20;

    @f.p0_2
    public final View line26;

    @f.p0_2
    public final View line3;

    @f.p0_2
    public final View line4;

    @f.p0_2
    public final View line5;

    @f.p0_2
    public final View line6;

    @f.p0_2
    public final View line7;

    @f.p0_2
    public final View line8;

    @f.p0_2
    public final View line9;

    @f.p0_2
    public final LinearLayout llParent;

    /**
     * Bound from the id ns and passed in as the constructor parameter ns. The field name and the
     * id name differ, so searching for scroll_view will not find the id.
     */
    @f.p0_2
    public final NestedScrollView scrollView;

    @f.p0_2
    public final TextView tvAddressLabel;

    @f.p0_2
    public final TextView tvBirthday;

    @f.p0_2
    public final TextView tvBirthdayLabel;

    @f.p0_2
    public final TextView tvBusinessLicenseNumberLabel;

    @f.p0_2
    public final TextView tvCity;

    @f.p0_2
    public final TextView tvCityLabel;

    @f.p0_2
    public final TextView tvDriverIssuingAuthorityLabel;

    @f.p0_2
    public final TextView tvDriverLicenseBackLabel;

    @f.p0_2
    public final TextView tvDriverLicenseFrontLabel;

    @f.p0_2
    public final TextView tvDriverLicenseNumberLabel;

    @f.p0_2
    public final TextView tvDriverLicensePhotoLabel;

    @f.p0_2
    public final TextView tvDriverValidityEnd;

    @f.p0_2
    public final TextView tvDriverValidityEndLabel;

    @f.p0_2
    public final TextView tvDriverValidityPeriod;

    @f.p0_2
    public final TextView tvDriverValidityPeriodLabel;

    @f.p0_2
    public final TextView tvDrivingType;

    @f.p0_2
    public final TextView tvDrivingTypeLabel;

    @f.p0_2
    public final TextView tvFirstDriverDate;

    @f.p0_2
    public final TextView tvFirstReceiptDateLabel;

    @f.p0_2
    public final TextView tvIdBackLabel;

    @f.p0_2
    public final TextView tvIdFrontLabel;

    @f.p0_2
    public final TextView tvIdNumberLabel;

    @f.p0_2
    public final TextView tvIdPhotoLabel;

    @f.p0_2
    public final TextView tvIdValidityEnd;

    @f.p0_2
    public final TextView tvIdValidityEndLabel;

    @f.p0_2
    public final TextView tvIdValidityPeriod;

    @f.p0_2
    public final TextView tvIdValidityPeriodLabel;

    @f.p0_2
    public final TextView tvIssuingAuthorityLabel;

    @f.p0_2
    public final TextView tvNameLabel;

    @f.p0_2
    public final TextView tvNationalityLabel;

    @f.p0_2
    public final TextView tvPortraitLabel;

    @f.p0_2
    public final TextView tvPortraitPhotoLabel;

    @f.p0_2
    public final TextView tvTag;

    @f.p0_2
    public final TextView tvTagLabel;

    @f.p0_2
    public final TextView tvTaxiDriverPhotoLabel;

    @f.p0_2
    public final TextView tvTaxiPhotoLabel;

    /**
     * Parameters are positional and must match the argument order in bind exactly. Many
     * neighbouring parameters share a type: 24 ConstraintLayouts, 22 Views, 37 TextViews. A swap
     * between two of the same type still compiles and quietly binds the wrong view to a field.
     * Nothing here is null-checked.
     */
    public FragmentDriverInfoBinding(@f.p0_2 ConstraintLayout rootView, @f.p0_2 TextView btnCommit,
            @f.p0_2 ConstraintLayout clAddress, @f.p0_2 ConstraintLayout clAvatar,
            @f.p0_2 ConstraintLayout clBirthday, @f.p0_2 ConstraintLayout clBrowse,
            @f.p0_2 ConstraintLayout clBusinessLicenseNumber, @f.p0_2 ConstraintLayout clCity,
            @f.p0_2 ConstraintLayout clCommit, @f.p0_2 ConstraintLayout clDriverIssuingAuthority,
            @f.p0_2 ConstraintLayout clDriverLicense, @f.p0_2 ConstraintLayout clDriverLicenseNumber,
            @f.p0_2 ConstraintLayout clDriverValidityEnd, @f.p0_2 ConstraintLayout clDriverValidityPeriod,
            @f.p0_2 ConstraintLayout clDrivingType, @f.p0_2 ConstraintLayout clFirstReceiptDate,
            @f.p0_2 ConstraintLayout clId, @f.p0_2 ConstraintLayout clIdNumber,
            @f.p0_2 ConstraintLayout clIdValidityEnd, @f.p0_2 ConstraintLayout clIdValidityPeriod,
            @f.p0_2 ConstraintLayout clIssuingAuthority, @f.p0_2 ConstraintLayout clName,
            @f.p0_2 ConstraintLayout clNationality, @f.p0_2 ConstraintLayout clTag,
            @f.p0_2 ConstraintLayout clTaxiDriverPhoto, @f.p0_2 EditText editAddress,
            @f.p0_2 EditText editBusinessLicenseNumber, @f.p0_2 EditText editDriverIssuingAuthority,
            @f.p0_2 EditText editDriverLicenseNumber, @f.p0_2 EditText editIdCardNumber,
            @f.p0_2 EditText editIssuingAuthority, @f.p0_2 EditText editName,
            @f.p0_2 EditText editNationality, @f.p0_2 ImageView ivCityStar,
            @f.p0_2 ImageView ivDriverLicenseBack, @f.p0_2 ImageView ivDriverLicenseFront,
            @f.p0_2 ImageView ivEdit, @f.p0_2 ImageView ivIdBack, @f.p0_2 ImageView ivIdFront,
            @f.p0_2 ImageView ivLabel1, @f.p0_2 ImageView ivLabel2, @f.p0_2 ImageView ivNameStar,
            @f.p0_2 ImageView ivPortrait, @f.p0_2 ImageView ivRemove, @f.p0_2 ImageView ivTaxiPhoto,
            @f.p0_2 ImageView ivTo1, @f.p0_2 ImageView ivTo10, @f.p0_2 ImageView ivTo2,
            @f.p0_2 ImageView ivTo3, @f.p0_2 ImageView ivTo4, @f.p0_2 ImageView ivTo6,
            @f.p0_2 ImageView ivTo7, @f.p0_2 ImageView ivTo8, @f.p0_2 ImageView ivTo9,
            @f.p0_2 View line10, @f.p0_2 View line11, @f.p0_2 View line12, @f.p0_2 View line13,
            @f.p0_2 View line14, @f.p0_2 View line15, @f.p0_2 View line16, @f.p0_2 View line166,
            @f.p0_2 View line17, @f.p0_2 View line18, @f.p0_2 View line19, @f.p0_2 View line2,
            @f.p0_2 View line20, @f.p0_2 View line26, @f.p0_2 View line3, @f.p0_2 View line4,
            @f.p0_2 View line5, @f.p0_2 View line6, @f.p0_2 View line7, @f.p0_2 View line8,
            @f.p0_2 View line9, @f.p0_2 LinearLayout llParent, @f.p0_2 NestedScrollView ns,
            @f.p0_2 TextView tvAddressLabel, @f.p0_2 TextView tvBirthday, @f.p0_2 TextView tvBirthdayLabel,
            @f.p0_2 TextView tvBusinessLicenseNumberLabel, @f.p0_2 TextView tvCity,
            @f.p0_2 TextView tvCityLabel, @f.p0_2 TextView tvDriverIssuingAuthorityLabel,
            @f.p0_2 TextView tvDriverLicenseBackLabel, @f.p0_2 TextView tvDriverLicenseFrontLabel,
            @f.p0_2 TextView tvDriverLicenseNumberLabel, @f.p0_2 TextView tvDriverLicensePhotoLabel,
            @f.p0_2 TextView tvDriverValidityEnd, @f.p0_2 TextView tvDriverValidityEndLabel,
            @f.p0_2 TextView tvDriverValidityPeriod, @f.p0_2 TextView tvDriverValidityPeriodLabel,
            @f.p0_2 TextView tvDrivingType, @f.p0_2 TextView tvDrivingTypeLabel,
            @f.p0_2 TextView tvFirstDriverDate, @f.p0_2 TextView tvFirstReceiptDateLabel,
            @f.p0_2 TextView tvIdBackLabel, @f.p0_2 TextView tvIdFrontLabel,
            @f.p0_2 TextView tvIdNumberLabel, @f.p0_2 TextView tvIdPhotoLabel,
            @f.p0_2 TextView tvIdValidityEnd, @f.p0_2 TextView tvIdValidityEndLabel,
            @f.p0_2 TextView tvIdValidityPeriod, @f.p0_2 TextView tvIdValidityPeriodLabel,
            @f.p0_2 TextView tvIssuingAuthorityLabel, @f.p0_2 TextView tvNameLabel,
            @f.p0_2 TextView tvNationalityLabel, @f.p0_2 TextView tvPortraitLabel,
            @f.p0_2 TextView tvPortraitPhotoLabel, @f.p0_2 TextView tvTag, @f.p0_2 TextView tvTagLabel,
            @f.p0_2 TextView tvTaxiDriverPhotoLabel, @f.p0_2 TextView tvTaxiPhotoLabel) {
        // Each assignment stores the reference it is given. The order of the assignments has no
        // effect.
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.clAddress = clAddress;
        this.clAvatar = clAvatar;
        this.clBirthday = clBirthday;
        this.clBrowse = clBrowse;
        this.clBusinessLicenseNumber = clBusinessLicenseNumber;
        this.clCity = clCity;
        this.clCommit = clCommit;
        this.clDriverIssuingAuthority = clDriverIssuingAuthority;
        this.clDriverLicense = clDriverLicense;
        this.clDriverLicenseNumber = clDriverLicenseNumber;
        this.clDriverValidityEnd = clDriverValidityEnd;
        this.clDriverValidityPeriod = clDriverValidityPeriod;
        this.clDrivingType = clDrivingType;
        this.clFirstReceiptDate = clFirstReceiptDate;
        this.clId = clId;
        this.clIdNumber = clIdNumber;
        this.clIdValidityEnd = clIdValidityEnd;
        this.clIdValidityPeriod = clIdValidityPeriod;
        this.clIssuingAuthority = clIssuingAuthority;
        this.clName = clName;
        this.clNationality = clNationality;
        this.clTag = clTag;
        this.clTaxiDriverPhoto = clTaxiDriverPhoto;
        this.editAddress = editAddress;
        this.editBusinessLicenseNumber = editBusinessLicenseNumber;
        this.editDriverIssuingAuthority = editDriverIssuingAuthority;
        this.editDriverLicenseNumber = editDriverLicenseNumber;
        this.editIdCardNumber = editIdCardNumber;
        this.editIssuingAuthority = editIssuingAuthority;
        this.editName = editName;
        this.editNationality = editNationality;
        this.ivCityStar = ivCityStar;
        this.ivDriverLicenseBack = ivDriverLicenseBack;
        this.ivDriverLicenseFront = ivDriverLicenseFront;
        this.ivEdit = ivEdit;
        this.ivIdBack = ivIdBack;
        this.ivIdFront = ivIdFront;
        this.ivLabel1 = ivLabel1;
        this.ivLabel2 = ivLabel2;
        this.ivNameStar = ivNameStar;
        this.ivPortrait = ivPortrait;
        this.ivRemove = ivRemove;
        this.ivTaxiPhoto = ivTaxiPhoto;
        this.ivTo1 = ivTo1;
        this.ivTo10 = ivTo10;
        this.ivTo2 = ivTo2;
        this.ivTo3 = ivTo3;
        this.ivTo4 = ivTo4;
        this.ivTo6 = ivTo6;
        this.ivTo7 = ivTo7;
        this.ivTo8 = ivTo8;
        this.ivTo9 = ivTo9;
        this.line10 = line10;
        this.line11 = line11;
        this.line12 = line12;
        this.line13 = line13;
        this.line14 = line14;
        this.line15 = line15;
        this.line16 = line16;
        this.line166 = line166;
        this.line17 = line17;
        this.line18 = line18;
        this.line19 = line19;
        this.line2 = line2;
        this.line20 = line20;
        this.line26 = line26;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.llParent = llParent;
        // The constructor parameter ns becomes the scrollView field. This is the only place where
        // a parameter name and a field name differ.
        this.scrollView = ns;
        this.tvAddressLabel = tvAddressLabel;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayLabel = tvBirthdayLabel;
        this.tvBusinessLicenseNumberLabel = tvBusinessLicenseNumberLabel;
        this.tvCity = tvCity;
        this.tvCityLabel = tvCityLabel;
        this.tvDriverIssuingAuthorityLabel = tvDriverIssuingAuthorityLabel;
        this.tvDriverLicenseBackLabel = tvDriverLicenseBackLabel;
        this.tvDriverLicenseFrontLabel = tvDriverLicenseFrontLabel;
        this.tvDriverLicenseNumberLabel = tvDriverLicenseNumberLabel;
        this.tvDriverLicensePhotoLabel = tvDriverLicensePhotoLabel;
        this.tvDriverValidityEnd = tvDriverValidityEnd;
        this.tvDriverValidityEndLabel = tvDriverValidityEndLabel;
        this.tvDriverValidityPeriod = tvDriverValidityPeriod;
        this.tvDriverValidityPeriodLabel = tvDriverValidityPeriodLabel;
        this.tvDrivingType = tvDrivingType;
        this.tvDrivingTypeLabel = tvDrivingTypeLabel;
        this.tvFirstDriverDate = tvFirstDriverDate;
        this.tvFirstReceiptDateLabel = tvFirstReceiptDateLabel;
        this.tvIdBackLabel = tvIdBackLabel;
        this.tvIdFrontLabel = tvIdFrontLabel;
        this.tvIdNumberLabel = tvIdNumberLabel;
        this.tvIdPhotoLabel = tvIdPhotoLabel;
        this.tvIdValidityEnd = tvIdValidityEnd;
        this.tvIdValidityEndLabel = tvIdValidityEndLabel;
        this.tvIdValidityPeriod = tvIdValidityPeriod;
        this.tvIdValidityPeriodLabel = tvIdValidityPeriodLabel;
        this.tvIssuingAuthorityLabel = tvIssuingAuthorityLabel;
        this.tvNameLabel = tvNameLabel;
        this.tvNationalityLabel = tvNationalityLabel;
        this.tvPortraitLabel = tvPortraitLabel;
        this.tvPortraitPhotoLabel = tvPortraitPhotoLabel;
        this.tvTag = tvTag;
        this.tvTagLabel = tvTagLabel;
        this.tvTaxiDriverPhotoLabel = tvTaxiDriverPhotoLabel;
        this.tvTaxiPhotoLabel = tvTaxiPhotoLabel;
    }

    /**
     * Returns the stored root without a new lookup, so repeated calls give the same instance.
     */
    @f.p0_2
    @Override
    public ConstraintLayout q() {
        return rootView;
    }

    /**
     * Inflates without a parent and never attaches, so the caller is left to add the root to a
     * hierarchy. With no parent at inflation time, the layout_ attributes on the root element
     * produce no layout params until some parent assigns them.
     */
    @f.p0_2
    public static FragmentDriverInfoBinding inflate(@f.p0_2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. The inflated root is what gets bound,
     * whatever is passed as parent.
     */
    @f.p0_2
    public static FragmentDriverInfoBinding inflateAndAttach(@f.p0_2 LayoutInflater inflater,
            @f.r0_2 ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asks for attachment. A
        // non-null parent still lets the inflater build layout params for the root from its
        // layout_ attributes. Passing true instead would make inflate return the parent, and bind
        // would then search the parent rather than the layout root.
        View view = inflater.inflate(R.layout.fragment_driver_info, parent, false);
        // Attachment is done by hand after inflation so the returned view stays the layout root.
        // The view is added as the last child, using the layout params from the inflate call.
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null. In that
            // case no binding is returned.
            parent.addView(view);
        }
        // Binding runs after any attachment. A failed lookup therefore leaves the view already
        // added to parent.
        return bind(view);
    }

    /**
     * Looks up every view by id under rootView and fails on the first one that is null, so there
     * is no partial binding and no null return. The lookups run in the text order of the id names,
     * not in the order views appear on screen. For example, line2 is searched after line19, and
     * line166 between line16 and line17. When several views are missing, only the first in this
     * order is reported. To add a view, give it one more lookup and null check at its sorted
     * position, plus the matching field, constructor parameter, assignment, constructor argument
     * and closing brace.
     */
    @f.p0_2
    public static FragmentDriverInfoBinding bind(@f.p0_2 View rootView) {
        // id is set again before every lookup, so when a check fails it still holds the id that
        // was just searched. That lets the error below name the first view that was not found.
        // Worked example: btn_commit, cl_address and cl_avatar are found, but cl_birthday is not.
        // The chain then falls through with id equal to R.ViewIds.cl_birthday, and the message
        // ends in id/cl_birthday. Views after it are never looked up.
        int id = R.ViewIds.btn_commit;
        // The cast runs before the null check. Casting null succeeds in Java, so a missing view
        // reaches the check and produces the missing-view error. A view that exists with the wrong
        // type throws ClassCastException right here instead, and the message below is never built.
        TextView btnCommit = (TextView) m7.c_2.a(rootView, id);
        // Each view adds one nesting level, and the success path reaches the constructor call only
        // when every check passes. Any null skips all the remaining lookups and drops straight to
        // the throw after the last closing brace.
        if (btnCommit != null) {
            id = R.ViewIds.cl_address;
            ConstraintLayout clAddress = (ConstraintLayout) m7.c_2.a(rootView, id);
            if (clAddress != null) {
                id = R.ViewIds.cl_avatar;
                ConstraintLayout clAvatar = (ConstraintLayout) m7.c_2.a(rootView, id);
                if (clAvatar != null) {
                    id = R.ViewIds.cl_birthday;
                    ConstraintLayout clBirthday = (ConstraintLayout) m7.c_2.a(rootView, id);
                    if (clBirthday != null) {
                        id = R.ViewIds.cl_browse;
                        ConstraintLayout clBrowse = (ConstraintLayout) m7.c_2.a(rootView, id);
                        if (clBrowse != null) {
                            id = R.ViewIds.cl_business_license_number;
                            ConstraintLayout clBusinessLicenseNumber = (ConstraintLayout) m7.c_2.a(rootView, id);
                            if (clBusinessLicenseNumber != null) {
                                id = R.ViewIds.cl_city;
                                ConstraintLayout clCity = (ConstraintLayout) m7.c_2.a(rootView, id);
                                if (clCity != null) {
                                    id = R.ViewIds.cl_commit;
                                    ConstraintLayout clCommit = (ConstraintLayout) m7.c_2.a(rootView, id);
                                    if (clCommit != null) {
                                        id = R.ViewIds.cl_driver_issuing_authority;
                                        ConstraintLayout clDriverIssuingAuthority = (ConstraintLayout) m7.c_2.a(rootView, id);
                                        if (clDriverIssuingAuthority != null) {
                                            id = R.ViewIds.cl_driver_license;
                                            ConstraintLayout clDriverLicense = (ConstraintLayout) m7.c_2.a(rootView, id);
                                            if (clDriverLicense != null) {
                                                id = R.ViewIds.cl_driver_license_number;
                                                ConstraintLayout clDriverLicenseNumber = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                if (clDriverLicenseNumber != null) {
                                                    id = R.ViewIds.cl_driver_validity_end;
                                                    ConstraintLayout clDriverValidityEnd = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                    if (clDriverValidityEnd != null) {
                                                        id = R.ViewIds.cl_driver_validity_period;
                                                        ConstraintLayout clDriverValidityPeriod = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                        if (clDriverValidityPeriod != null) {
                                                            id = R.ViewIds.cl_driving_type;
                                                            ConstraintLayout clDrivingType = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                            if (clDrivingType != null) {
                                                                id = R.ViewIds.cl_first_receipt_date;
                                                                ConstraintLayout clFirstReceiptDate = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                                if (clFirstReceiptDate != null) {
                                                                    id = R.ViewIds.cl_id;
                                                                    ConstraintLayout clId = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                                    if (clId != null) {
                                                                        id = R.ViewIds.cl_id_number;
                                                                        ConstraintLayout clIdNumber = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                                        if (clIdNumber != null) {
                                                                            id = R.ViewIds.cl_id_validity_end;
                                                                            ConstraintLayout clIdValidityEnd = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                                            if (clIdValidityEnd != null) {
                                                                                id = R.ViewIds.cl_id_validity_period;
                                                                                ConstraintLayout clIdValidityPeriod = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                                                if (clIdValidityPeriod != null) {
                                                                                    id = R.ViewIds.cl_issuing_authority;
                                                                                    ConstraintLayout clIssuingAuthority = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                                                    if (clIssuingAuthority != null) {
                                                                                        id = R.ViewIds.cl_name;
                                                                                        ConstraintLayout clName = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                                                        if (clName != null) {
                                                                                            id = R.ViewIds.cl_nationality;
                                                                                            ConstraintLayout clNationality = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                                                            if (clNationality != null) {
                                                                                                id = R.ViewIds.cl_tag;
                                                                                                ConstraintLayout clTag = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                                                                if (clTag != null) {
                                                                                                // From here on the indentation stops growing, but
                                                                                                // the nesting does not. Each if still opens a level
                                                                                                // that is closed by the braces before the throw.
                                                                                                id = R.ViewIds.cl_taxi_driver_photo;
                                                                                                ConstraintLayout clTaxiDriverPhoto = (ConstraintLayout) m7.c_2.a(rootView, id);
                                                                                                if (clTaxiDriverPhoto != null) {
                                                                                                id = R.ViewIds.edit_address;
                                                                                                EditText editAddress = (EditText) m7.c_2.a(rootView, id);
                                                                                                if (editAddress != null) {
                                                                                                id = R.ViewIds.edit_business_license_number;
                                                                                                EditText editBusinessLicenseNumber = (EditText) m7.c_2.a(rootView, id);
                                                                                                if (editBusinessLicenseNumber != null) {
                                                                                                id = R.ViewIds.edit_driver_issuing_authority;
                                                                                                EditText editDriverIssuingAuthority = (EditText) m7.c_2.a(rootView, id);
                                                                                                if (editDriverIssuingAuthority != null) {
                                                                                                id = R.ViewIds.edit_driver_license_number;
                                                                                                EditText editDriverLicenseNumber = (EditText) m7.c_2.a(rootView, id);
                                                                                                if (editDriverLicenseNumber != null) {
                                                                                                id = R.ViewIds.edit_id_card_number;
                                                                                                EditText editIdCardNumber = (EditText) m7.c_2.a(rootView, id);
                                                                                                if (editIdCardNumber != null) {
                                                                                                id = R.ViewIds.edit_issuing_authority;
                                                                                                EditText editIssuingAuthority = (EditText) m7.c_2.a(rootView, id);
                                                                                                if (editIssuingAuthority != null) {
                                                                                                id = R.ViewIds.edit_name;
                                                                                                EditText editName = (EditText) m7.c_2.a(rootView, id);
                                                                                                if (editName != null) {
                                                                                                id = R.ViewIds.edit_nationality;
                                                                                                EditText editNationality = (EditText) m7.c_2.a(rootView, id);
                                                                                                if (editNationality != null) {
                                                                                                id = R.ViewIds.iv_city_star;
                                                                                                ImageView ivCityStar = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivCityStar != null) {
                                                                                                id = R.ViewIds.iv_driver_license_back;
                                                                                                ImageView ivDriverLicenseBack = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivDriverLicenseBack != null) {
                                                                                                id = R.ViewIds.iv_driver_license_front;
                                                                                                ImageView ivDriverLicenseFront = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivDriverLicenseFront != null) {
                                                                                                id = R.ViewIds.iv_edit;
                                                                                                ImageView ivEdit = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivEdit != null) {
                                                                                                id = R.ViewIds.iv_id_back;
                                                                                                ImageView ivIdBack = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivIdBack != null) {
                                                                                                id = R.ViewIds.iv_id_front;
                                                                                                ImageView ivIdFront = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivIdFront != null) {
                                                                                                id = R.ViewIds.iv_label1;
                                                                                                ImageView ivLabel1 = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivLabel1 != null) {
                                                                                                id = R.ViewIds.iv_label2;
                                                                                                ImageView ivLabel2 = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivLabel2 != null) {
                                                                                                id = R.ViewIds.iv_name_star;
                                                                                                ImageView ivNameStar = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivNameStar != null) {
                                                                                                id = R.ViewIds.iv_portrait;
                                                                                                ImageView ivPortrait = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivPortrait != null) {
                                                                                                id = R.ViewIds.iv_remove;
                                                                                                ImageView ivRemove = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivRemove != null) {
                                                                                                id = R.ViewIds.iv_taxi_photo;
                                                                                                ImageView ivTaxiPhoto = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivTaxiPhoto != null) {
                                                                                                id = R.ViewIds.iv_to1;
                                                                                                ImageView ivTo1 = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivTo1 != null) {
                                                                                                id = R.ViewIds.iv_to10;
                                                                                                ImageView ivTo10 = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivTo10 != null) {
                                                                                                id = R.ViewIds.iv_to2;
                                                                                                ImageView ivTo2 = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivTo2 != null) {
                                                                                                id = R.ViewIds.iv_to3;
                                                                                                ImageView ivTo3 = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivTo3 != null) {
                                                                                                id = R.ViewIds.iv_to4;
                                                                                                ImageView ivTo4 = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivTo4 != null) {
                                                                                                id = R.ViewIds.iv_to6;
                                                                                                ImageView ivTo6 = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivTo6 != null) {
                                                                                                id = R.ViewIds.iv_to7;
                                                                                                ImageView ivTo7 = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivTo7 != null) {
                                                                                                id = R.ViewIds.iv_to8;
                                                                                                ImageView ivTo8 = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivTo8 != null) {
                                                                                                id = R.ViewIds.iv_to9;
                                                                                                ImageView ivTo9 = (ImageView) m7.c_2.a(rootView, id);
                                                                                                if (ivTo9 != null) {
                                                                                                // No cast here, since the field type is View. Only a
                                                                                                // missing view can stop the chain at these lookups,
                                                                                                // never a type mismatch.
                                                                                                id = R.ViewIds.line10;
                                                                                                View line10 = m7.c_2.a(rootView, id);
                                                                                                if (line10 != null) {
                                                                                                id = R.ViewIds.line11;
                                                                                                View line11 = m7.c_2.a(rootView, id);
                                                                                                if (line11 != null) {
                                                                                                id = R.ViewIds.line12;
                                                                                                View line12 = m7.c_2.a(rootView, id);
                                                                                                if (line12 != null) {
                                                                                                id = R.ViewIds.line13;
                                                                                                View line13 = m7.c_2.a(rootView, id);
                                                                                                if (line13 != null) {
                                                                                                id = R.ViewIds.line14;
                                                                                                View line14 = m7.c_2.a(rootView, id);
                                                                                                if (line14 != null) {
                                                                                                id = R.ViewIds.line15;
                                                                                                View line15 = m7.c_2.a(rootView, id);
                                                                                                if (line15 != null) {
                                                                                                id = R.ViewIds.line16;
                                                                                                View line16 = m7.c_2.a(rootView, id);
                                                                                                if (line16 != null) {
                                                                                                id = R.ViewIds.line166;
                                                                                                View line166 = m7.c_2.a(rootView, id);
                                                                                                if (line166 != null) {
                                                                                                id = R.ViewIds.line17;
                                                                                                View line17 = m7.c_2.a(rootView, id);
                                                                                                if (line17 != null) {
                                                                                                id = R.ViewIds.line18;
                                                                                                View line18 = m7.c_2.a(rootView, id);
                                                                                                if (line18 != null) {
                                                                                                id = R.ViewIds.line19;
                                                                                                View line19 = m7.c_2.a(rootView, id);
                                                                                                if (line19 != null) {
                                                                                                id = R.ViewIds.line2;
                                                                                                View line2 = m7.c_2.a(rootView, id);
                                                                                                if (line2 != null) {
                                                                                                id = R.ViewIds.line20;
                                                                                                View line20 = m7.c_2.a(rootView, id);
                                                                                                if (line20 != null) {
                                                                                                id = R.ViewIds.line26;
                                                                                                View line26 = m7.c_2.a(rootView, id);
                                                                                                if (line26 != null) {
                                                                                                id = R.ViewIds.line3;
                                                                                                View line3 = m7.c_2.a(rootView, id);
                                                                                                if (line3 != null) {
                                                                                                id = R.ViewIds.line4;
                                                                                                View line4 = m7.c_2.a(rootView, id);
                                                                                                if (line4 != null) {
                                                                                                id = R.ViewIds.line5;
                                                                                                View line5 = m7.c_2.a(rootView, id);
                                                                                                if (line5 != null) {
                                                                                                id = R.ViewIds.line6;
                                                                                                View line6 = m7.c_2.a(rootView, id);
                                                                                                if (line6 != null) {
                                                                                                id = R.ViewIds.line7;
                                                                                                View line7 = m7.c_2.a(rootView, id);
                                                                                                if (line7 != null) {
                                                                                                id = R.ViewIds.line8;
                                                                                                View line8 = m7.c_2.a(rootView, id);
                                                                                                if (line8 != null) {
                                                                                                id = R.ViewIds.line9;
                                                                                                View line9 = m7.c_2.a(rootView, id);
                                                                                                if (line9 != null) {
                                                                                                // ll_parent must be a LinearLayout or a subclass, or
                                                                                                // the cast throws ClassCastException before the null
                                                                                                // check.
                                                                                                id = R.ViewIds.ll_parent;
                                                                                                LinearLayout llParent = (LinearLayout) m7.c_2.a(rootView, id);
                                                                                                if (llParent != null) {
                                                                                                // The id named ns is stored in the local named
                                                                                                // scrollView. The constructor takes this local in
                                                                                                // the position of its ns parameter.
                                                                                                id = R.ViewIds.ns;
                                                                                                // ns must be a NestedScrollView or a subclass, or
                                                                                                // the cast throws ClassCastException before the null
                                                                                                // check.
                                                                                                NestedScrollView scrollView = (NestedScrollView) m7.c_2.a(rootView, id);
                                                                                                if (scrollView != null) {
                                                                                                id = R.ViewIds.tv_address_label;
                                                                                                TextView tvAddressLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvAddressLabel != null) {
                                                                                                id = R.ViewIds.tv_birthday;
                                                                                                TextView tvBirthday = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvBirthday != null) {
                                                                                                id = R.ViewIds.tv_birthday_label;
                                                                                                TextView tvBirthdayLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvBirthdayLabel != null) {
                                                                                                id = R.ViewIds.tv_business_license_number_label;
                                                                                                TextView tvBusinessLicenseNumberLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvBusinessLicenseNumberLabel != null) {
                                                                                                id = R.ViewIds.tv_city;
                                                                                                TextView tvCity = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvCity != null) {
                                                                                                id = R.ViewIds.tv_city_label;
                                                                                                TextView tvCityLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvCityLabel != null) {
                                                                                                id = R.ViewIds.tv_driver_issuing_authority_label;
                                                                                                TextView tvDriverIssuingAuthorityLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvDriverIssuingAuthorityLabel != null) {
                                                                                                id = R.ViewIds.tv_driver_license_back_label;
                                                                                                TextView tvDriverLicenseBackLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvDriverLicenseBackLabel != null) {
                                                                                                id = R.ViewIds.tv_driver_license_front_label;
                                                                                                TextView tvDriverLicenseFrontLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvDriverLicenseFrontLabel != null) {
                                                                                                id = R.ViewIds.tv_driver_license_number_label;
                                                                                                TextView tvDriverLicenseNumberLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvDriverLicenseNumberLabel != null) {
                                                                                                id = R.ViewIds.tv_driver_license_photo_label;
                                                                                                TextView tvDriverLicensePhotoLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvDriverLicensePhotoLabel != null) {
                                                                                                id = R.ViewIds.tv_driver_validity_end;
                                                                                                TextView tvDriverValidityEnd = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvDriverValidityEnd != null) {
                                                                                                id = R.ViewIds.tv_driver_validity_end_label;
                                                                                                TextView tvDriverValidityEndLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvDriverValidityEndLabel != null) {
                                                                                                id = R.ViewIds.tv_driver_validity_period;
                                                                                                TextView tvDriverValidityPeriod = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvDriverValidityPeriod != null) {
                                                                                                id = R.ViewIds.tv_driver_validity_period_label;
                                                                                                TextView tvDriverValidityPeriodLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvDriverValidityPeriodLabel != null) {
                                                                                                id = R.ViewIds.tv_driving_type;
                                                                                                TextView tvDrivingType = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvDrivingType != null) {
                                                                                                id = R.ViewIds.tv_driving_type_label;
                                                                                                TextView tvDrivingTypeLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvDrivingTypeLabel != null) {
                                                                                                id = R.ViewIds.tv_first_driver_date;
                                                                                                TextView tvFirstDriverDate = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvFirstDriverDate != null) {
                                                                                                id = R.ViewIds.tv_first_receipt_date_label;
                                                                                                TextView tvFirstReceiptDateLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvFirstReceiptDateLabel != null) {
                                                                                                id = R.ViewIds.tv_id_back_label;
                                                                                                TextView tvIdBackLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvIdBackLabel != null) {
                                                                                                id = R.ViewIds.tv_id_front_label;
                                                                                                TextView tvIdFrontLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvIdFrontLabel != null) {
                                                                                                id = R.ViewIds.tv_id_number_label;
                                                                                                TextView tvIdNumberLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvIdNumberLabel != null) {
                                                                                                id = R.ViewIds.tv_id_photo_label;
                                                                                                TextView tvIdPhotoLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvIdPhotoLabel != null) {
                                                                                                id = R.ViewIds.tv_id_validity_end;
                                                                                                TextView tvIdValidityEnd = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvIdValidityEnd != null) {
                                                                                                id = R.ViewIds.tv_id_validity_end_label;
                                                                                                TextView tvIdValidityEndLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvIdValidityEndLabel != null) {
                                                                                                id = R.ViewIds.tv_id_validity_period;
                                                                                                TextView tvIdValidityPeriod = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvIdValidityPeriod != null) {
                                                                                                id = R.ViewIds.tv_id_validity_period_label;
                                                                                                TextView tvIdValidityPeriodLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvIdValidityPeriodLabel != null) {
                                                                                                id = R.ViewIds.tv_issuing_authority_label;
                                                                                                TextView tvIssuingAuthorityLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvIssuingAuthorityLabel != null) {
                                                                                                id = R.ViewIds.tv_name_label;
                                                                                                TextView tvNameLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvNameLabel != null) {
                                                                                                id = R.ViewIds.tv_nationality_label;
                                                                                                TextView tvNationalityLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvNationalityLabel != null) {
                                                                                                id = R.ViewIds.tv_portrait_label;
                                                                                                TextView tvPortraitLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvPortraitLabel != null) {
                                                                                                id = R.ViewIds.tv_portrait_photo_label;
                                                                                                TextView tvPortraitPhotoLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvPortraitPhotoLabel != null) {
                                                                                                id = R.ViewIds.tv_tag;
                                                                                                TextView tvTag = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvTag != null) {
                                                                                                id = R.ViewIds.tv_tag_label;
                                                                                                TextView tvTagLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvTagLabel != null) {
                                                                                                id = R.ViewIds.tv_taxi_driver_photo_label;
                                                                                                TextView tvTaxiDriverPhotoLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                if (tvTaxiDriverPhotoLabel != null) {
                                                                                                id = R.ViewIds.tv_taxi_photo_label;
                                                                                                TextView tvTaxiPhotoLabel = (TextView) m7.c_2.a(rootView, id);
                                                                                                // The last lookup. A missing tv_taxi_photo_label is
                                                                                                // reported only when every view before it was found.
                                                                                                if (tvTaxiPhotoLabel != null) {
                                                                                                // rootView is cast only here, after all the lookups
                                                                                                // have succeeded. A root that is not a
                                                                                                // ConstraintLayout throws ClassCastException only
                                                                                                // when every child is present. With a child missing,
                                                                                                // the missing-view error below comes first. The
                                                                                                // argument order must match the constructor
                                                                                                // parameter order one for one.
                                                                                                return new FragmentDriverInfoBinding((ConstraintLayout) rootView,
                                                                                                        btnCommit, clAddress, clAvatar, clBirthday, clBrowse, clBusinessLicenseNumber,
                                                                                                        clCity, clCommit, clDriverIssuingAuthority, clDriverLicense, clDriverLicenseNumber,
                                                                                                        clDriverValidityEnd, clDriverValidityPeriod, clDrivingType, clFirstReceiptDate,
                                                                                                        clId, clIdNumber, clIdValidityEnd, clIdValidityPeriod, clIssuingAuthority, clName,
                                                                                                        clNationality, clTag,clTaxiDriverPhoto, editAddress, editBusinessLicenseNumber,
                                                                                                        editDriverIssuingAuthority, editDriverLicenseNumber, editIdCardNumber,
                                                                                                        editIssuingAuthority, editName, editNationality, ivCityStar, ivDriverLicenseBack,
                                                                                                        ivDriverLicenseFront, ivEdit, ivIdBack, ivIdFront, ivLabel1, ivLabel2, ivNameStar,
                                                                                                        ivPortrait, ivRemove, ivTaxiPhoto, ivTo1, ivTo10, ivTo2, ivTo3, ivTo4, ivTo6, ivTo7, ivTo8, ivTo9,
                                                                                                        line10, line11, line12, line13, line14, line15, line16, line166, line17, line18, line19,
                                                                                                        line2, line20, line26, line3, line4, line5, line6, line7, line8, line9, llParent, scrollView,
                                                                                                        tvAddressLabel, tvBirthday, tvBirthdayLabel, tvBusinessLicenseNumberLabel, tvCity,
                                                                                                        tvCityLabel, tvDriverIssuingAuthorityLabel, tvDriverLicenseBackLabel, tvDriverLicenseFrontLabel, tvDriverLicenseNumberLabel,
                                                                                                        tvDriverLicensePhotoLabel, tvDriverValidityEnd, tvDriverValidityEndLabel, tvDriverValidityPeriod, tvDriverValidityPeriodLabel, tvDrivingType, tvDrivingTypeLabel, tvFirstDriverDate, tvFirstReceiptDateLabel,
                                                                                                        tvIdBackLabel, tvIdFrontLabel, tvIdNumberLabel, tvIdPhotoLabel, tvIdValidityEnd, tvIdValidityEndLabel, tvIdValidityPeriod, tvIdValidityPeriodLabel,
                                                                                                        tvIssuingAuthorityLabel, tvNameLabel, tvNationalityLabel, tvPortraitLabel, tvPortraitPhotoLabel, tvTag, tvTagLabel, tvTaxiDriverPhotoLabel, tvTaxiPhotoLabel);
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                                }}}}}}}}}}
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some null check fails, because the success path always returns at the
        // constructor call. id holds the value set just before the failing lookup, never a later
        // one. getResourceName throws Resources.NotFoundException if that id has no resource
        // entry, and that exception then replaces the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException rather than by returning null, so
        // callers never receive a binding with null fields. The resource name has the form
        // package:id/entry. A missing cl_city, for example, gives a message ending in id/cl_city
        // after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
