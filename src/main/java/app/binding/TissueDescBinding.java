/*
 * Wraps the activity_tissue_desc layout: an included app bar, a channel-number image and value,
 * five ConstraintLayout sections, four image views, several label and value views and a
 * RecyclerView list. inflate builds the tree from the layout and passes its root to bind. bind
 * looks up every required child in a fixed order and either returns a fully filled binding or
 * throws, naming the first ID it could not find. The root is stored twice, as root and as
 * mainLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TissueDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as the included layout's binding, not a View; bind builds it from the child with ID
   * app_bar before any other lookup.
   */
  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final ImageView channelNumberIv;

  @NonNull
  public final TextView channelNumberValue;

  /**
   * Bound from ID cl_1. The section fields map one to one onto cl_1, cl_2, cl_5, cl_6 and
   * cl_group, and each must exist under the root.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ImageView ivTodo;

  @NonNull
  public final ImageView ivTodo1;

  @NonNull
  public final ImageView ivTodo5;

  @NonNull
  public final ImageView ivTodo6;

  /**
   * Same object as root, because bind casts the layout root for both.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneLabel1;

  @NonNull
  public final TextView phoneLabel5;

  @NonNull
  public final TextView phoneLabel6;

  @NonNull
  public final TextView phoneValue;

  /**
   * An ImageView, unlike phoneValue, which is a TextView; the view with ID phone_value1 must match
   * this class, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView phoneValue1;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the given views without checking them; only bind guarantees that every argument was
   * found in the layout.
   */
  public TissueDescBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBarBinding appBar,
      @NonNull ImageView channelNumberIv, @NonNull TextView channelNumberValue,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl5, @NonNull ConstraintLayout cl6,
      @NonNull ConstraintLayout clGroup, @NonNull ImageView ivTodo, @NonNull ImageView ivTodo1,
      @NonNull ImageView ivTodo5, @NonNull ImageView ivTodo6, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView phoneLabel, @NonNull TextView phoneLabel1,
      @NonNull TextView phoneLabel5, @NonNull TextView phoneLabel6, @NonNull TextView phoneValue,
      @NonNull ImageView phoneValue1, @NonNull RecyclerView rv) {
    this.root = rootView;
    this.appBar = appBar;
    this.channelNumberIv = channelNumberIv;
    this.channelNumberValue = channelNumberValue;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.clGroup = clGroup;
    this.ivTodo = ivTodo;
    this.ivTodo1 = ivTodo1;
    this.ivTodo5 = ivTodo5;
    this.ivTodo6 = ivTodo6;
    this.mainLayout = mainLayout;
    this.phoneLabel = phoneLabel;
    this.phoneLabel1 = phoneLabel1;
    this.phoneLabel5 = phoneLabel5;
    this.phoneLabel6 = phoneLabel6;
    this.phoneValue = phoneValue;
    this.phoneValue1 = phoneValue1;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TissueDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TissueDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is attached below only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_tissue_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TissueDescBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so a break reports that view. With both cl_2 and rv
    // absent, the message names cl_2, because the block leaves at the first failed lookup.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Uses the constant directly, but id already holds the same value, so a missing app bar is
      // reported as app_bar.
      View view = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (view == null) {
        break missingId;
      }
      // Wraps the found view in the app bar's own binding; any exception from that call leaves
      // bind unchanged, without reaching the message below.
      LayoutBarBinding appBar = LayoutBarBinding.bind(view);
      id = R.id.channel_number_iv;
      ImageView channelNumberIv = ViewBindings.findChildViewById(rootView, id);
      if (channelNumberIv == null) {
        break missingId;
      }
      id = R.id.channel_number_value;
      TextView channelNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (channelNumberValue == null) {
        break missingId;
      }
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }
      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }
      id = R.id.cl_5;
      ConstraintLayout cl5 = ViewBindings.findChildViewById(rootView, id);
      if (cl5 == null) {
        break missingId;
      }
      id = R.id.cl_6;
      ConstraintLayout cl6 = ViewBindings.findChildViewById(rootView, id);
      if (cl6 == null) {
        break missingId;
      }
      id = R.id.cl_group;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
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
      id = R.id.iv_todo5;
      ImageView ivTodo5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo5 == null) {
        break missingId;
      }
      id = R.id.iv_todo6;
      ImageView ivTodo6 = ViewBindings.findChildViewById(rootView, id);
      if (ivTodo6 == null) {
        break missingId;
      }
      // The root is reused rather than looked up, so no null check runs and id keeps the value it
      // had before.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;
      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }
      id = R.id.phone_label1;
      TextView phoneLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel1 == null) {
        break missingId;
      }
      id = R.id.phone_label5;
      TextView phoneLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel5 == null) {
        break missingId;
      }
      id = R.id.phone_label6;
      TextView phoneLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel6 == null) {
        break missingId;
      }
      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }
      id = R.id.phone_value1;
      ImageView phoneValue1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue1 == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Neighbours often share a type (five
      // ConstraintLayouts, four ImageViews, then five TextViews in a row), so a swap would still
      // compile but would bind the wrong views.
      return new TissueDescBinding((ConstraintLayout) rootView, appBar, channelNumberIv,
          channelNumberValue, cl1, cl2, cl5, cl6, clGroup, ivTodo, ivTodo1, ivTodo5, ivTodo6,
          mainLayout, phoneLabel, phoneLabel1, phoneLabel5, phoneLabel6, phoneValue, phoneValue1,
          rv);
    }
    // Reached only through a break. getResourceName expands the failed ID to its package:id/name
    // form, so a missing rv yields Missing required view with ID: followed by a name ending in
    // id/rv.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
