package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Holds every view of the tissue description layout. bind() either fills every field or throws, so
 * no field is ever null.
 */
public final class TissueDescBinding implements b_2 {
  @p0_2
  public final ConstraintLayout root;

  @p0_2
  public final AppBarBinding appBar;

  @p0_2
  public final ImageView channelNumberIv;

  @p0_2
  public final TextView channelNumberValue;

  @p0_2
  public final ConstraintLayout cl1;

  @p0_2
  public final ConstraintLayout cl2;

  @p0_2
  public final ConstraintLayout cl5;

  @p0_2
  public final ConstraintLayout cl6;

  @p0_2
  public final ConstraintLayout clGroup;

  @p0_2
  public final ImageView ivTodo;

  @p0_2
  public final ImageView ivTodo1;

  @p0_2
  public final ImageView ivTodo5;

  @p0_2
  public final ImageView ivTodo6;

  /**
   * This is the same object as root, since the layout root is also the main layout.
   */
  @p0_2
  public final ConstraintLayout mainLayout;

  @p0_2
  public final TextView phoneLabel;

  @p0_2
  public final TextView phoneLabel1;

  @p0_2
  public final TextView phoneLabel5;

  @p0_2
  public final TextView phoneLabel6;

  @p0_2
  public final TextView phoneValue;

  /**
   * This is an ImageView despite its name; bind() and the constructor must keep the same type.
   */
  @p0_2
  public final ImageView phoneValue1;

  @p0_2
  public final RecyclerView rv;

  public TissueDescBinding(@p0_2 ConstraintLayout rootView, @p0_2 AppBarBinding appBar,
      @p0_2 ImageView channelNumberIv, @p0_2 TextView channelNumberValue,
      @p0_2 ConstraintLayout cl1, @p0_2 ConstraintLayout cl2,
      @p0_2 ConstraintLayout cl5, @p0_2 ConstraintLayout cl6,
      @p0_2 ConstraintLayout clGroup, @p0_2 ImageView ivTodo, @p0_2 ImageView ivTodo1,
      @p0_2 ImageView ivTodo5, @p0_2 ImageView ivTodo6, @p0_2 ConstraintLayout mainLayout,
      @p0_2 TextView phoneLabel, @p0_2 TextView phoneLabel1,
      @p0_2 TextView phoneLabel5, @p0_2 TextView phoneLabel6, @p0_2 TextView phoneValue,
      @p0_2 ImageView phoneValue1, @p0_2 RecyclerView rv) {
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
  @p0_2
  public ConstraintLayout q() {
    return root;
  }

  @p0_2
  public static TissueDescBinding inflate(@p0_2 LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static TissueDescBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind() casts to
    // ConstraintLayout. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_tissue_desc, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static TissueDescBinding bind(@p0_2 View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the first view not
    // found. Checks run in field order.
    missingId: {
      id = R.ViewIds.app_bar;
      View view = c_2.a(rootView, R.ViewIds.app_bar);
      if (view == null) {
        break missingId;
      }
      // The included app bar is bound through its own binding once its root view is found.
      AppBarBinding appBar = AppBarBinding.bind(view);
      id = R.ViewIds.channel_number_iv;
      ImageView channelNumberIv = c_2.a(rootView, id);
      if (channelNumberIv == null) {
        break missingId;
      }
      id = R.ViewIds.channel_number_value;
      TextView channelNumberValue = c_2.a(rootView, id);
      if (channelNumberValue == null) {
        break missingId;
      }
      id = R.ViewIds.cl_1;
      ConstraintLayout cl1 = c_2.a(rootView, id);
      if (cl1 == null) {
        break missingId;
      }
      id = R.ViewIds.cl_2;
      ConstraintLayout cl2 = c_2.a(rootView, id);
      if (cl2 == null) {
        break missingId;
      }
      id = R.ViewIds.cl_5;
      ConstraintLayout cl5 = c_2.a(rootView, id);
      if (cl5 == null) {
        break missingId;
      }
      id = R.ViewIds.cl_6;
      ConstraintLayout cl6 = c_2.a(rootView, id);
      if (cl6 == null) {
        break missingId;
      }
      id = R.ViewIds.cl_group;
      ConstraintLayout clGroup = c_2.a(rootView, id);
      if (clGroup == null) {
        break missingId;
      }
      id = R.ViewIds.iv_todo;
      ImageView ivTodo = c_2.a(rootView, id);
      if (ivTodo == null) {
        break missingId;
      }
      id = R.ViewIds.iv_todo1;
      ImageView ivTodo1 = c_2.a(rootView, id);
      if (ivTodo1 == null) {
        break missingId;
      }
      id = R.ViewIds.iv_todo5;
      ImageView ivTodo5 = c_2.a(rootView, id);
      if (ivTodo5 == null) {
        break missingId;
      }
      id = R.ViewIds.iv_todo6;
      ImageView ivTodo6 = c_2.a(rootView, id);
      if (ivTodo6 == null) {
        break missingId;
      }
      // There is no lookup here, so id is unchanged. A root of another type throws
      // ClassCastException at this cast.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;
      id = R.ViewIds.phone_label;
      TextView phoneLabel = c_2.a(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }
      id = R.ViewIds.phone_label1;
      TextView phoneLabel1 = c_2.a(rootView, id);
      if (phoneLabel1 == null) {
        break missingId;
      }
      id = R.ViewIds.phone_label5;
      TextView phoneLabel5 = c_2.a(rootView, id);
      if (phoneLabel5 == null) {
        break missingId;
      }
      id = R.ViewIds.phone_label6;
      TextView phoneLabel6 = c_2.a(rootView, id);
      if (phoneLabel6 == null) {
        break missingId;
      }
      id = R.ViewIds.phone_value;
      TextView phoneValue = c_2.a(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }
      id = R.ViewIds.phone_value1;
      ImageView phoneValue1 = c_2.a(rootView, id);
      if (phoneValue1 == null) {
        break missingId;
      }
      id = R.ViewIds.rv;
      RecyclerView rv = c_2.a(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new TissueDescBinding((ConstraintLayout) rootView, appBar, channelNumberIv,
          channelNumberValue, cl1, cl2, cl5, cl6, clGroup, ivTodo, ivTodo1, ivTodo5, ivTodo6,
          mainLayout, phoneLabel, phoneLabel1, phoneLabel5, phoneLabel6, phoneValue, phoneValue1,
          rv);
    }
    // This is only reached by a break. The stored id becomes a readable resource name for the
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a missing view from surfacing later as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
