/*
 * Binds the views of the activity_create_driver layout into one object of typed, public final
 * references, so callers reach each view without their own findViewById calls. Control enters
 * through either inflate overload, which inflates the layout and hands the root to bind, or
 * through bind directly with a root that is already inflated. bind looks up each required id in a
 * fixed order, casts the view to its field type, and stops at the first id it cannot find,
 * throwing a NullPointerException that names that id's resource. Only when every lookup succeeds
 * does bind call the constructor, which just stores the references; the object keeps no other
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is assigned once in the constructor and is final, so an instance stays tied to the
 * single view tree it was built from. Binding a different tree means calling bind or inflate
 * again, which creates a new instance; no method here swaps views in an existing one.
 */
public final class ActivityCreateDriverBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind passes the same object, cast to
   * ConstraintLayout, both here and as main, so rootView and main always reference one view when
   * the binding comes from bind.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View: bind finds the app_bar child and passes it to
   * LayoutBarBinding.bind. Views inside that subtree are reached through this object, not through
   * fields of this class, and the nested binding is created before any other id is checked.
   */
  @androidx.annotation.NonNull
  public final LayoutBarBinding appBar;

  /**
   * Typed as TextView, so the view under btn_commit may be a TextView or any subclass of it, such
   * as a Button or an EditText. A view of an unrelated class makes the cast in bind throw
   * ClassCastException instead of the missing-view error.
   */
  @androidx.annotation.NonNull
  public final TextView btnCommit;

  /**
   * First of the cl-prefixed ConstraintLayout fields. Each comes from the id spelled in snake
   * case, here cl_address, and bind requires every one of them, so removing any of these ids from
   * the layout makes bind throw for that id.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout clAddress;

  @androidx.annotation.NonNull
  public final ConstraintLayout clAvatar;

  @androidx.annotation.NonNull
  public final ConstraintLayout clBirthday;

  @androidx.annotation.NonNull
  public final ConstraintLayout clBusinessLicenseNumber;

  @androidx.annotation.NonNull
  public final ConstraintLayout clCity;

  /**
   * Holds the ConstraintLayout under cl_commit, a different view from btnCommit. Both are required
   * and are checked at separate steps in bind: btn_commit is the second lookup and cl_commit the
   * eighth, so a layout missing both reports btn_commit.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout clCommit;

  @androidx.annotation.NonNull
  public final ConstraintLayout clDriverIssuingAuthority;

  @androidx.annotation.NonNull
  public final ConstraintLayout clDriverLicense;

  @androidx.annotation.NonNull
  public final ConstraintLayout clDriverLicenseNumber;

  @androidx.annotation.NonNull
  public final ConstraintLayout clDriverValidityEnd;

  @androidx.annotation.NonNull
  public final ConstraintLayout clDriverValidityPeriod;

  @androidx.annotation.NonNull
  public final ConstraintLayout clDrivingType;

  @androidx.annotation.NonNull
  public final ConstraintLayout clFirstReceiptDate;

  @androidx.annotation.NonNull
  public final ConstraintLayout clId;

  @androidx.annotation.NonNull
  public final ConstraintLayout clIdNumber;

  @androidx.annotation.NonNull
  public final ConstraintLayout clIdValidityEnd;

  @androidx.annotation.NonNull
  public final ConstraintLayout clIdValidityPeriod;

  @androidx.annotation.NonNull
  public final ConstraintLayout clIssuingAuthority;

  @androidx.annotation.NonNull
  public final ConstraintLayout clName;

  @androidx.annotation.NonNull
  public final ConstraintLayout clNationality;

  @androidx.annotation.NonNull
  public final ConstraintLayout clPhoneNumber;

  @androidx.annotation.NonNull
  public final ConstraintLayout clTaxiDriverPhoto;

  /**
   * EditText fields are typed as EditText, so callers can read input through getText without
   * casting. bind casts the view under edit_address, and each of the others under its own edit_
   * id, to this type.
   */
  @androidx.annotation.NonNull
  public final EditText editAddress;

  @androidx.annotation.NonNull
  public final EditText editBusinessLicenseNumber;

  @androidx.annotation.NonNull
  public final EditText editDriverIssuingAuthority;

  @androidx.annotation.NonNull
  public final EditText editDriverLicenseNumber;

  @androidx.annotation.NonNull
  public final EditText editIdCardNumber;

  @androidx.annotation.NonNull
  public final EditText editIssuingAuthority;

  @androidx.annotation.NonNull
  public final EditText editName;

  @androidx.annotation.NonNull
  public final EditText editNationality;

  @androidx.annotation.NonNull
  public final EditText editPhone;

  /**
   * ImageView fields come from the iv_ ids. Like every field here they are required, so a layout
   * variant that drops an id such as iv_city_star cannot be bound by this class; bind throws for
   * it instead of leaving the field null.
   */
  @androidx.annotation.NonNull
  public final ImageView ivCityStar;

  @androidx.annotation.NonNull
  public final ImageView ivDriverLicenseBack;

  @androidx.annotation.NonNull
  public final ImageView ivDriverLicenseFront;

  @androidx.annotation.NonNull
  public final ImageView ivIdBack;

  @androidx.annotation.NonNull
  public final ImageView ivIdFront;

  /**
   * ivLabel1 and ivLabel2 are bound from iv_label1 and iv_label2. As with every field, a binding
   * returned by bind or inflate holds a non-null view here, so callers need no null checks before
   * using it.
   */
  @androidx.annotation.NonNull
  public final ImageView ivLabel1;

  @androidx.annotation.NonNull
  public final ImageView ivLabel2;

  @androidx.annotation.NonNull
  public final ImageView ivNameStar;

  @androidx.annotation.NonNull
  public final ImageView ivPhoneStar;

  @androidx.annotation.NonNull
  public final ImageView ivPortrait;

  @androidx.annotation.NonNull
  public final ImageView ivTaxiPhoto;

  /**
   * ivTo1 through ivTo4 and ivTo6 through ivTo9 are eight ImageViews bound from iv_to1 to iv_to4
   * and iv_to6 to iv_to9. Field names match their ids exactly, so a field can be traced to the
   * layout by converting its name to snake case.
   */
  @androidx.annotation.NonNull
  public final ImageView ivTo1;

  @androidx.annotation.NonNull
  public final ImageView ivTo2;

  @androidx.annotation.NonNull
  public final ImageView ivTo3;

  @androidx.annotation.NonNull
  public final ImageView ivTo4;

  @androidx.annotation.NonNull
  public final ImageView ivTo6;

  @androidx.annotation.NonNull
  public final ImageView ivTo7;

  @androidx.annotation.NonNull
  public final ImageView ivTo8;

  @androidx.annotation.NonNull
  public final ImageView ivTo9;

  /**
   * The line fields are typed as plain View, so bind applies no cast to them and accepts a view of
   * any class under each line id; only presence is checked. There are 21 of them, line1 to line20
   * plus line166.
   */
  @androidx.annotation.NonNull
  public final View line1;

  @androidx.annotation.NonNull
  public final View line10;

  @androidx.annotation.NonNull
  public final View line11;

  @androidx.annotation.NonNull
  public final View line12;

  @androidx.annotation.NonNull
  public final View line13;

  @androidx.annotation.NonNull
  public final View line14;

  @androidx.annotation.NonNull
  public final View line15;

  @androidx.annotation.NonNull
  public final View line16;

  /**
   * Fields, constructor parameters and lookups all follow the names sorted as strings, which is
   * why line166 sits between line16 and line17 and line2 comes before line20. The constructor call
   * in bind passes arguments by position, so a new field must take the same slot in the parameter
   * list and in that call.
   */
  @androidx.annotation.NonNull
  public final View line166;

  @androidx.annotation.NonNull
  public final View line17;

  @androidx.annotation.NonNull
  public final View line18;

  @androidx.annotation.NonNull
  public final View line19;

  @androidx.annotation.NonNull
  public final View line2;

  @androidx.annotation.NonNull
  public final View line20;

  @androidx.annotation.NonNull
  public final View line3;

  @androidx.annotation.NonNull
  public final View line4;

  @androidx.annotation.NonNull
  public final View line5;

  @androidx.annotation.NonNull
  public final View line6;

  @androidx.annotation.NonNull
  public final View line7;

  @androidx.annotation.NonNull
  public final View line8;

  @androidx.annotation.NonNull
  public final View line9;

  /**
   * LinearLayout bound from ll_parent. It is the last lookup before main is taken from the root,
   * so its position also decides which error appears when it and a later id are both missing.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llParent;

  /**
   * Unlike every other field, main is not looked up by id: bind casts the root itself, so main and
   * rootView name the same ConstraintLayout object and changing one's properties changes the
   * other's.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout main;

  /**
   * NestedScrollView found under the id ns. bind looks it up right after it sets main, and a
   * missing view under that id is reported with its own resource name like any other.
   */
  @androidx.annotation.NonNull
  public final NestedScrollView ns;

  /**
   * TextView fields from the tv_ ids. bind checks them last, so when a tv_ id and any earlier id
   * are both missing, the error names the earlier one and says nothing about the tv_ id.
   */
  @androidx.annotation.NonNull
  public final TextView tvAddressLabel;

  /**
   * Not every tv_ field is a label: tvBirthday, tvCity, tvDrivingType and the validity fields come
   * from ids without the _label suffix, next to their _label counterparts. To this class both
   * kinds are plain TextViews with no difference in handling.
   */
  @androidx.annotation.NonNull
  public final TextView tvBirthday;

  @androidx.annotation.NonNull
  public final TextView tvBirthdayLabel;

  @androidx.annotation.NonNull
  public final TextView tvBusinessLicenseNumberLabel;

  @androidx.annotation.NonNull
  public final TextView tvCity;

  @androidx.annotation.NonNull
  public final TextView tvCityLabel;

  @androidx.annotation.NonNull
  public final TextView tvDriverIssuingAuthorityLabel;

  @androidx.annotation.NonNull
  public final TextView tvDriverLicenseBackLabel;

  @androidx.annotation.NonNull
  public final TextView tvDriverLicenseFrontLabel;

  @androidx.annotation.NonNull
  public final TextView tvDriverLicenseNumberLabel;

  @androidx.annotation.NonNull
  public final TextView tvDriverLicensePhotoLabel;

  @androidx.annotation.NonNull
  public final TextView tvDriverValidityEnd;

  @androidx.annotation.NonNull
  public final TextView tvDriverValidityEndLabel;

  @androidx.annotation.NonNull
  public final TextView tvDriverValidityPeriod;

  @androidx.annotation.NonNull
  public final TextView tvDriverValidityPeriodLabel;

  @androidx.annotation.NonNull
  public final TextView tvDrivingType;

  @androidx.annotation.NonNull
  public final TextView tvDrivingTypeLabel;

  @androidx.annotation.NonNull
  public final TextView tvFirstDriverDate;

  @androidx.annotation.NonNull
  public final TextView tvFirstReceiptDateLabel;

  @androidx.annotation.NonNull
  public final TextView tvIdBackLabel;

  @androidx.annotation.NonNull
  public final TextView tvIdFrontLabel;

  @androidx.annotation.NonNull
  public final TextView tvIdNumberLabel;

  @androidx.annotation.NonNull
  public final TextView tvIdPhotoLabel;

  @androidx.annotation.NonNull
  public final TextView tvIdValidityEnd;

  @androidx.annotation.NonNull
  public final TextView tvIdValidityEndLabel;

  @androidx.annotation.NonNull
  public final TextView tvIdValidityPeriod;

  @androidx.annotation.NonNull
  public final TextView tvIdValidityPeriodLabel;

  @androidx.annotation.NonNull
  public final TextView tvIssuingAuthorityLabel;

  @androidx.annotation.NonNull
  public final TextView tvNameLabel;

  @androidx.annotation.NonNull
  public final TextView tvNationalityLabel;

  @androidx.annotation.NonNull
  public final TextView tvPhoneLabel;

  @androidx.annotation.NonNull
  public final TextView tvPortraitLabel;

  @androidx.annotation.NonNull
  public final TextView tvPortraitPhotoLabel;

  @androidx.annotation.NonNull
  public final TextView tvTaxiDriverPhotoLabel;

  @androidx.annotation.NonNull
  public final TextView tvTaxiPhotoLabel;

  /**
   * Stores each argument in the field of the same name and does nothing else: no lookup and no
   * null check. The annotations only document that each argument must be non-null; bind is the
   * code that ensures it, so a caller using this public constructor directly skips every check
   * bind makes.
   */
  public ActivityCreateDriverBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull LayoutBarBinding appBar,
      @androidx.annotation.NonNull TextView btnCommit, @androidx.annotation.NonNull ConstraintLayout clAddress,
      @androidx.annotation.NonNull ConstraintLayout clAvatar, @androidx.annotation.NonNull ConstraintLayout clBirthday,
      @androidx.annotation.NonNull ConstraintLayout clBusinessLicenseNumber, @androidx.annotation.NonNull ConstraintLayout clCity,
      @androidx.annotation.NonNull ConstraintLayout clCommit, @androidx.annotation.NonNull ConstraintLayout clDriverIssuingAuthority,
      @androidx.annotation.NonNull ConstraintLayout clDriverLicense, @androidx.annotation.NonNull ConstraintLayout clDriverLicenseNumber,
      @androidx.annotation.NonNull ConstraintLayout clDriverValidityEnd, @androidx.annotation.NonNull ConstraintLayout clDriverValidityPeriod,
      @androidx.annotation.NonNull ConstraintLayout clDrivingType, @androidx.annotation.NonNull ConstraintLayout clFirstReceiptDate,
      @androidx.annotation.NonNull ConstraintLayout clId, @androidx.annotation.NonNull ConstraintLayout clIdNumber,
      @androidx.annotation.NonNull ConstraintLayout clIdValidityEnd, @androidx.annotation.NonNull ConstraintLayout clIdValidityPeriod,
      @androidx.annotation.NonNull ConstraintLayout clIssuingAuthority, @androidx.annotation.NonNull ConstraintLayout clName,
      @androidx.annotation.NonNull ConstraintLayout clNationality, @androidx.annotation.NonNull ConstraintLayout clPhoneNumber,
      @androidx.annotation.NonNull ConstraintLayout clTaxiDriverPhoto, @androidx.annotation.NonNull EditText editAddress,
      @androidx.annotation.NonNull EditText editBusinessLicenseNumber, @androidx.annotation.NonNull EditText editDriverIssuingAuthority,
      @androidx.annotation.NonNull EditText editDriverLicenseNumber, @androidx.annotation.NonNull EditText editIdCardNumber,
      @androidx.annotation.NonNull EditText editIssuingAuthority, @androidx.annotation.NonNull EditText editName,
      @androidx.annotation.NonNull EditText editNationality, @androidx.annotation.NonNull EditText editPhone,
      @androidx.annotation.NonNull ImageView ivCityStar, @androidx.annotation.NonNull ImageView ivDriverLicenseBack,
      @androidx.annotation.NonNull ImageView ivDriverLicenseFront, @androidx.annotation.NonNull ImageView ivIdBack,
      @androidx.annotation.NonNull ImageView ivIdFront, @androidx.annotation.NonNull ImageView ivLabel1, @androidx.annotation.NonNull ImageView ivLabel2,
      @androidx.annotation.NonNull ImageView ivNameStar, @androidx.annotation.NonNull ImageView ivPhoneStar,
      @androidx.annotation.NonNull ImageView ivPortrait, @androidx.annotation.NonNull ImageView ivTaxiPhoto,
      @androidx.annotation.NonNull ImageView ivTo1, @androidx.annotation.NonNull ImageView ivTo2, @androidx.annotation.NonNull ImageView ivTo3,
      @androidx.annotation.NonNull ImageView ivTo4, @androidx.annotation.NonNull ImageView ivTo6, @androidx.annotation.NonNull ImageView ivTo7,
      @androidx.annotation.NonNull ImageView ivTo8, @androidx.annotation.NonNull ImageView ivTo9, @androidx.annotation.NonNull View line1,
      @androidx.annotation.NonNull View line10, @androidx.annotation.NonNull View line11, @androidx.annotation.NonNull View line12, @androidx.annotation.NonNull View line13,
      @androidx.annotation.NonNull View line14, @androidx.annotation.NonNull View line15, @androidx.annotation.NonNull View line16,
      @androidx.annotation.NonNull View line166, @androidx.annotation.NonNull View line17, @androidx.annotation.NonNull View line18,
      @androidx.annotation.NonNull View line19, @androidx.annotation.NonNull View line2, @androidx.annotation.NonNull View line20, @androidx.annotation.NonNull View line3,
      @androidx.annotation.NonNull View line4, @androidx.annotation.NonNull View line5, @androidx.annotation.NonNull View line6, @androidx.annotation.NonNull View line7,
      @androidx.annotation.NonNull View line8, @androidx.annotation.NonNull View line9, @androidx.annotation.NonNull LinearLayout llParent,
      @androidx.annotation.NonNull ConstraintLayout main, @androidx.annotation.NonNull NestedScrollView ns,
      @androidx.annotation.NonNull TextView tvAddressLabel, @androidx.annotation.NonNull TextView tvBirthday,
      @androidx.annotation.NonNull TextView tvBirthdayLabel, @androidx.annotation.NonNull TextView tvBusinessLicenseNumberLabel,
      @androidx.annotation.NonNull TextView tvCity, @androidx.annotation.NonNull TextView tvCityLabel,
      @androidx.annotation.NonNull TextView tvDriverIssuingAuthorityLabel,
      @androidx.annotation.NonNull TextView tvDriverLicenseBackLabel,
      @androidx.annotation.NonNull TextView tvDriverLicenseFrontLabel,
      @androidx.annotation.NonNull TextView tvDriverLicenseNumberLabel,
      @androidx.annotation.NonNull TextView tvDriverLicensePhotoLabel, @androidx.annotation.NonNull TextView tvDriverValidityEnd,
      @androidx.annotation.NonNull TextView tvDriverValidityEndLabel, @androidx.annotation.NonNull TextView tvDriverValidityPeriod,
      @androidx.annotation.NonNull TextView tvDriverValidityPeriodLabel, @androidx.annotation.NonNull TextView tvDrivingType,
      @androidx.annotation.NonNull TextView tvDrivingTypeLabel, @androidx.annotation.NonNull TextView tvFirstDriverDate,
      @androidx.annotation.NonNull TextView tvFirstReceiptDateLabel, @androidx.annotation.NonNull TextView tvIdBackLabel,
      @androidx.annotation.NonNull TextView tvIdFrontLabel, @androidx.annotation.NonNull TextView tvIdNumberLabel,
      @androidx.annotation.NonNull TextView tvIdPhotoLabel, @androidx.annotation.NonNull TextView tvIdValidityEnd,
      @androidx.annotation.NonNull TextView tvIdValidityEndLabel, @androidx.annotation.NonNull TextView tvIdValidityPeriod,
      @androidx.annotation.NonNull TextView tvIdValidityPeriodLabel, @androidx.annotation.NonNull TextView tvIssuingAuthorityLabel,
      @androidx.annotation.NonNull TextView tvNameLabel, @androidx.annotation.NonNull TextView tvNationalityLabel,
      @androidx.annotation.NonNull TextView tvPhoneLabel, @androidx.annotation.NonNull TextView tvPortraitLabel,
      @androidx.annotation.NonNull TextView tvPortraitPhotoLabel, @androidx.annotation.NonNull TextView tvTaxiDriverPhotoLabel,
      @androidx.annotation.NonNull TextView tvTaxiPhotoLabel) {
    // Assignments mirror the parameter list one to one. Because every field is final, each must be
    // assigned exactly once here or the class does not compile, which catches a forgotten field
    // but not two same-typed arguments passed in swapped positions.
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCommit = btnCommit;
    this.clAddress = clAddress;
    this.clAvatar = clAvatar;
    this.clBirthday = clBirthday;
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
    this.clPhoneNumber = clPhoneNumber;
    this.clTaxiDriverPhoto = clTaxiDriverPhoto;
    this.editAddress = editAddress;
    this.editBusinessLicenseNumber = editBusinessLicenseNumber;
    this.editDriverIssuingAuthority = editDriverIssuingAuthority;
    this.editDriverLicenseNumber = editDriverLicenseNumber;
    this.editIdCardNumber = editIdCardNumber;
    this.editIssuingAuthority = editIssuingAuthority;
    this.editName = editName;
    this.editNationality = editNationality;
    this.editPhone = editPhone;
    this.ivCityStar = ivCityStar;
    this.ivDriverLicenseBack = ivDriverLicenseBack;
    this.ivDriverLicenseFront = ivDriverLicenseFront;
    this.ivIdBack = ivIdBack;
    this.ivIdFront = ivIdFront;
    this.ivLabel1 = ivLabel1;
    this.ivLabel2 = ivLabel2;
    this.ivNameStar = ivNameStar;
    this.ivPhoneStar = ivPhoneStar;
    this.ivPortrait = ivPortrait;
    this.ivTaxiPhoto = ivTaxiPhoto;
    this.ivTo1 = ivTo1;
    this.ivTo2 = ivTo2;
    this.ivTo3 = ivTo3;
    this.ivTo4 = ivTo4;
    this.ivTo6 = ivTo6;
    this.ivTo7 = ivTo7;
    this.ivTo8 = ivTo8;
    this.ivTo9 = ivTo9;
    this.line1 = line1;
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
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.llParent = llParent;
    // When called from bind, main receives the same object as rootView, so both fields alias one
    // view.
    this.main = main;
    this.ns = ns;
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
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPortraitLabel = tvPortraitLabel;
    this.tvPortraitPhotoLabel = tvPortraitPhotoLabel;
    this.tvTaxiDriverPhotoLabel = tvTaxiDriverPhotoLabel;
    this.tvTaxiPhotoLabel = tvTaxiPhotoLabel;
  }

  /**
   * ViewBinding declares getRoot as returning View; this override narrows the return type to
   * ConstraintLayout, so callers get the typed root without a cast. The result is the same object
   * stored as main.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with a null parent and no attach, so the inflated root
   * gets no layout params built from a parent and stays detached until the caller adds it
   * somewhere.
   */
  @androidx.annotation.NonNull
  public static ActivityCreateDriverBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it when asked, and binds it. Precondition: when attachToParent
   * is true, parent must be non-null, because parent.addView is then called on it; with a null
   * parent and true, that call throws NullPointerException.
   */
  @androidx.annotation.NonNull
  public static ActivityCreateDriverBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use parent to build the root's
    // layout params without attaching it. Attaching is done separately below because inflate with
    // attachToRoot true returns the parent instead of the inflated view, and bind needs the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_create_driver, parent, false);
    // With attachToParent false the root is returned detached even when parent is non-null, and
    // adding it to a view group is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown with the
    // root already added to parent; nothing here removes it again.
    return bind(root);
  }

  /**
   * Builds a binding from an existing root without inflating anything. The root must be a
   * ConstraintLayout containing every required id, and each view found must be an instance of its
   * field's type, or a cast throws ClassCastException. The method either returns a fully populated
   * binding or throws; it never returns null or a partly filled one.
   */
  @androidx.annotation.NonNull
  public static ActivityCreateDriverBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Labeled block: any break missingId jumps past the return to the error code after the block,
    // so the return inside runs only when every lookup succeeded. The label and the String
    // variable declared after the block share a name, which compiles because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // app_bar is tested the other way round from the later ids: when it is missing, the if body
      // is skipped and control falls out of the block with id still equal to R.id.app_bar,
      // reaching the same error path without any break.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar != null) {
        // The nested binding is built before any other lookup, so whatever LayoutBarBinding.bind
        // does with the app_bar subtree happens even when a later id in this method turns out to
        // be missing.
        LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);
        // Each step sets id first and then looks it up. That order matters because the error code
        // reads id after a break; setting it after the lookup would report the previous id instead
        // of the missing one.
        id = R.id.btn_commit;
        TextView btnCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
        // The null check comes before the next lookup, so the lookups stop at the first missing
        // view. Example: if cl_city and edit_phone are both absent, the break happens at cl_city
        // and the message names only that id.
        if (btnCommit == null) {
          break missingId;
        }

        // The cl_ lookups run from cl_address to cl_taxi_driver_photo in the sorted order of their
        // names. Reordering these blocks changes only which id is reported when several are
        // missing, not the binding built on success.
        id = R.id.cl_address;
        ConstraintLayout clAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clAddress == null) {
          break missingId;
        }

        id = R.id.cl_avatar;
        ConstraintLayout clAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clAvatar == null) {
          break missingId;
        }

        id = R.id.cl_birthday;
        ConstraintLayout clBirthday = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clBirthday == null) {
          break missingId;
        }

        id = R.id.cl_business_license_number;
        ConstraintLayout clBusinessLicenseNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clBusinessLicenseNumber == null) {
          break missingId;
        }

        id = R.id.cl_city;
        ConstraintLayout clCity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clCity == null) {
          break missingId;
        }

        id = R.id.cl_commit;
        ConstraintLayout clCommit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clCommit == null) {
          break missingId;
        }

        id = R.id.cl_driver_issuing_authority;
        ConstraintLayout clDriverIssuingAuthority = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clDriverIssuingAuthority == null) {
          break missingId;
        }

        id = R.id.cl_driver_license;
        ConstraintLayout clDriverLicense = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clDriverLicense == null) {
          break missingId;
        }

        id = R.id.cl_driver_license_number;
        ConstraintLayout clDriverLicenseNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clDriverLicenseNumber == null) {
          break missingId;
        }

        id = R.id.cl_driver_validity_end;
        ConstraintLayout clDriverValidityEnd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clDriverValidityEnd == null) {
          break missingId;
        }

        id = R.id.cl_driver_validity_period;
        ConstraintLayout clDriverValidityPeriod = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clDriverValidityPeriod == null) {
          break missingId;
        }

        id = R.id.cl_driving_type;
        ConstraintLayout clDrivingType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clDrivingType == null) {
          break missingId;
        }

        id = R.id.cl_first_receipt_date;
        ConstraintLayout clFirstReceiptDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clFirstReceiptDate == null) {
          break missingId;
        }

        id = R.id.cl_id;
        ConstraintLayout clId = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clId == null) {
          break missingId;
        }

        id = R.id.cl_id_number;
        ConstraintLayout clIdNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clIdNumber == null) {
          break missingId;
        }

        id = R.id.cl_id_validity_end;
        ConstraintLayout clIdValidityEnd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clIdValidityEnd == null) {
          break missingId;
        }

        id = R.id.cl_id_validity_period;
        ConstraintLayout clIdValidityPeriod = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clIdValidityPeriod == null) {
          break missingId;
        }

        id = R.id.cl_issuing_authority;
        ConstraintLayout clIssuingAuthority = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clIssuingAuthority == null) {
          break missingId;
        }

        id = R.id.cl_name;
        ConstraintLayout clName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clName == null) {
          break missingId;
        }

        id = R.id.cl_nationality;
        ConstraintLayout clNationality = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clNationality == null) {
          break missingId;
        }

        id = R.id.cl_phone_number;
        ConstraintLayout clPhoneNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clPhoneNumber == null) {
          break missingId;
        }

        id = R.id.cl_taxi_driver_photo;
        ConstraintLayout clTaxiDriverPhoto = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clTaxiDriverPhoto == null) {
          break missingId;
        }

        // The EditText lookups start here. The cast comes before the null check, which works
        // because casting null yields null in Java, so a missing view still reaches the null test
        // instead of throwing.
        id = R.id.edit_address;
        EditText editAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editAddress == null) {
          break missingId;
        }

        id = R.id.edit_business_license_number;
        EditText editBusinessLicenseNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editBusinessLicenseNumber == null) {
          break missingId;
        }

        id = R.id.edit_driver_issuing_authority;
        EditText editDriverIssuingAuthority = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editDriverIssuingAuthority == null) {
          break missingId;
        }

        id = R.id.edit_driver_license_number;
        EditText editDriverLicenseNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editDriverLicenseNumber == null) {
          break missingId;
        }

        id = R.id.edit_id_card_number;
        EditText editIdCardNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editIdCardNumber == null) {
          break missingId;
        }

        id = R.id.edit_issuing_authority;
        EditText editIssuingAuthority = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editIssuingAuthority == null) {
          break missingId;
        }

        id = R.id.edit_name;
        EditText editName = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editName == null) {
          break missingId;
        }

        id = R.id.edit_nationality;
        EditText editNationality = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editNationality == null) {
          break missingId;
        }

        id = R.id.edit_phone;
        EditText editPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editPhone == null) {
          break missingId;
        }

        // ImageView lookups. A view under one of these ids that is not an ImageView, a plain View
        // for instance, makes the cast throw ClassCastException, which escapes bind in place of
        // the missing-view exception.
        id = R.id.iv_city_star;
        ImageView ivCityStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCityStar == null) {
          break missingId;
        }

        id = R.id.iv_driver_license_back;
        ImageView ivDriverLicenseBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivDriverLicenseBack == null) {
          break missingId;
        }

        id = R.id.iv_driver_license_front;
        ImageView ivDriverLicenseFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivDriverLicenseFront == null) {
          break missingId;
        }

        id = R.id.iv_id_back;
        ImageView ivIdBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIdBack == null) {
          break missingId;
        }

        id = R.id.iv_id_front;
        ImageView ivIdFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIdFront == null) {
          break missingId;
        }

        id = R.id.iv_label1;
        ImageView ivLabel1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivLabel1 == null) {
          break missingId;
        }

        id = R.id.iv_label2;
        ImageView ivLabel2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivLabel2 == null) {
          break missingId;
        }

        id = R.id.iv_name_star;
        ImageView ivNameStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivNameStar == null) {
          break missingId;
        }

        id = R.id.iv_phone_star;
        ImageView ivPhoneStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPhoneStar == null) {
          break missingId;
        }

        id = R.id.iv_portrait;
        ImageView ivPortrait = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPortrait == null) {
          break missingId;
        }

        id = R.id.iv_taxi_photo;
        ImageView ivTaxiPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTaxiPhoto == null) {
          break missingId;
        }

        id = R.id.iv_to1;
        ImageView ivTo1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTo1 == null) {
          break missingId;
        }

        id = R.id.iv_to2;
        ImageView ivTo2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTo2 == null) {
          break missingId;
        }

        id = R.id.iv_to3;
        ImageView ivTo3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTo3 == null) {
          break missingId;
        }

        id = R.id.iv_to4;
        ImageView ivTo4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTo4 == null) {
          break missingId;
        }

        id = R.id.iv_to6;
        ImageView ivTo6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTo6 == null) {
          break missingId;
        }

        id = R.id.iv_to7;
        ImageView ivTo7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTo7 == null) {
          break missingId;
        }

        id = R.id.iv_to8;
        ImageView ivTo8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTo8 == null) {
          break missingId;
        }

        id = R.id.iv_to9;
        ImageView ivTo9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTo9 == null) {
          break missingId;
        }

        // No cast for line views: findChildViewById already returns View, so any widget class
        // works under these ids and only absence can fail.
        id = R.id.line1;
        View line1 = ViewBindings.findChildViewById(rootView, id);
        if (line1 == null) {
          break missingId;
        }

        id = R.id.line10;
        View line10 = ViewBindings.findChildViewById(rootView, id);
        if (line10 == null) {
          break missingId;
        }

        id = R.id.line11;
        View line11 = ViewBindings.findChildViewById(rootView, id);
        if (line11 == null) {
          break missingId;
        }

        id = R.id.line12;
        View line12 = ViewBindings.findChildViewById(rootView, id);
        if (line12 == null) {
          break missingId;
        }

        id = R.id.line13;
        View line13 = ViewBindings.findChildViewById(rootView, id);
        if (line13 == null) {
          break missingId;
        }

        id = R.id.line14;
        View line14 = ViewBindings.findChildViewById(rootView, id);
        if (line14 == null) {
          break missingId;
        }

        id = R.id.line15;
        View line15 = ViewBindings.findChildViewById(rootView, id);
        if (line15 == null) {
          break missingId;
        }

        id = R.id.line16;
        View line16 = ViewBindings.findChildViewById(rootView, id);
        if (line16 == null) {
          break missingId;
        }

        // line166 is checked between line16 and line17 because the lookups follow the string order
        // of the names, the same order the constructor parameters use.
        id = R.id.line166;
        View line166 = ViewBindings.findChildViewById(rootView, id);
        if (line166 == null) {
          break missingId;
        }

        id = R.id.line17;
        View line17 = ViewBindings.findChildViewById(rootView, id);
        if (line17 == null) {
          break missingId;
        }

        id = R.id.line18;
        View line18 = ViewBindings.findChildViewById(rootView, id);
        if (line18 == null) {
          break missingId;
        }

        id = R.id.line19;
        View line19 = ViewBindings.findChildViewById(rootView, id);
        if (line19 == null) {
          break missingId;
        }

        id = R.id.line2;
        View line2 = ViewBindings.findChildViewById(rootView, id);
        if (line2 == null) {
          break missingId;
        }

        id = R.id.line20;
        View line20 = ViewBindings.findChildViewById(rootView, id);
        if (line20 == null) {
          break missingId;
        }

        id = R.id.line3;
        View line3 = ViewBindings.findChildViewById(rootView, id);
        if (line3 == null) {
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

        id = R.id.line6;
        View line6 = ViewBindings.findChildViewById(rootView, id);
        if (line6 == null) {
          break missingId;
        }

        id = R.id.line7;
        View line7 = ViewBindings.findChildViewById(rootView, id);
        if (line7 == null) {
          break missingId;
        }

        id = R.id.line8;
        View line8 = ViewBindings.findChildViewById(rootView, id);
        if (line8 == null) {
          break missingId;
        }

        id = R.id.line9;
        View line9 = ViewBindings.findChildViewById(rootView, id);
        if (line9 == null) {
          break missingId;
        }

        // ll_parent is the last id looked up before main; if it is missing, the break here means
        // main is never computed and ns is never checked.
        id = R.id.ll_parent;
        LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llParent == null) {
          break missingId;
        }

        // main comes from casting rootView itself, not from a lookup, so there is no null check
        // and id is left unchanged. If rootView is not a ConstraintLayout, this cast throws
        // ClassCastException here, after every earlier lookup has already succeeded.
        ConstraintLayout main = (ConstraintLayout) rootView;

        // id is reassigned here, after main, so a missing ns is reported by its own resource name
        // and not by ll_parent.
        id = R.id.ns;
        NestedScrollView ns = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (ns == null) {
          break missingId;
        }

        // TextView lookups. An EditText or a Button placed under one of these ids still passes,
        // because both classes extend TextView.
        id = R.id.tv_address_label;
        TextView tvAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvAddressLabel == null) {
          break missingId;
        }

        id = R.id.tv_birthday;
        TextView tvBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBirthday == null) {
          break missingId;
        }

        id = R.id.tv_birthday_label;
        TextView tvBirthdayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBirthdayLabel == null) {
          break missingId;
        }

        id = R.id.tv_business_license_number_label;
        TextView tvBusinessLicenseNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBusinessLicenseNumberLabel == null) {
          break missingId;
        }

        id = R.id.tv_city;
        TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCity == null) {
          break missingId;
        }

        id = R.id.tv_city_label;
        TextView tvCityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCityLabel == null) {
          break missingId;
        }

        id = R.id.tv_driver_issuing_authority_label;
        TextView tvDriverIssuingAuthorityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDriverIssuingAuthorityLabel == null) {
          break missingId;
        }

        id = R.id.tv_driver_license_back_label;
        TextView tvDriverLicenseBackLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDriverLicenseBackLabel == null) {
          break missingId;
        }

        id = R.id.tv_driver_license_front_label;
        TextView tvDriverLicenseFrontLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDriverLicenseFrontLabel == null) {
          break missingId;
        }

        id = R.id.tv_driver_license_number_label;
        TextView tvDriverLicenseNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDriverLicenseNumberLabel == null) {
          break missingId;
        }

        id = R.id.tv_driver_license_photo_label;
        TextView tvDriverLicensePhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDriverLicensePhotoLabel == null) {
          break missingId;
        }

        id = R.id.tv_driver_validity_end;
        TextView tvDriverValidityEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDriverValidityEnd == null) {
          break missingId;
        }

        id = R.id.tv_driver_validity_end_label;
        TextView tvDriverValidityEndLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDriverValidityEndLabel == null) {
          break missingId;
        }

        id = R.id.tv_driver_validity_period;
        TextView tvDriverValidityPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDriverValidityPeriod == null) {
          break missingId;
        }

        id = R.id.tv_driver_validity_period_label;
        TextView tvDriverValidityPeriodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDriverValidityPeriodLabel == null) {
          break missingId;
        }

        id = R.id.tv_driving_type;
        TextView tvDrivingType = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDrivingType == null) {
          break missingId;
        }

        id = R.id.tv_driving_type_label;
        TextView tvDrivingTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDrivingTypeLabel == null) {
          break missingId;
        }

        // tv_first_driver_date is the id behind the field tvFirstDriverDate, which sits in the
        // sorted order between tv_driving_type_label and tv_first_receipt_date_label.
        id = R.id.tv_first_driver_date;
        TextView tvFirstDriverDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvFirstDriverDate == null) {
          break missingId;
        }

        id = R.id.tv_first_receipt_date_label;
        TextView tvFirstReceiptDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvFirstReceiptDateLabel == null) {
          break missingId;
        }

        id = R.id.tv_id_back_label;
        TextView tvIdBackLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvIdBackLabel == null) {
          break missingId;
        }

        id = R.id.tv_id_front_label;
        TextView tvIdFrontLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvIdFrontLabel == null) {
          break missingId;
        }

        id = R.id.tv_id_number_label;
        TextView tvIdNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvIdNumberLabel == null) {
          break missingId;
        }

        id = R.id.tv_id_photo_label;
        TextView tvIdPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvIdPhotoLabel == null) {
          break missingId;
        }

        id = R.id.tv_id_validity_end;
        TextView tvIdValidityEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvIdValidityEnd == null) {
          break missingId;
        }

        id = R.id.tv_id_validity_end_label;
        TextView tvIdValidityEndLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvIdValidityEndLabel == null) {
          break missingId;
        }

        id = R.id.tv_id_validity_period;
        TextView tvIdValidityPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvIdValidityPeriod == null) {
          break missingId;
        }

        id = R.id.tv_id_validity_period_label;
        TextView tvIdValidityPeriodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvIdValidityPeriodLabel == null) {
          break missingId;
        }

        id = R.id.tv_issuing_authority_label;
        TextView tvIssuingAuthorityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvIssuingAuthorityLabel == null) {
          break missingId;
        }

        id = R.id.tv_name_label;
        TextView tvNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvNameLabel == null) {
          break missingId;
        }

        id = R.id.tv_nationality_label;
        TextView tvNationalityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvNationalityLabel == null) {
          break missingId;
        }

        id = R.id.tv_phone_label;
        TextView tvPhoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPhoneLabel == null) {
          break missingId;
        }

        id = R.id.tv_portrait_label;
        TextView tvPortraitLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPortraitLabel == null) {
          break missingId;
        }

        id = R.id.tv_portrait_photo_label;
        TextView tvPortraitPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPortraitPhotoLabel == null) {
          break missingId;
        }

        id = R.id.tv_taxi_driver_photo_label;
        TextView tvTaxiDriverPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTaxiDriverPhotoLabel == null) {
          break missingId;
        }

        // Last lookup; once it passes, every local declared in the block is non-null and of its
        // field type, which is the precondition the constructor call below relies on.
        id = R.id.tv_taxi_photo_label;
        TextView tvTaxiPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTaxiPhotoLabel == null) {
          break missingId;
        }

        // rootView is cast again for the first parameter and is also passed as main, so both
        // fields receive one object. Arguments are positional and must follow the constructor's
        // parameter order exactly; the compiler catches a type mismatch but not two same-typed
        // views swapped.
        return new ActivityCreateDriverBinding((ConstraintLayout) rootView, binding_appBar, btnCommit,
            clAddress, clAvatar, clBirthday, clBusinessLicenseNumber, clCity, clCommit,
            clDriverIssuingAuthority, clDriverLicense, clDriverLicenseNumber, clDriverValidityEnd,
            clDriverValidityPeriod, clDrivingType, clFirstReceiptDate, clId, clIdNumber,
            clIdValidityEnd, clIdValidityPeriod, clIssuingAuthority, clName, clNationality,
            clPhoneNumber, clTaxiDriverPhoto, editAddress, editBusinessLicenseNumber,
            editDriverIssuingAuthority, editDriverLicenseNumber, editIdCardNumber,
            editIssuingAuthority, editName, editNationality, editPhone, ivCityStar,
            ivDriverLicenseBack, ivDriverLicenseFront, ivIdBack, ivIdFront, ivLabel1, ivLabel2,
            ivNameStar, ivPhoneStar, ivPortrait, ivTaxiPhoto, ivTo1, ivTo2, ivTo3, ivTo4, ivTo6,
            ivTo7, ivTo8, ivTo9, line1, line10, line11, line12, line13, line14, line15, line16,
            line166, line17, line18, line19, line2, line20, line3, line4, line5, line6, line7,
            line8, line9, llParent, main, ns, tvAddressLabel, tvBirthday, tvBirthdayLabel,
            tvBusinessLicenseNumberLabel, tvCity, tvCityLabel, tvDriverIssuingAuthorityLabel,
            tvDriverLicenseBackLabel, tvDriverLicenseFrontLabel, tvDriverLicenseNumberLabel,
            tvDriverLicensePhotoLabel, tvDriverValidityEnd, tvDriverValidityEndLabel,
            tvDriverValidityPeriod, tvDriverValidityPeriodLabel, tvDrivingType,
            tvDrivingTypeLabel, tvFirstDriverDate, tvFirstReceiptDateLabel, tvIdBackLabel,
            tvIdFrontLabel, tvIdNumberLabel, tvIdPhotoLabel, tvIdValidityEnd,
            tvIdValidityEndLabel, tvIdValidityPeriod, tvIdValidityPeriodLabel,
            tvIssuingAuthorityLabel, tvNameLabel, tvNationalityLabel, tvPhoneLabel,
            tvPortraitLabel, tvPortraitPhotoLabel, tvTaxiDriverPhotoLabel, tvTaxiPhotoLabel);
      }
    }
    // Reached only through a break or the skipped app_bar branch, so id holds the resource that
    // was not found. getResourceName turns it into the package-qualified name, in the form
    // package:type/entry, using the resources of the root view's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates to whichever inflate overload or other
    // caller invoked bind. The message is the fixed prefix joined with the resource name through
    // String.concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
