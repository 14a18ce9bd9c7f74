package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Views of the me fragment. rootView is the only field not found by id, and all fourteen others
 * are required.
 */
public final class FragmentMeBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout clChannelNumber;

  @p0_2
  public final ConstraintLayout clSet;

  @p0_2
  public final ConstraintLayout clUserInfo;

  @p0_2
  public final TextView itemDescTag;

  @p0_2
  public final ImageView itemIv;

  @p0_2
  public final TextView itemTitle;

  @p0_2
  public final ImageView ivChannel;

  @p0_2
  public final ImageView ivSet;

  @p0_2
  public final ImageView ivTo;

  @p0_2
  public final ImageView ivTodo;

  @p0_2
  public final TextView report;

  @p0_2
  public final TextView tvChannel;

  @p0_2
  public final TextView tvChannelValue;

  @p0_2
  public final TextView tvSet;

  public FragmentMeBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout clChannelNumber, @p0_2 ConstraintLayout clSet,
      @p0_2 ConstraintLayout clUserInfo, @p0_2 TextView itemDescTag,
      @p0_2 ImageView itemIv, @p0_2 TextView itemTitle, @p0_2 ImageView ivChannel,
      @p0_2 ImageView ivSet, @p0_2 ImageView ivTo, @p0_2 ImageView ivTodo,
      @p0_2 TextView report, @p0_2 TextView tvChannel, @p0_2 TextView tvChannelValue,
      @p0_2 TextView tvSet) {
    this.rootView = rootView;
    this.clChannelNumber = clChannelNumber;
    this.clSet = clSet;
    this.clUserInfo = clUserInfo;
    this.itemDescTag = itemDescTag;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
    this.ivChannel = ivChannel;
    this.ivSet = ivSet;
    this.ivTo = ivTo;
    this.ivTodo = ivTodo;
    this.report = report;
    this.tvChannel = tvChannel;
    this.tvChannelValue = tvChannelValue;
    this.tvSet = tvSet;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static FragmentMeBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentMeBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never attaches the view. Attaching is done once by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentMeBinding bind(@p0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the constructor's field order and the first null ends the block. Fixing one
    // missing id can therefore reveal the next one on the following run.
    missingId: {
      id = R.id.cl_channel_number;
      ConstraintLayout clChannelNumber = (ConstraintLayout) c_2.a(rootView, id);
      if (clChannelNumber == null) {
        break missingId;
      }

      id = R.id.cl_set;
      ConstraintLayout clSet = (ConstraintLayout) c_2.a(rootView, id);
      if (clSet == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = (ConstraintLayout) c_2.a(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.item_desc_tag;
      TextView itemDescTag = (TextView) c_2.a(rootView, id);
      if (itemDescTag == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = (ImageView) c_2.a(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) c_2.a(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_channel;
      ImageView ivChannel = (ImageView) c_2.a(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = (ImageView) c_2.a(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = (ImageView) c_2.a(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.iv_todo;
      ImageView ivTodo = (ImageView) c_2.a(rootView, id);
      if (ivTodo == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = (TextView) c_2.a(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = (TextView) c_2.a(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel_value;
      TextView tvChannelValue = (TextView) c_2.a(rootView, id);
      if (tvChannelValue == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = (TextView) c_2.a(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // Arguments must match the constructor order exactly. Neighbours share types, such as the
      // four ImageViews ivChannel, ivSet, ivTo and ivTodo, so a swap still compiles and binds the
      // wrong view.
      return new FragmentMeBinding((ConstraintLayout) rootView, clChannelNumber, clSet, clUserInfo,
          itemDescTag, itemIv, itemTitle, ivChannel, ivSet, ivTo, ivTodo, report, tvChannel,
          tvChannelValue, tvSet);
    }
    // id is the first missing view of the fourteen. Views found before it are dropped with the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
