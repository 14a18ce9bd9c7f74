/*
 * Holds typed references to the views of the item_plat_form layout, whose root is a LinearLayout.
 * Besides one TextView and one plain LinearLayout, it holds ten included layouts, each exposed as
 * a FieldDoubleBinding rather than as a view. inflate builds the tree and hands the root to bind.
 * bind finds each child by ID in order and wraps each included root with FieldDoubleBinding.bind
 * as soon as it is found. It throws, naming the first absent ID, if any view is missing. All
 * fields are final and are set once.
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

public final class ItemPlatFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemBusinessName;

  /**
   * A nested binding built from the view found under R.id.ll_driver_id, not that view itself.
   */
  @NonNull
  public final FieldDoubleBinding llDriverId;

  @NonNull
  public final FieldDoubleBinding llDriverName;

  @NonNull
  public final FieldDoubleBinding llId;

  @NonNull
  public final FieldDoubleBinding llLeaderName;

  /**
   * Unlike the other ll-prefixed fields, this one is a plain LinearLayout, so bind stores the
   * found view directly without wrapping it.
   */
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FieldDoubleBinding llRegTime;

  @NonNull
  public final FieldDoubleBinding llRemark;

  @NonNull
  public final FieldDoubleBinding llStatus;

  @NonNull
  public final FieldDoubleBinding llTeamName;

  @NonNull
  public final FieldDoubleBinding llUpdateName;

  @NonNull
  public final FieldDoubleBinding llUpdateTime;

  /**
   * Receives the nested bindings already built by bind and stores the references only.
   */
  public ItemPlatFormBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBusinessName,
      @NonNull FieldDoubleBinding llDriverId, @NonNull FieldDoubleBinding llDriverName,
      @NonNull FieldDoubleBinding llId, @NonNull FieldDoubleBinding llLeaderName,
      @NonNull LinearLayout llName, @NonNull FieldDoubleBinding llRegTime,
      @NonNull FieldDoubleBinding llRemark, @NonNull FieldDoubleBinding llStatus,
      @NonNull FieldDoubleBinding llTeamName, @NonNull FieldDoubleBinding llUpdateName,
      @NonNull FieldDoubleBinding llUpdateTime) {
    this.rootView = rootView;
    this.itemBusinessName = itemBusinessName;
    this.llDriverId = llDriverId;
    this.llDriverName = llDriverName;
    this.llId = llId;
    this.llLeaderName = llLeaderName;
    this.llName = llName;
    this.llRegTime = llRegTime;
    this.llRemark = llRemark;
    this.llStatus = llStatus;
    this.llTeamName = llTeamName;
    this.llUpdateName = llUpdateName;
    this.llUpdateTime = llUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_plat_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatFormBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // Each ID is stored before its lookup, so after any break id holds the ID that failed. For
    // example, with ll_status missing, the eight lookups before it succeed and R.id.ll_status is
    // reported.
    missingId: {
      id = R.id.item_business_name;
      TextView itemBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (itemBusinessName == null) {
        break missingId;
      }

      id = R.id.ll_driver_id;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the FieldDoubleBinding built next.
      View llDriverId = ViewBindings.findChildViewById(rootView, id);
      if (llDriverId == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup, so if this nested bind throws, the views after it
      // are never checked.
      FieldDoubleBinding binding_llDriverId = FieldDoubleBinding.bind(llDriverId);

      id = R.id.ll_driver_name;
      View llDriverName = ViewBindings.findChildViewById(rootView, id);
      if (llDriverName == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llDriverName = FieldDoubleBinding.bind(llDriverName);

      id = R.id.ll_id;
      View llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llId = FieldDoubleBinding.bind(llId);

      id = R.id.ll_leader_name;
      View llLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderName == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llLeaderName = FieldDoubleBinding.bind(llLeaderName);

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_reg_time;
      View llRegTime = ViewBindings.findChildViewById(rootView, id);
      if (llRegTime == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llRegTime = FieldDoubleBinding.bind(llRegTime);

      id = R.id.ll_remark;
      View llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llRemark = FieldDoubleBinding.bind(llRemark);

      id = R.id.ll_status;
      View llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llStatus = FieldDoubleBinding.bind(llStatus);

      id = R.id.ll_team_name;
      View llTeamName = ViewBindings.findChildViewById(rootView, id);
      if (llTeamName == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llTeamName = FieldDoubleBinding.bind(llTeamName);

      id = R.id.ll_update_name;
      View llUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateName == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llUpdateName = FieldDoubleBinding.bind(llUpdateName);

      id = R.id.ll_update_time;
      View llUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTime == null) {
        break missingId;
      }
      FieldDoubleBinding binding_llUpdateTime = FieldDoubleBinding.bind(llUpdateTime);

      // Reached only when every lookup succeeded. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemPlatFormBinding((LinearLayout) rootView, itemBusinessName, binding_llDriverId,
          binding_llDriverName, binding_llId, binding_llLeaderName, llName, binding_llRegTime,
          binding_llRemark, binding_llStatus, binding_llTeamName, binding_llUpdateName,
          binding_llUpdateTime);
    }
    // Resolves the failing ID to its full resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
