/*
 * Turns the fragment_driver_info layout into one object holding typed references to its views.
 * Either inflate method builds the view tree from the layout and hands its root to bind. bind
 * looks up each required id below that root in a fixed order and stops with an exception at the
 * first id it cannot find. When every id is found, bind passes the views, in that same order, to
 * the constructor, which stores them in final fields. getRoot returns the root given to the
 * constructor, and the class holds no other state.
 */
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
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference for each view with an id in the fragment_driver_info layout. An
 * instance built through bind or either inflate never holds a null field, because bind
 * throws before construction if any lookup comes back null. The public constructor checks nothing,
 * so code that calls it directly gets only what it passes in.
 */
public final class FragmentDriverInfoBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Set by bind from the view bind was given, cast to ConstraintLayout only after all 112 child
     * lookups have passed. A root of any other class therefore ends in ClassCastException rather
     * than in the missing-view error, and only when every child was found. getRoot returns this
     * field.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled by the first lookup, R.id.btn_commit, cast to TextView. It is also the id the error
     * names when rootView has no children to search, for example when rootView is not a ViewGroup,
     * because ViewBindings.findChildViewById then finds nothing.
     */
    @androidx.annotation.NonNull
    public final TextView btnCommit;

    /**
     * Filled by the second lookup, R.id.cl_address. If a view with that id exists but is not a
     * ConstraintLayout, the cast throws ClassCastException instead of the NullPointerException at
     * the end of bind.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clAddress;

    /**
     * Filled by the third lookup, R.id.cl_avatar. Because each lookup sits inside the success
     * branch of the one before, a tree missing btn_commit or cl_address never reaches this id.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clAvatar;

    /**
     * Filled by the fourth lookup, R.id.cl_birthday. Among the constructor arguments it is the
     * fourth after the root, which matches its place in the lookup chain.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clBirthday;

    /**
     * Filled by the fifth lookup, R.id.cl_browse. Like every ConstraintLayout field it is cast
     * when it is looked up, so changing the view class in the layout surfaces as
     * ClassCastException inside bind.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clBrowse;

    /**
     * Filled by the sixth lookup, R.id.cl_business_license_number. The lookups follow the resource
     * names in string order, which is why this comes between cl_browse and cl_city.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clBusinessLicenseNumber;

    /**
     * Filled by the seventh lookup, R.id.cl_city. In string order "cl_city" sorts before
     * "cl_commit" because 'i' precedes 'o', so cl_commit is the next id checked.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clCity;

    /**
     * Filled by the eighth lookup, R.id.cl_commit. It has its own field, separate from btnCommit,
     * and the two are found independently.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clCommit;

    /**
     * Filled by the ninth lookup, R.id.cl_driver_issuing_authority, the first of the
     * ConstraintLayout ids that start with cl_driver.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clDriverIssuingAuthority;

    /**
     * Filled by the tenth lookup, R.id.cl_driver_license. A name that is a prefix of another sorts
     * first, so it is searched before cl_driver_license_number.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clDriverLicense;

    /**
     * Filled by the eleventh lookup, R.id.cl_driver_license_number. It reaches the constructor as
     * the argument directly after clDriverLicense.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clDriverLicenseNumber;

    /**
     * Filled by the twelfth lookup, R.id.cl_driver_validity_end. Here "end" sorts before "period",
     * so the end view is checked first.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clDriverValidityEnd;

    /**
     * Filled by the thirteenth lookup, R.id.cl_driver_validity_period. If it is missing, the error
     * names this id and cl_driving_type is never searched.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clDriverValidityPeriod;

    /**
     * Filled by the fourteenth lookup, R.id.cl_driving_type. "driving" sorts after every "driver_"
     * name because 'e' precedes 'i' at the fifth letter.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clDrivingType;

    /**
     * Filled by the fifteenth lookup, R.id.cl_first_receipt_date. Its position among the
     * ConstraintLayout arguments is fixed by this lookup order.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clFirstReceiptDate;

    /**
     * Filled by the sixteenth lookup, R.id.cl_id. As a prefix of the next three ids, it is checked
     * before all of them.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clId;

    /**
     * Filled by the seventeenth lookup, R.id.cl_id_number. It is passed right after clId, and a
     * swap between the two would still compile because both are ConstraintLayout.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clIdNumber;

    /**
     * Filled by the eighteenth lookup, R.id.cl_id_validity_end. The same end-before-period
     * ordering applies as for the driver pair.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clIdValidityEnd;

    /**
     * Filled by the nineteenth lookup, R.id.cl_id_validity_period. It is the last of the cl_id
     * ids.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clIdValidityPeriod;

    /**
     * Filled by the twentieth lookup, R.id.cl_issuing_authority. "cl_is" sorts after every "cl_id"
     * name, so it follows the whole cl_id group.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clIssuingAuthority;

    /**
     * Filled by the twenty-first lookup, R.id.cl_name. "name" sorts before "nationality" because
     * 'm' precedes 't'.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clName;

    /**
     * Filled by the twenty-second lookup, R.id.cl_nationality. It is passed between clName and
     * clTag.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clNationality;

    /**
     * Filled by the twenty-third lookup, R.id.cl_tag. "cl_tag" sorts before "cl_taxi" because 'g'
     * precedes 'x'.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clTag;

    /**
     * Filled by the twenty-fourth lookup, R.id.cl_taxi_driver_photo, the last ConstraintLayout
     * child. This gives 23 ConstraintLayout children in all, plus the root.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clTaxiDriverPhoto;

    /**
     * Filled by the twenty-fifth lookup, R.id.edit_address, the first of eight EditText lookups. A
     * view with this id that is not an EditText fails the cast.
     */
    @androidx.annotation.NonNull
    public final EditText editAddress;

    /**
     * Filled by the twenty-sixth lookup, R.id.edit_business_license_number. It is passed as the
     * second EditText argument.
     */
    @androidx.annotation.NonNull
    public final EditText editBusinessLicenseNumber;

    /**
     * Filled by the twenty-seventh lookup, R.id.edit_driver_issuing_authority. A failure here
     * leaves every ImageView, plain View and TextView id unsearched.
     */
    @androidx.annotation.NonNull
    public final EditText editDriverIssuingAuthority;

    /**
     * Filled by the twenty-eighth lookup, R.id.edit_driver_license_number, which sorts after
     * edit_driver_issuing_authority because 'l' follows 'i'.
     */
    @androidx.annotation.NonNull
    public final EditText editDriverLicenseNumber;

    /**
     * Filled by the twenty-ninth lookup, R.id.edit_id_card_number. Its field name matches the id,
     * while the ConstraintLayout counterpart is named clIdNumber.
     */
    @androidx.annotation.NonNull
    public final EditText editIdCardNumber;

    /**
     * Filled by the thirtieth lookup, R.id.edit_issuing_authority. It sits next to
     * editIdCardNumber in the argument list, and since both are EditText, an order slip would
     * compile.
     */
    @androidx.annotation.NonNull
    public final EditText editIssuingAuthority;

    /**
     * Filled by the thirty-first lookup, R.id.edit_name.
     */
    @androidx.annotation.NonNull
    public final EditText editName;

    /**
     * Filled by the thirty-second lookup, R.id.edit_nationality, the last EditText. Lookups then
     * move on to ImageView ids.
     */
    @androidx.annotation.NonNull
    public final EditText editNationality;

    /**
     * Filled by the thirty-third lookup, R.id.iv_city_star, the first of 21 ImageView lookups,
     * each cast to ImageView.
     */
    @androidx.annotation.NonNull
    public final ImageView ivCityStar;

    /**
     * Filled by the thirty-fourth lookup, R.id.iv_driver_license_back. "back" sorts before
     * "front", so this is checked before the front view.
     */
    @androidx.annotation.NonNull
    public final ImageView ivDriverLicenseBack;

    /**
     * Filled by the thirty-fifth lookup, R.id.iv_driver_license_front.
     */
    @androidx.annotation.NonNull
    public final ImageView ivDriverLicenseFront;

    /**
     * Filled by the thirty-sixth lookup, R.id.iv_edit.
     */
    @androidx.annotation.NonNull
    public final ImageView ivEdit;

    /**
     * Filled by the thirty-seventh lookup, R.id.iv_id_back. It keeps the same back-then-front
     * order as the driver license pair.
     */
    @androidx.annotation.NonNull
    public final ImageView ivIdBack;

    /**
     * Filled by the thirty-eighth lookup, R.id.iv_id_front.
     */
    @androidx.annotation.NonNull
    public final ImageView ivIdFront;

    /**
     * Filled by the thirty-ninth lookup, R.id.iv_label1.
     */
    @androidx.annotation.NonNull
    public final ImageView ivLabel1;

    /**
     * Filled by the fortieth lookup, R.id.iv_label2. With only single digits in this pair, string
     * order and numeric order agree.
     */
    @androidx.annotation.NonNull
    public final ImageView ivLabel2;

    /**
     * Filled by the forty-first lookup, R.id.iv_name_star.
     */
    @androidx.annotation.NonNull
    public final ImageView ivNameStar;

    /**
     * Filled by the forty-second lookup, R.id.iv_portrait.
     */
    @androidx.annotation.NonNull
    public final ImageView ivPortrait;

    /**
     * Filled by the forty-third lookup, R.id.iv_remove.
     */
    @androidx.annotation.NonNull
    public final ImageView ivRemove;

    /**
     * Filled by the forty-fourth lookup, R.id.iv_taxi_photo. It is the last ImageView before the
     * iv_to ids.
     */
    @androidx.annotation.NonNull
    public final ImageView ivTaxiPhoto;

    /**
     * Filled by the forty-fifth lookup, R.id.iv_to1. It starts a run of nine iv_to ids that bind
     * checks in string order, not numeric order.
     */
    @androidx.annotation.NonNull
    public final ImageView ivTo1;

    /**
     * Filled by the forty-sixth lookup, R.id.iv_to10. String order puts "iv_to10" right after
     * "iv_to1" and before "iv_to2", and the constructor arguments follow that same order.
     */
    @androidx.annotation.NonNull
    public final ImageView ivTo10;

    /**
     * Filled by the forty-seventh lookup, R.id.iv_to2.
     */
    @androidx.annotation.NonNull
    public final ImageView ivTo2;

    /**
     * Filled by the forty-eighth lookup, R.id.iv_to3.
     */
    @androidx.annotation.NonNull
    public final ImageView ivTo3;

    /**
     * Filled by the forty-ninth lookup, R.id.iv_to4. bind has no lookup for an iv_to5 id, so
     * iv_to6 comes next.
     */
    @androidx.annotation.NonNull
    public final ImageView ivTo4;

    /**
     * Filled by the fiftieth lookup, R.id.iv_to6.
     */
    @androidx.annotation.NonNull
    public final ImageView ivTo6;

    /**
     * Filled by the fifty-first lookup, R.id.iv_to7.
     */
    @androidx.annotation.NonNull
    public final ImageView ivTo7;

    /**
     * Filled by the fifty-second lookup, R.id.iv_to8.
     */
    @androidx.annotation.NonNull
    public final ImageView ivTo8;

    /**
     * Filled by the fifty-third lookup, R.id.iv_to9, the last ImageView. It comes after iv_to8
     * only because "9" is the largest single character in that run.
     */
    @androidx.annotation.NonNull
    public final ImageView ivTo9;

    /**
     * Filled by the fifty-fourth lookup, R.id.line10, the first of 21 plain View lookups. These
     * results are not cast, so a view of any class with this id is accepted.
     */
    @androidx.annotation.NonNull
    public final View line10;

    /**
     * Filled by the fifty-fifth lookup, R.id.line11. Only a null result can stop bind here,
     * because there is no cast.
     */
    @androidx.annotation.NonNull
    public final View line11;

    /**
     * Filled by the fifty-sixth lookup, R.id.line12.
     */
    @androidx.annotation.NonNull
    public final View line12;

    /**
     * Filled by the fifty-seventh lookup, R.id.line13.
     */
    @androidx.annotation.NonNull
    public final View line13;

    /**
     * Filled by the fifty-eighth lookup, R.id.line14.
     */
    @androidx.annotation.NonNull
    public final View line14;

    /**
     * Filled by the fifty-ninth lookup, R.id.line15.
     */
    @androidx.annotation.NonNull
    public final View line15;

    /**
     * Filled by the sixtieth lookup, R.id.line16.
     */
    @androidx.annotation.NonNull
    public final View line16;

    /**
     * Filled by the sixty-first lookup, R.id.line166. String order places "line166" directly after
     * its prefix "line16" and before "line17".
     */
    @androidx.annotation.NonNull
    public final View line166;

    /**
     * Filled by the sixty-second lookup, R.id.line17.
     */
    @androidx.annotation.NonNull
    public final View line17;

    /**
     * Filled by the sixty-third lookup, R.id.line18.
     */
    @androidx.annotation.NonNull
    public final View line18;

    /**
     * Filled by the sixty-fourth lookup, R.id.line19.
     */
    @androidx.annotation.NonNull
    public final View line19;

    /**
     * Filled by the sixty-fifth lookup, R.id.line2. It comes after line19 because "line1" sorts
     * before "line2", whatever digits follow.
     */
    @androidx.annotation.NonNull
    public final View line2;

    /**
     * Filled by the sixty-sixth lookup, R.id.line20.
     */
    @androidx.annotation.NonNull
    public final View line20;

    /**
     * Filled by the sixty-seventh lookup, R.id.line26, the last of the line2 prefix group.
     */
    @androidx.annotation.NonNull
    public final View line26;

    /**
     * Filled by the sixty-eighth lookup, R.id.line3.
     */
    @androidx.annotation.NonNull
    public final View line3;

    /**
     * Filled by the sixty-ninth lookup, R.id.line4.
     */
    @androidx.annotation.NonNull
    public final View line4;

    /**
     * Filled by the seventieth lookup, R.id.line5.
     */
    @androidx.annotation.NonNull
    public final View line5;

    /**
     * Filled by the seventy-first lookup, R.id.line6.
     */
    @androidx.annotation.NonNull
    public final View line6;

    /**
     * Filled by the seventy-second lookup, R.id.line7.
     */
    @androidx.annotation.NonNull
    public final View line7;

    /**
     * Filled by the seventy-third lookup, R.id.line8.
     */
    @androidx.annotation.NonNull
    public final View line8;

    /**
     * Filled by the seventy-fourth lookup, R.id.line9, the last plain View. The nine View
     * parameters from line16 to line9 are all the same type, so their argument order is held only
     * by position.
     */
    @androidx.annotation.NonNull
    public final View line9;

    /**
     * Filled by the seventy-fifth lookup, R.id.ll_parent, cast to LinearLayout.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llParent;

    /**
     * Filled by the seventy-sixth lookup, R.id.ns, cast to NestedScrollView. The constructor
     * parameter that fills it is named ns, not scrollView.
     */
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    /**
     * Filled by the seventy-seventh lookup, R.id.tv_address_label, the first of 36 TextView
     * lookups that close the chain.
     */
    @androidx.annotation.NonNull
    public final TextView tvAddressLabel;

    /**
     * Filled by the seventy-eighth lookup, R.id.tv_birthday. It is checked before
     * tv_birthday_label because it is that name's prefix.
     */
    @androidx.annotation.NonNull
    public final TextView tvBirthday;

    /**
     * Filled by the seventy-ninth lookup, R.id.tv_birthday_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvBirthdayLabel;

    /**
     * Filled by the eightieth lookup, R.id.tv_business_license_number_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvBusinessLicenseNumberLabel;

    /**
     * Filled by the eighty-first lookup, R.id.tv_city.
     */
    @androidx.annotation.NonNull
    public final TextView tvCity;

    /**
     * Filled by the eighty-second lookup, R.id.tv_city_label. It is passed right after tvCity, and
     * both are TextView.
     */
    @androidx.annotation.NonNull
    public final TextView tvCityLabel;

    /**
     * Filled by the eighty-third lookup, R.id.tv_driver_issuing_authority_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvDriverIssuingAuthorityLabel;

    /**
     * Filled by the eighty-fourth lookup, R.id.tv_driver_license_back_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvDriverLicenseBackLabel;

    /**
     * Filled by the eighty-fifth lookup, R.id.tv_driver_license_front_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvDriverLicenseFrontLabel;

    /**
     * Filled by the eighty-sixth lookup, R.id.tv_driver_license_number_label. "number" sorts
     * before "photo", so it comes before the next id.
     */
    @androidx.annotation.NonNull
    public final TextView tvDriverLicenseNumberLabel;

    /**
     * Filled by the eighty-seventh lookup, R.id.tv_driver_license_photo_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvDriverLicensePhotoLabel;

    /**
     * Filled by the eighty-eighth lookup, R.id.tv_driver_validity_end.
     */
    @androidx.annotation.NonNull
    public final TextView tvDriverValidityEnd;

    /**
     * Filled by the eighty-ninth lookup, R.id.tv_driver_validity_end_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvDriverValidityEndLabel;

    /**
     * Filled by the ninetieth lookup, R.id.tv_driver_validity_period.
     */
    @androidx.annotation.NonNull
    public final TextView tvDriverValidityPeriod;

    /**
     * Filled by the ninety-first lookup, R.id.tv_driver_validity_period_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvDriverValidityPeriodLabel;

    /**
     * Filled by the ninety-second lookup, R.id.tv_driving_type.
     */
    @androidx.annotation.NonNull
    public final TextView tvDrivingType;

    /**
     * Filled by the ninety-third lookup, R.id.tv_driving_type_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvDrivingTypeLabel;

    /**
     * Filled by the ninety-fourth lookup, R.id.tv_first_driver_date. The field name follows this
     * id even though the nearby label id uses first_receipt_date.
     */
    @androidx.annotation.NonNull
    public final TextView tvFirstDriverDate;

    /**
     * Filled by the ninety-fifth lookup, R.id.tv_first_receipt_date_label. "driver" sorts before
     * "receipt", so it follows tv_first_driver_date.
     */
    @androidx.annotation.NonNull
    public final TextView tvFirstReceiptDateLabel;

    /**
     * Filled by the ninety-sixth lookup, R.id.tv_id_back_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvIdBackLabel;

    /**
     * Filled by the ninety-seventh lookup, R.id.tv_id_front_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvIdFrontLabel;

    /**
     * Filled by the ninety-eighth lookup, R.id.tv_id_number_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvIdNumberLabel;

    /**
     * Filled by the ninety-ninth lookup, R.id.tv_id_photo_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvIdPhotoLabel;

    /**
     * Filled by the hundredth lookup, R.id.tv_id_validity_end.
     */
    @androidx.annotation.NonNull
    public final TextView tvIdValidityEnd;

    /**
     * Filled by the hundred-and-first lookup, R.id.tv_id_validity_end_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvIdValidityEndLabel;

    /**
     * Filled by the hundred-and-second lookup, R.id.tv_id_validity_period.
     */
    @androidx.annotation.NonNull
    public final TextView tvIdValidityPeriod;

    /**
     * Filled by the hundred-and-third lookup, R.id.tv_id_validity_period_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvIdValidityPeriodLabel;

    /**
     * Filled by the hundred-and-fourth lookup, R.id.tv_issuing_authority_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvIssuingAuthorityLabel;

    /**
     * Filled by the hundred-and-fifth lookup, R.id.tv_name_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvNameLabel;

    /**
     * Filled by the hundred-and-sixth lookup, R.id.tv_nationality_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvNationalityLabel;

    /**
     * Filled by the hundred-and-seventh lookup, R.id.tv_portrait_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvPortraitLabel;

    /**
     * Filled by the hundred-and-eighth lookup, R.id.tv_portrait_photo_label. "label" sorts before
     * "photo", so tv_portrait_label is checked first.
     */
    @androidx.annotation.NonNull
    public final TextView tvPortraitPhotoLabel;

    /**
     * Filled by the hundred-and-ninth lookup, R.id.tv_tag.
     */
    @androidx.annotation.NonNull
    public final TextView tvTag;

    /**
     * Filled by the hundred-and-tenth lookup, R.id.tv_tag_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvTagLabel;

    /**
     * Filled by the hundred-and-eleventh lookup, R.id.tv_taxi_driver_photo_label.
     */
    @androidx.annotation.NonNull
    public final TextView tvTaxiDriverPhotoLabel;

    /**
     * Filled by the last lookup, number 112, R.id.tv_taxi_photo_label. Only after it succeeds does
     * bind call the constructor.
     */
    @androidx.annotation.NonNull
    public final TextView tvTaxiPhotoLabel;

    /**
     * Stores each argument in the field with the same name, except ns, which goes to scrollView,
     * and checks none of them. The arguments are positional and many neighbours share a type.
     * Swapping two ConstraintLayout, ImageView, View or TextView arguments therefore still
     * compiles but puts views in the wrong fields. The call in bind lists its arguments in this
     * parameter order, which is also the lookup order, and the three must be kept in step.
     */
    public FragmentDriverInfoBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView btnCommit,
            @androidx.annotation.NonNull ConstraintLayout clAddress, @androidx.annotation.NonNull ConstraintLayout clAvatar,
            @androidx.annotation.NonNull ConstraintLayout clBirthday, @androidx.annotation.NonNull ConstraintLayout clBrowse,
            @androidx.annotation.NonNull ConstraintLayout clBusinessLicenseNumber, @androidx.annotation.NonNull ConstraintLayout clCity,
            @androidx.annotation.NonNull ConstraintLayout clCommit, @androidx.annotation.NonNull ConstraintLayout clDriverIssuingAuthority,
            @androidx.annotation.NonNull ConstraintLayout clDriverLicense, @androidx.annotation.NonNull ConstraintLayout clDriverLicenseNumber,
            @androidx.annotation.NonNull ConstraintLayout clDriverValidityEnd, @androidx.annotation.NonNull ConstraintLayout clDriverValidityPeriod,
            @androidx.annotation.NonNull ConstraintLayout clDrivingType, @androidx.annotation.NonNull ConstraintLayout clFirstReceiptDate,
            @androidx.annotation.NonNull ConstraintLayout clId, @androidx.annotation.NonNull ConstraintLayout clIdNumber,
            @androidx.annotation.NonNull ConstraintLayout clIdValidityEnd, @androidx.annotation.NonNull ConstraintLayout clIdValidityPeriod,
            @androidx.annotation.NonNull ConstraintLayout clIssuingAuthority, @androidx.annotation.NonNull ConstraintLayout clName,
            @androidx.annotation.NonNull ConstraintLayout clNationality, @androidx.annotation.NonNull ConstraintLayout clTag,
            @androidx.annotation.NonNull ConstraintLayout clTaxiDriverPhoto, @androidx.annotation.NonNull EditText editAddress,
            @androidx.annotation.NonNull EditText editBusinessLicenseNumber, @androidx.annotation.NonNull EditText editDriverIssuingAuthority,
            @androidx.annotation.NonNull EditText editDriverLicenseNumber, @androidx.annotation.NonNull EditText editIdCardNumber,
            @androidx.annotation.NonNull EditText editIssuingAuthority, @androidx.annotation.NonNull EditText editName,
            @androidx.annotation.NonNull EditText editNationality, @androidx.annotation.NonNull ImageView ivCityStar,
            @androidx.annotation.NonNull ImageView ivDriverLicenseBack, @androidx.annotation.NonNull ImageView ivDriverLicenseFront,
            @androidx.annotation.NonNull ImageView ivEdit, @androidx.annotation.NonNull ImageView ivIdBack, @androidx.annotation.NonNull ImageView ivIdFront,
            @androidx.annotation.NonNull ImageView ivLabel1, @androidx.annotation.NonNull ImageView ivLabel2, @androidx.annotation.NonNull ImageView ivNameStar,
            @androidx.annotation.NonNull ImageView ivPortrait, @androidx.annotation.NonNull ImageView ivRemove, @androidx.annotation.NonNull ImageView ivTaxiPhoto,
            @androidx.annotation.NonNull ImageView ivTo1, @androidx.annotation.NonNull ImageView ivTo10, @androidx.annotation.NonNull ImageView ivTo2,
            @androidx.annotation.NonNull ImageView ivTo3, @androidx.annotation.NonNull ImageView ivTo4, @androidx.annotation.NonNull ImageView ivTo6,
            @androidx.annotation.NonNull ImageView ivTo7, @androidx.annotation.NonNull ImageView ivTo8, @androidx.annotation.NonNull ImageView ivTo9,
            @androidx.annotation.NonNull View line10, @androidx.annotation.NonNull View line11, @androidx.annotation.NonNull View line12, @androidx.annotation.NonNull View line13,
            @androidx.annotation.NonNull View line14, @androidx.annotation.NonNull View line15, @androidx.annotation.NonNull View line16, @androidx.annotation.NonNull View line166,
            @androidx.annotation.NonNull View line17, @androidx.annotation.NonNull View line18, @androidx.annotation.NonNull View line19, @androidx.annotation.NonNull View line2,
            @androidx.annotation.NonNull View line20, @androidx.annotation.NonNull View line26, @androidx.annotation.NonNull View line3, @androidx.annotation.NonNull View line4,
            @androidx.annotation.NonNull View line5, @androidx.annotation.NonNull View line6, @androidx.annotation.NonNull View line7, @androidx.annotation.NonNull View line8,
            @androidx.annotation.NonNull View line9, @androidx.annotation.NonNull LinearLayout llParent, @androidx.annotation.NonNull NestedScrollView ns,
            @androidx.annotation.NonNull TextView tvAddressLabel, @androidx.annotation.NonNull TextView tvBirthday, @androidx.annotation.NonNull TextView tvBirthdayLabel,
            @androidx.annotation.NonNull TextView tvBusinessLicenseNumberLabel, @androidx.annotation.NonNull TextView tvCity,
            @androidx.annotation.NonNull TextView tvCityLabel, @androidx.annotation.NonNull TextView tvDriverIssuingAuthorityLabel,
            @androidx.annotation.NonNull TextView tvDriverLicenseBackLabel, @androidx.annotation.NonNull TextView tvDriverLicenseFrontLabel,
            @androidx.annotation.NonNull TextView tvDriverLicenseNumberLabel, @androidx.annotation.NonNull TextView tvDriverLicensePhotoLabel,
            @androidx.annotation.NonNull TextView tvDriverValidityEnd, @androidx.annotation.NonNull TextView tvDriverValidityEndLabel,
            @androidx.annotation.NonNull TextView tvDriverValidityPeriod, @androidx.annotation.NonNull TextView tvDriverValidityPeriodLabel,
            @androidx.annotation.NonNull TextView tvDrivingType, @androidx.annotation.NonNull TextView tvDrivingTypeLabel,
            @androidx.annotation.NonNull TextView tvFirstDriverDate, @androidx.annotation.NonNull TextView tvFirstReceiptDateLabel,
            @androidx.annotation.NonNull TextView tvIdBackLabel, @androidx.annotation.NonNull TextView tvIdFrontLabel,
            @androidx.annotation.NonNull TextView tvIdNumberLabel, @androidx.annotation.NonNull TextView tvIdPhotoLabel,
            @androidx.annotation.NonNull TextView tvIdValidityEnd, @androidx.annotation.NonNull TextView tvIdValidityEndLabel,
            @androidx.annotation.NonNull TextView tvIdValidityPeriod, @androidx.annotation.NonNull TextView tvIdValidityPeriodLabel,
            @androidx.annotation.NonNull TextView tvIssuingAuthorityLabel, @androidx.annotation.NonNull TextView tvNameLabel,
            @androidx.annotation.NonNull TextView tvNationalityLabel, @androidx.annotation.NonNull TextView tvPortraitLabel,
            @androidx.annotation.NonNull TextView tvPortraitPhotoLabel, @androidx.annotation.NonNull TextView tvTag, @androidx.annotation.NonNull TextView tvTagLabel,
            @androidx.annotation.NonNull TextView tvTaxiDriverPhotoLabel, @androidx.annotation.NonNull TextView tvTaxiPhotoLabel) {
        // Kept as passed. When the constructor is called from bind, this is the view handed to
        // bind itself, not a child found by id.
        this.rootView = rootView;
        // From here each assignment follows the parameter order one to one, so each field takes
        // the argument of the same name.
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
        // The EditText fields start here, in the same order as their lookups, edit_address through
        // edit_nationality.
        this.editAddress = editAddress;
        this.editBusinessLicenseNumber = editBusinessLicenseNumber;
        this.editDriverIssuingAuthority = editDriverIssuingAuthority;
        this.editDriverLicenseNumber = editDriverLicenseNumber;
        this.editIdCardNumber = editIdCardNumber;
        this.editIssuingAuthority = editIssuingAuthority;
        this.editName = editName;
        this.editNationality = editNationality;
        // The ImageView fields start here, including the iv_to run in string order.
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
        // The plain View fields start here. They were not cast in bind, so their runtime class is
        // whatever the layout declares.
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
        // llParent and scrollView are the only LinearLayout and NestedScrollView arguments, so an
        // order slip around them fails to compile instead of misassigning.
        this.llParent = llParent;
        // The only assignment whose parameter name differs from the field name. A search by field
        // name will not find the matching parameter.
        this.scrollView = ns;
        // The TextView fields start here and run to the end, matching the last 36 lookups one to
        // one.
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
     * Meets the ViewBinding contract by returning the stored root. The narrower ConstraintLayout
     * return type lets callers use ConstraintLayout methods without a cast.
     */
    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root belongs to no ViewGroup until the caller adds
     * it somewhere.
     */
    @androidx.annotation.NonNull
    public static FragmentDriverInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false. The other overload only touches parent
        // when attaching, so null is accepted on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, adds its root to parent if asked, and then binds. Passing
     * attachToParent true with a null parent fails with a NullPointerException at parent.addView.
     */
    @androidx.annotation.NonNull
    public static FragmentDriverInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent. bind needs that root, because it searches below it and casts it to
        // ConstraintLayout. parent is still passed so the inflater can build the root's layout
        // params from it.
        View view = inflater.inflate(R.layout.fragment_driver_info, parent, false);
        // Attaching is done here by hand instead. Because addView runs before bind, if a lookup
        // then fails, the new view is already in parent when the exception leaves this method.
        if (attachToParent) {
            parent.addView(view);
        }
        // Any missing or mistyped view makes bind throw, so this call either returns a full
        // binding or does not return.
        return bind(view);
    }

    /**
     * Checks all 112 ids in one fixed order, each lookup nested inside the success of the one
     * before, and builds the binding only when every one returned a view.
     * ViewBindings.findChildViewById searches the children of rootView and below, so the id on
     * rootView itself is not matched. If a lookup returns null, control falls out of the nesting
     * to the error at the end.
     */
    @androidx.annotation.NonNull
    public static FragmentDriverInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is set again before every lookup, so when a check fails it still holds the id that
        // was just searched. That lets the error below name the first view that was not found.
        // Worked example: btn_commit, cl_address and cl_avatar are found, but cl_birthday is not.
        // The chain then falls through with id equal to R.id.cl_birthday, and the message
        // ends in id/cl_birthday. Views after it are never looked up.
        int id = R.id.btn_commit;
        // The cast runs on the returned value before the null check. Casting null is allowed in
        // Java, so a missing view gets past this line, and only a view of the wrong class throws
        // here.
        TextView btnCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnCommit != null) {
            id = R.id.cl_address;
            // Each later lookup repeats this shape: set id, search, cast, test for null. The work
            // done before a failure is only the searches up to and including the failing one.
            ConstraintLayout clAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAddress != null) {
                id = R.id.cl_avatar;
                ConstraintLayout clAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clAvatar != null) {
                    id = R.id.cl_birthday;
                    ConstraintLayout clBirthday = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clBirthday != null) {
                        id = R.id.cl_browse;
                        ConstraintLayout clBrowse = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (clBrowse != null) {
                            id = R.id.cl_business_license_number;
                            ConstraintLayout clBusinessLicenseNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (clBusinessLicenseNumber != null) {
                                id = R.id.cl_city;
                                ConstraintLayout clCity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (clCity != null) {
                                    id = R.id.cl_commit;
                                    ConstraintLayout clCommit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (clCommit != null) {
                                        id = R.id.cl_driver_issuing_authority;
                                        ConstraintLayout clDriverIssuingAuthority = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (clDriverIssuingAuthority != null) {
                                            id = R.id.cl_driver_license;
                                            ConstraintLayout clDriverLicense = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (clDriverLicense != null) {
                                                id = R.id.cl_driver_license_number;
                                                ConstraintLayout clDriverLicenseNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (clDriverLicenseNumber != null) {
                                                    id = R.id.cl_driver_validity_end;
                                                    ConstraintLayout clDriverValidityEnd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (clDriverValidityEnd != null) {
                                                        id = R.id.cl_driver_validity_period;
                                                        ConstraintLayout clDriverValidityPeriod = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (clDriverValidityPeriod != null) {
                                                            id = R.id.cl_driving_type;
                                                            ConstraintLayout clDrivingType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (clDrivingType != null) {
                                                                id = R.id.cl_first_receipt_date;
                                                                ConstraintLayout clFirstReceiptDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (clFirstReceiptDate != null) {
                                                                    id = R.id.cl_id;
                                                                    // R.id.cl_id is searched as a whole id, not as a
                                                                    // prefix. A view with id cl_id_number does not
                                                                    // satisfy it.
                                                                    ConstraintLayout clId = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (clId != null) {
                                                                        id = R.id.cl_id_number;
                                                                        ConstraintLayout clIdNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (clIdNumber != null) {
                                                                            id = R.id.cl_id_validity_end;
                                                                            ConstraintLayout clIdValidityEnd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (clIdValidityEnd != null) {
                                                                                id = R.id.cl_id_validity_period;
                                                                                ConstraintLayout clIdValidityPeriod = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (clIdValidityPeriod != null) {
                                                                                    id = R.id.cl_issuing_authority;
                                                                                    ConstraintLayout clIssuingAuthority = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (clIssuingAuthority != null) {
                                                                                        id = R.id.cl_name;
                                                                                        ConstraintLayout clName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (clName != null) {
                                                                                            id = R.id.cl_nationality;
                                                                                            ConstraintLayout clNationality = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (clNationality != null) {
                                                                                                id = R.id.cl_tag;
                                                                                                ConstraintLayout clTag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (clTag != null) {
                                                                                                id = R.id.cl_taxi_driver_photo;
                                                                                                // The last ConstraintLayout lookup. From here on the
                                                                                                // nesting continues at a fixed indent, but each if
                                                                                                // still closes in order at the bottom of the method.
                                                                                                ConstraintLayout clTaxiDriverPhoto = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (clTaxiDriverPhoto != null) {
                                                                                                id = R.id.edit_address;
                                                                                                // First EditText lookup. An id that now belongs to a
                                                                                                // plain TextView in the layout would fail this cast,
                                                                                                // since TextView is not an EditText.
                                                                                                EditText editAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (editAddress != null) {
                                                                                                id = R.id.edit_business_license_number;
                                                                                                EditText editBusinessLicenseNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (editBusinessLicenseNumber != null) {
                                                                                                id = R.id.edit_driver_issuing_authority;
                                                                                                EditText editDriverIssuingAuthority = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (editDriverIssuingAuthority != null) {
                                                                                                id = R.id.edit_driver_license_number;
                                                                                                EditText editDriverLicenseNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (editDriverLicenseNumber != null) {
                                                                                                id = R.id.edit_id_card_number;
                                                                                                EditText editIdCardNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (editIdCardNumber != null) {
                                                                                                id = R.id.edit_issuing_authority;
                                                                                                EditText editIssuingAuthority = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (editIssuingAuthority != null) {
                                                                                                id = R.id.edit_name;
                                                                                                EditText editName = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (editName != null) {
                                                                                                id = R.id.edit_nationality;
                                                                                                EditText editNationality = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (editNationality != null) {
                                                                                                id = R.id.iv_city_star;
                                                                                                // First ImageView lookup. The remaining ImageView
                                                                                                // ids run in string order up to iv_to9.
                                                                                                ImageView ivCityStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivCityStar != null) {
                                                                                                id = R.id.iv_driver_license_back;
                                                                                                ImageView ivDriverLicenseBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivDriverLicenseBack != null) {
                                                                                                id = R.id.iv_driver_license_front;
                                                                                                ImageView ivDriverLicenseFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivDriverLicenseFront != null) {
                                                                                                id = R.id.iv_edit;
                                                                                                ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivEdit != null) {
                                                                                                id = R.id.iv_id_back;
                                                                                                ImageView ivIdBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivIdBack != null) {
                                                                                                id = R.id.iv_id_front;
                                                                                                ImageView ivIdFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivIdFront != null) {
                                                                                                id = R.id.iv_label1;
                                                                                                ImageView ivLabel1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivLabel1 != null) {
                                                                                                id = R.id.iv_label2;
                                                                                                ImageView ivLabel2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivLabel2 != null) {
                                                                                                id = R.id.iv_name_star;
                                                                                                ImageView ivNameStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivNameStar != null) {
                                                                                                id = R.id.iv_portrait;
                                                                                                ImageView ivPortrait = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivPortrait != null) {
                                                                                                id = R.id.iv_remove;
                                                                                                ImageView ivRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivRemove != null) {
                                                                                                id = R.id.iv_taxi_photo;
                                                                                                ImageView ivTaxiPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivTaxiPhoto != null) {
                                                                                                id = R.id.iv_to1;
                                                                                                ImageView ivTo1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivTo1 != null) {
                                                                                                id = R.id.iv_to10;
                                                                                                // iv_to10 is checked right after iv_to1 because the
                                                                                                // ids are ordered as strings. A new iv_to id has to
                                                                                                // be inserted by that same rule to keep it aligned
                                                                                                // with the constructor order.
                                                                                                ImageView ivTo10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivTo10 != null) {
                                                                                                id = R.id.iv_to2;
                                                                                                ImageView ivTo2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivTo2 != null) {
                                                                                                id = R.id.iv_to3;
                                                                                                ImageView ivTo3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivTo3 != null) {
                                                                                                id = R.id.iv_to4;
                                                                                                ImageView ivTo4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivTo4 != null) {
                                                                                                id = R.id.iv_to6;
                                                                                                ImageView ivTo6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivTo6 != null) {
                                                                                                id = R.id.iv_to7;
                                                                                                ImageView ivTo7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivTo7 != null) {
                                                                                                id = R.id.iv_to8;
                                                                                                ImageView ivTo8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivTo8 != null) {
                                                                                                id = R.id.iv_to9;
                                                                                                ImageView ivTo9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivTo9 != null) {
                                                                                                id = R.id.line10;
                                                                                                // No cast on the line lookups. Any view class under
                                                                                                // these ids passes, and only a null result ends the
                                                                                                // chain.
                                                                                                View line10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line10 != null) {
                                                                                                id = R.id.line11;
                                                                                                View line11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line11 != null) {
                                                                                                id = R.id.line12;
                                                                                                View line12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line12 != null) {
                                                                                                id = R.id.line13;
                                                                                                View line13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line13 != null) {
                                                                                                id = R.id.line14;
                                                                                                View line14 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line14 != null) {
                                                                                                id = R.id.line15;
                                                                                                View line15 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line15 != null) {
                                                                                                id = R.id.line16;
                                                                                                View line16 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line16 != null) {
                                                                                                id = R.id.line166;
                                                                                                // line166 is checked between line16 and line17,
                                                                                                // following the same string ordering as the fields
                                                                                                // and constructor parameters.
                                                                                                View line166 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line166 != null) {
                                                                                                id = R.id.line17;
                                                                                                View line17 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line17 != null) {
                                                                                                id = R.id.line18;
                                                                                                View line18 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line18 != null) {
                                                                                                id = R.id.line19;
                                                                                                View line19 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line19 != null) {
                                                                                                id = R.id.line2;
                                                                                                // line2 comes after line19, so the line ids are not
                                                                                                // in numeric order. Their positions in the
                                                                                                // constructor call follow this sequence.
                                                                                                View line2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line2 != null) {
                                                                                                id = R.id.line20;
                                                                                                View line20 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line20 != null) {
                                                                                                id = R.id.line26;
                                                                                                View line26 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line26 != null) {
                                                                                                id = R.id.line3;
                                                                                                View line3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line3 != null) {
                                                                                                id = R.id.line4;
                                                                                                View line4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line4 != null) {
                                                                                                id = R.id.line5;
                                                                                                View line5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line5 != null) {
                                                                                                id = R.id.line6;
                                                                                                View line6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line6 != null) {
                                                                                                id = R.id.line7;
                                                                                                View line7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line7 != null) {
                                                                                                id = R.id.line8;
                                                                                                View line8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line8 != null) {
                                                                                                id = R.id.line9;
                                                                                                View line9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (line9 != null) {
                                                                                                id = R.id.ll_parent;
                                                                                                // Cast to LinearLayout. A layout change to another
                                                                                                // ViewGroup class breaks here with
                                                                                                // ClassCastException, not with the missing-view
                                                                                                // message.
                                                                                                LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llParent != null) {
                                                                                                id = R.id.ns;
                                                                                                // The id searched is R.id.ns, while the local
                                                                                                // variable and field are named scrollView.
                                                                                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (scrollView != null) {
                                                                                                id = R.id.tv_address_label;
                                                                                                // The TextView run starts here and is the longest
                                                                                                // group. A failure anywhere in it means every
                                                                                                // earlier view was found.
                                                                                                TextView tvAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvAddressLabel != null) {
                                                                                                id = R.id.tv_birthday;
                                                                                                TextView tvBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvBirthday != null) {
                                                                                                id = R.id.tv_birthday_label;
                                                                                                TextView tvBirthdayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvBirthdayLabel != null) {
                                                                                                id = R.id.tv_business_license_number_label;
                                                                                                TextView tvBusinessLicenseNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvBusinessLicenseNumberLabel != null) {
                                                                                                id = R.id.tv_city;
                                                                                                TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvCity != null) {
                                                                                                id = R.id.tv_city_label;
                                                                                                TextView tvCityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvCityLabel != null) {
                                                                                                id = R.id.tv_driver_issuing_authority_label;
                                                                                                TextView tvDriverIssuingAuthorityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDriverIssuingAuthorityLabel != null) {
                                                                                                id = R.id.tv_driver_license_back_label;
                                                                                                TextView tvDriverLicenseBackLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDriverLicenseBackLabel != null) {
                                                                                                id = R.id.tv_driver_license_front_label;
                                                                                                TextView tvDriverLicenseFrontLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDriverLicenseFrontLabel != null) {
                                                                                                id = R.id.tv_driver_license_number_label;
                                                                                                TextView tvDriverLicenseNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDriverLicenseNumberLabel != null) {
                                                                                                id = R.id.tv_driver_license_photo_label;
                                                                                                TextView tvDriverLicensePhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDriverLicensePhotoLabel != null) {
                                                                                                id = R.id.tv_driver_validity_end;
                                                                                                TextView tvDriverValidityEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDriverValidityEnd != null) {
                                                                                                id = R.id.tv_driver_validity_end_label;
                                                                                                TextView tvDriverValidityEndLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDriverValidityEndLabel != null) {
                                                                                                id = R.id.tv_driver_validity_period;
                                                                                                TextView tvDriverValidityPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDriverValidityPeriod != null) {
                                                                                                id = R.id.tv_driver_validity_period_label;
                                                                                                TextView tvDriverValidityPeriodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDriverValidityPeriodLabel != null) {
                                                                                                id = R.id.tv_driving_type;
                                                                                                TextView tvDrivingType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDrivingType != null) {
                                                                                                id = R.id.tv_driving_type_label;
                                                                                                TextView tvDrivingTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvDrivingTypeLabel != null) {
                                                                                                id = R.id.tv_first_driver_date;
                                                                                                TextView tvFirstDriverDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvFirstDriverDate != null) {
                                                                                                id = R.id.tv_first_receipt_date_label;
                                                                                                TextView tvFirstReceiptDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvFirstReceiptDateLabel != null) {
                                                                                                id = R.id.tv_id_back_label;
                                                                                                TextView tvIdBackLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvIdBackLabel != null) {
                                                                                                id = R.id.tv_id_front_label;
                                                                                                TextView tvIdFrontLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvIdFrontLabel != null) {
                                                                                                id = R.id.tv_id_number_label;
                                                                                                TextView tvIdNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvIdNumberLabel != null) {
                                                                                                id = R.id.tv_id_photo_label;
                                                                                                TextView tvIdPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvIdPhotoLabel != null) {
                                                                                                id = R.id.tv_id_validity_end;
                                                                                                TextView tvIdValidityEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvIdValidityEnd != null) {
                                                                                                id = R.id.tv_id_validity_end_label;
                                                                                                TextView tvIdValidityEndLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvIdValidityEndLabel != null) {
                                                                                                id = R.id.tv_id_validity_period;
                                                                                                TextView tvIdValidityPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvIdValidityPeriod != null) {
                                                                                                id = R.id.tv_id_validity_period_label;
                                                                                                TextView tvIdValidityPeriodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvIdValidityPeriodLabel != null) {
                                                                                                id = R.id.tv_issuing_authority_label;
                                                                                                TextView tvIssuingAuthorityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvIssuingAuthorityLabel != null) {
                                                                                                id = R.id.tv_name_label;
                                                                                                TextView tvNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvNameLabel != null) {
                                                                                                id = R.id.tv_nationality_label;
                                                                                                TextView tvNationalityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvNationalityLabel != null) {
                                                                                                id = R.id.tv_portrait_label;
                                                                                                TextView tvPortraitLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvPortraitLabel != null) {
                                                                                                id = R.id.tv_portrait_photo_label;
                                                                                                TextView tvPortraitPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvPortraitPhotoLabel != null) {
                                                                                                id = R.id.tv_tag;
                                                                                                TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTag != null) {
                                                                                                id = R.id.tv_tag_label;
                                                                                                TextView tvTagLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTagLabel != null) {
                                                                                                id = R.id.tv_taxi_driver_photo_label;
                                                                                                TextView tvTaxiDriverPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTaxiDriverPhotoLabel != null) {
                                                                                                id = R.id.tv_taxi_photo_label;
                                                                                                // Final lookup. If it returns null, id still holds
                                                                                                // R.id.tv_taxi_photo_label when control reaches the
                                                                                                // error.
                                                                                                TextView tvTaxiPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTaxiPhotoLabel != null) {
                                                                                                // Reached only when all 112 lookups succeeded. The
                                                                                                // root cast here is the only check on rootView's
                                                                                                // class, and the argument list must match the
                                                                                                // constructor position by position because most
                                                                                                // neighbouring arguments share a type.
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
        // Reached by falling out of the nesting after a failed null check. getResourceName turns
        // the id into its package:type/entry name, and id always holds one of the R.id values
        // assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying the resource name, so callers
        // see that type. No binding is created, and the views already found are left in the tree
        // unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
