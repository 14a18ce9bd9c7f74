/*
 * Gives typed access to the inflated Crmactivity screen: its bar, three ConstraintLayout rows
 * (cl_driver, cl_vehicle, cl_work_order) and three matching sets of badge text, image, title and
 * divider view. inflate always routes through bind, which checks the root's descendants one id at
 * a time and returns a binding only when all sixteen lookups succeed. The first missing id ends
 * the search and becomes part of a NullPointerException message, so ids after it are not checked.
 * Each numbered field, such as itemBadge2 or line3, is a separate view found by its own id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class ActivityCrmactivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final ConstraintLayout clDriver;

  @NonNull
  public final ConstraintLayout clVehicle;

  @NonNull
  public final ConstraintLayout clWorkOrder;

  @NonNull
  public final TextView itemBadge;

  @NonNull
  public final TextView itemBadge2;

  @NonNull
  public final TextView itemBadge3;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView itemIv2;

  @NonNull
  public final ImageView itemIv3;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final TextView itemTitle3;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * main is the root view itself, assigned in bind after every lookup, so root and main refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Stores the given views as they are; bind is the caller shown here, and it checks each
   * looked-up view for null before calling.
   */
  public ActivityCrmactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBarBinding appBar, @NonNull ConstraintLayout clDriver,
      @NonNull ConstraintLayout clVehicle, @NonNull ConstraintLayout clWorkOrder,
      @NonNull TextView itemBadge, @NonNull TextView itemBadge2,
      @NonNull TextView itemBadge3, @NonNull ImageView itemIv, @NonNull ImageView itemIv2,
      @NonNull ImageView itemIv3, @NonNull TextView itemTitle, @NonNull TextView itemTitle2,
      @NonNull TextView itemTitle3, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull ConstraintLayout main) {
    this.root = rootView;
    this.appBar = appBar;
    this.clDriver = clDriver;
    this.clVehicle = clVehicle;
    this.clWorkOrder = clWorkOrder;
    this.itemBadge = itemBadge;
    this.itemBadge2 = itemBadge2;
    this.itemBadge3 = itemBadge3;
    this.itemIv = itemIv;
    this.itemIv2 = itemIv2;
    this.itemIv3 = itemIv3;
    this.itemTitle = itemTitle;
    this.itemTitle2 = itemTitle2;
    this.itemTitle3 = itemTitle3;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCrmactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crmactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrmactivityBinding bind(@NonNull View rootView) {
    // id holds the id being looked up; a missing view is reported by its resource name.
    int id;
    // If cl_vehicle is absent, id is left holding R.id.cl_vehicle, the break skips the remaining
    // thirteen lookups, and the exception message carries that id's resource name.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The bar is bound through LayoutBarBinding.bind, which throws its own missing-id error if a
      // view inside the bar is absent.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.cl_driver;
      ConstraintLayout clDriver = ViewBindings.findChildViewById(rootView, id);
      if (clDriver == null) {
        break missingId;
      }

      id = R.id.cl_vehicle;
      ConstraintLayout clVehicle = ViewBindings.findChildViewById(rootView, id);
      if (clVehicle == null) {
        break missingId;
      }

      id = R.id.cl_work_order;
      ConstraintLayout clWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (clWorkOrder == null) {
        break missingId;
      }

      id = R.id.item_badge;
      TextView itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      id = R.id.item_badge2;
      TextView itemBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge2 == null) {
        break missingId;
      }

      id = R.id.item_badge3;
      TextView itemBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge3 == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_iv2;
      ImageView itemIv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemIv2 == null) {
        break missingId;
      }

      id = R.id.item_iv3;
      ImageView itemIv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemIv3 == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_title2;
      TextView itemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle2 == null) {
        break missingId;
      }

      id = R.id.item_title3;
      TextView itemTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle3 == null) {
        break missingId;
      }

      // line, line2 and line3 are looked up as plain View, so any view type carrying these ids is
      // accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // No lookup is needed here; a root that is not a ConstraintLayout fails this cast with a
      // ClassCastException instead of the missing-id message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityCrmactivityBinding((ConstraintLayout) rootView, binding_appBar, clDriver,
          clVehicle, clWorkOrder, itemBadge, itemBadge2, itemBadge3, itemIv, itemIv2, itemIv3,
          itemTitle, itemTitle2, itemTitle3, line, line2, line3, main);
    }
    // getResourceName turns the integer id into its package, type and entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
