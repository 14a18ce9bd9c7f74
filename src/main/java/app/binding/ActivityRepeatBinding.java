/*
 * Connects the activity_repeat layout to typed fields so callers reach its views without lookups
 * of their own. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id, wraps the included app bar in its own LayoutBarBinding, and
 * hands everything to the constructor. If any lookup fails, bind throws a NullPointerException
 * naming the first id not found, so an instance exists only when every field is filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class ActivityRepeatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: the views inside the included bar layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout clCommit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final TextView itemIdCardNumber;

  @NonNull
  public final TextView itemIdCardNumberLabel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemUpdateTv;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llIdCardNumber;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llUpdateTv;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  /**
   * Stores the arguments as given and verifies nothing, so a caller other than bind must supply
   * views that really belong to this layout.
   */
  public ActivityRepeatBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBarBinding appBar,
      @NonNull TextView btnCommit, @NonNull ConstraintLayout clCommit,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHint,
      @NonNull ConstraintLayout clPhone, @NonNull TextView itemIdCardNumber,
      @NonNull TextView itemIdCardNumberLabel, @NonNull TextView itemName,
      @NonNull TextView itemUpdateTv, @NonNull ImageView ivTip, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llIdCardNumber, @NonNull LinearLayout llName,
      @NonNull LinearLayout llUpdateTv, @NonNull ConstraintLayout main,
      @NonNull TextView tvCarNumber, @NonNull TextView tvHint, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCommit = btnCommit;
    this.clCommit = clCommit;
    this.clContent = clContent;
    this.clHint = clHint;
    this.clPhone = clPhone;
    this.itemIdCardNumber = itemIdCardNumber;
    this.itemIdCardNumberLabel = itemIdCardNumberLabel;
    this.itemName = itemName;
    this.itemUpdateTv = itemUpdateTv;
    this.ivTip = ivTip;
    this.llContent = llContent;
    this.llIdCardNumber = llIdCardNumber;
    this.llName = llName;
    this.llUpdateTv = llUpdateTv;
    this.main = main;
    this.tvCarNumber = tvCarNumber;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // stays false here and is done by hand below, so inflate returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_repeat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure: if both cl_hint and tv_hint
      // were absent, the message would name cl_hint, since it is checked earlier.
      id = R.id.app_bar;
      // The included bar is fetched as a plain View and then wrapped by LayoutBarBinding.bind,
      // which builds the nested binding stored in appBar.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.btn_commit;
      // findChildViewById searches the root's descendants and casts the result to the declared
      // type, so a view of another class under this id fails with ClassCastException instead of
      // returning null.
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_commit;
      ConstraintLayout clCommit = ViewBindings.findChildViewById(rootView, id);
      if (clCommit == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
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

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_id_card_number;
      LinearLayout llIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardNumber == null) {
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

      // No lookup is needed because the root itself serves as main; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the root is cast again for the rootView
      // field, so rootView and main hold the same instance.
      return new ActivityRepeatBinding((ConstraintLayout) rootView, binding_appBar, btnCommit,
          clCommit, clContent, clHint, clPhone, itemIdCardNumber, itemIdCardNumberLabel, itemName,
          itemUpdateTv, ivTip, llContent, llIdCardNumber, llName, llUpdateTv, main, tvCarNumber,
          tvHint, tvLabel);
    }
    // Converts the numeric id left by the failing lookup into its full resource name, in
    // package:type/entry form, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
