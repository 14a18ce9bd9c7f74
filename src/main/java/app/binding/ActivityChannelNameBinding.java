/*
 * Holds typed references to the views of the activity_channel_name layout, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind can also be called directly on a root that already
 * exists. bind finds the views one by one, stops at the first one that is absent and throws, and
 * otherwise hands them all to the constructor. The instance keeps no other state: every field is
 * final and is set once.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class ActivityChannelNameBinding implements ViewBinding {
  /**
   * Root of the layout and the value returned by getRoot; it is the same object as main.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding of the included bar layout, not the bar's view itself; bind builds it from
   * the view found under R.id.app_bar.
   */
  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final ConstraintLayout clChannelType;

  @NonNull
  public final ConstraintLayout clCreateName;

  @NonNull
  public final ConstraintLayout clTissue;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final TextView itemDescTag;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivTodo;

  @NonNull
  public final ImageView ivTodo1;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout main;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field can show or hide several views together.
   */
  @NonNull
  public final Group tissueGroup;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelTypeValue;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvCreateNameValue;

  @NonNull
  public final TextView tvTissue;

  @NonNull
  public final TextView tvTissueValue;

  /**
   * Stores references only and performs no lookups or checks, so anyone calling it directly must
   * keep the non-null contract that the annotations state.
   */
  public ActivityChannelNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBarBinding appBar, @NonNull ConstraintLayout clChannelType,
      @NonNull ConstraintLayout clCreateName, @NonNull ConstraintLayout clTissue,
      @NonNull ConstraintLayout clUserInfo, @NonNull TextView itemDescTag,
      @NonNull ImageView itemIv, @NonNull TextView itemTitle, @NonNull ImageView ivTodo,
      @NonNull ImageView ivTodo1, @NonNull View line, @NonNull View line1,
      @NonNull ConstraintLayout main, @NonNull Group tissueGroup, @NonNull TextView tvChannel,
      @NonNull TextView tvChannelTypeValue, @NonNull TextView tvCreateName,
      @NonNull TextView tvCreateNameValue, @NonNull TextView tvTissue,
      @NonNull TextView tvTissueValue) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clChannelType = clChannelType;
    this.clCreateName = clCreateName;
    this.clTissue = clTissue;
    this.clUserInfo = clUserInfo;
    this.itemDescTag = itemDescTag;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
    this.ivTodo = ivTodo;
    this.ivTodo1 = ivTodo1;
    this.line = line;
    this.line1 = line1;
    this.main = main;
    this.tissueGroup = tissueGroup;
    this.tvChannel = tvChannel;
    this.tvChannelTypeValue = tvChannelTypeValue;
    this.tvCreateName = tvCreateName;
    this.tvCreateNameValue = tvCreateNameValue;
    this.tvTissue = tvTissue;
    this.tvTissueValue = tvTissueValue;
  }

  /**
   * Satisfies ViewBinding by returning the root the binding was built from, which is the view to
   * place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_channel_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelNameBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // Each lookup stores its resource ID in id before searching, so when a break leaves this
    // block, id names the view that was not found. For example, if cl_tissue is absent, the checks
    // for app_bar through cl_create_name pass and the break happens with id equal to
    // R.id.cl_tissue.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The bar's view is wrapped as soon as it is found, so the appBar field is a
      // LayoutBarBinding rather than a plain View.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.cl_channel_type;
      ConstraintLayout clChannelType = ViewBindings.findChildViewById(rootView, id);
      if (clChannelType == null) {
        break missingId;
      }

      id = R.id.cl_create_name;
      ConstraintLayout clCreateName = ViewBindings.findChildViewById(rootView, id);
      if (clCreateName == null) {
        break missingId;
      }

      id = R.id.cl_tissue;
      ConstraintLayout clTissue = ViewBindings.findChildViewById(rootView, id);
      if (clTissue == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.item_desc_tag;
      TextView itemDescTag = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTag == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_todo;
      ImageView ivTodo = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo == null) {
        break missingId;
      }

      id = R.id.iv_todo1;
      ImageView ivTodo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The root itself is the main view, so it is cast rather than searched for. A root that is
      // not a ConstraintLayout fails here with ClassCastException, not with the missing-ID
      // message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tissue_group;
      // findChildViewById returns a generic type, so the assignment casts. A view with this ID but
      // of another class fails with ClassCastException instead of reaching the break.
      Group tissueGroup = ViewBindings.findChildViewById(rootView, id);
      if (tissueGroup == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel_type_value;
      TextView tvChannelTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_create_name_value;
      TextView tvCreateNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNameValue == null) {
        break missingId;
      }

      id = R.id.tv_tissue;
      TextView tvTissue = ViewBindings.findChildViewById(rootView, id);
      if (tvTissue == null) {
        break missingId;
      }

      id = R.id.tv_tissue_value;
      TextView tvTissueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTissueValue == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root is passed twice, as rootView
      // and as main.
      return new ActivityChannelNameBinding((ConstraintLayout) rootView, binding_appBar,
          clChannelType, clCreateName, clTissue, clUserInfo, itemDescTag, itemIv, itemTitle, ivTodo,
          ivTodo1, line, line1, main, tissueGroup, tvChannel, tvChannelTypeValue, tvCreateName,
          tvCreateNameValue, tvTissue, tvTissueValue);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/entry, so the message names the view. Every break follows an assignment to id, so
    // id here is the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
