/*
 * Holds typed references to the views of the activity_user_info layout, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or by calling bind on a root that is already inflated. bind finds each
 * child by resource id inside a labelled block. It builds the instance only when every lookup
 * succeeds; otherwise it leaves the block and throws, naming the id that was not found. The app
 * bar field is a nested binding built from the bar's own root view, not a plain view.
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

public final class ActivityUserInfoBinding implements ViewBinding {

  /**
   * The layout's top view, returned by getRoot. bind casts whatever root it is given to this type,
   * so the layout's root element must be a ConstraintLayout.
   */
  @NonNull

  public final ConstraintLayout rootView;



  /**
   * Binding for the bar layout, made by LayoutBarBinding.bind from the view found under app_bar,
   * so the bar's inner views are reached through this object.
   */
  @NonNull

  public final LayoutBarBinding appBar;



  @NonNull

  public final ConstraintLayout clChannelNumber;



  @NonNull

  public final ConstraintLayout clRemarkName;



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

  public final TextView tvChannel;



  @NonNull

  public final TextView tvChannelValue;



  @NonNull

  public final TextView tvRemarkName;



  @NonNull

  public final TextView tvRemarkNameValue;



  /**
   * Only stores the views and does no lookup or check. The NonNull annotations are not enforced at
   * run time, so a caller other than bind must pass views from this layout itself.
   */
  public ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,

      @NonNull LayoutBarBinding appBar, @NonNull ConstraintLayout clChannelNumber,

      @NonNull ConstraintLayout clRemarkName, @NonNull ConstraintLayout clUserInfo,

      @NonNull TextView itemDescTag, @NonNull ImageView itemIv,

      @NonNull TextView itemTitle, @NonNull ImageView ivTodo, @NonNull ImageView ivTodo1,

      @NonNull TextView tvChannel, @NonNull TextView tvChannelValue,

      @NonNull TextView tvRemarkName, @NonNull TextView tvRemarkNameValue) {

    this.rootView = rootView;

    this.appBar = appBar;

    this.clChannelNumber = clChannelNumber;

    this.clRemarkName = clRemarkName;

    this.clUserInfo = clUserInfo;

    this.itemDescTag = itemDescTag;

    this.itemIv = itemIv;

    this.itemTitle = itemTitle;

    this.ivTodo = ivTodo;

    this.ivTodo1 = ivTodo1;

    this.tvChannel = tvChannel;

    this.tvChannelValue = tvChannelValue;

    this.tvRemarkName = tvRemarkName;

    this.tvRemarkNameValue = tvRemarkNameValue;

  }



  @Override

  @NonNull

  public ConstraintLayout getRoot() {

    return rootView;

  }



  @NonNull

  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {

    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);

  }



  @NonNull

  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    // Passes false even when a parent is given. The parent then only resolves layout params, and
    // the returned view stays the layout's own root rather than the parent. Attaching is done
    // separately below.
    android.view.View root = inflater.inflate(R.layout.activity_user_info, parent, false);

    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {

      parent.addView(root);

    }

    // Missing children are detected in bind, so an incomplete layout fails here with the name of
    // the missing id.
    return bind(root);

  }



  @NonNull

  public static ActivityUserInfoBinding bind(@NonNull android.view.View rootView) {

    // id holds the view being looked up, so a missing one can be named in the error.

    int id;

    // Each lookup assigns id first and breaks out on null, so after the block id holds the first
    // view not found. If several are missing, the order of these lookups decides which one the
    // error reports.
    missingId: {

      id = R.id.app_bar;

      // findChildViewById searches below rootView for the id and returns null when no such view
      // exists.
      android.view.View appBar = ViewBindings.findChildViewById(rootView, id);

      if (appBar == null) {

        break missingId;

      }

      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.cl_channel_number;

      // The cast assumes the id belongs to a ConstraintLayout. A view of another type under this
      // id throws ClassCastException instead of the missing-view error.
      ConstraintLayout clChannelNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      if (clChannelNumber == null) {

        break missingId;

      }

      id = R.id.cl_remark_name;

      ConstraintLayout clRemarkName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      if (clRemarkName == null) {

        break missingId;

      }

      id = R.id.cl_user_info;

      ConstraintLayout clUserInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      if (clUserInfo == null) {

        break missingId;

      }

      id = R.id.item_desc_tag;

      TextView itemDescTag = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (itemDescTag == null) {

        break missingId;

      }

      id = R.id.item_iv;

      ImageView itemIv = (ImageView) ViewBindings.findChildViewById(rootView, id);

      if (itemIv == null) {

        break missingId;

      }

      id = R.id.item_title;

      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (itemTitle == null) {

        break missingId;

      }

      id = R.id.iv_todo;

      ImageView ivTodo = (ImageView) ViewBindings.findChildViewById(rootView, id);

      if (ivTodo == null) {

        break missingId;

      }

      id = R.id.iv_todo1;

      ImageView ivTodo1 = (ImageView) ViewBindings.findChildViewById(rootView, id);

      if (ivTodo1 == null) {

        break missingId;

      }

      id = R.id.tv_channel;

      TextView tvChannel = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (tvChannel == null) {

        break missingId;

      }

      id = R.id.tv_channel_value;

      TextView tvChannelValue = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (tvChannelValue == null) {

        break missingId;

      }

      id = R.id.tv_remark_name;

      TextView tvRemarkName = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (tvRemarkName == null) {

        break missingId;

      }

      id = R.id.tv_remark_name_value;

      TextView tvRemarkNameValue = (TextView) ViewBindings.findChildViewById(rootView, id);

      if (tvRemarkNameValue == null) {

        break missingId;

      }

      // Reached only when all thirteen lookups returned non-null. rootView is cast without a
      // check.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, binding_appBar,

          clChannelNumber, clRemarkName, clUserInfo, itemDescTag, itemIv, itemTitle, ivTodo,

          ivTodo1, tvChannel, tvChannelValue, tvRemarkName, tvRemarkNameValue);

    }

    // getResourceName turns the int id into a name of the form package:id/entry, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
