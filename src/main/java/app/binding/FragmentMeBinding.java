/*
 * Holds typed references to the views of the fragment_me layout, so callers need not look each one
 * up by id. Both inflate overloads build the layout and pass its root to bind, and a caller may
 * also pass an already inflated root to bind directly. bind looks up fourteen children by id in a
 * fixed order. It throws on the first one that is absent, naming that id's resource; otherwise it
 * builds the object, whose fields are final. getRoot returns the same root that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout only after every lookup has succeeded, so a root
   * of another class fails at that point with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChannelNumber;

  @NonNull
  public final ConstraintLayout clSet;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final TextView itemDescTag;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final ImageView ivTodo;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelValue;

  @NonNull
  public final TextView tvSet;

  /**
   * Stores the views as given without checking them; bind is the path that rejects any null before
   * this constructor runs.
   */
  public FragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChannelNumber, @NonNull ConstraintLayout clSet,
      @NonNull ConstraintLayout clUserInfo, @NonNull TextView itemDescTag,
      @NonNull ImageView itemIv, @NonNull TextView itemTitle, @NonNull ImageView ivChannel,
      @NonNull ImageView ivSet, @NonNull ImageView ivTo, @NonNull ImageView ivTodo,
      @NonNull TextView report, @NonNull TextView tvChannel, @NonNull TextView tvChannelValue,
      @NonNull TextView tvSet) {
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

  /**
   * Returns the view bind cast, which is the one inflate created or the caller passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML layout parameters on the root are not resolved against any container,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout parameters for
    // the parent's type without adding the view; the add happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is declared outside the labeled block so that it still holds the failing lookup's id
    // after a break.
    missingId: {
      id = R.id.cl_channel_number;
      // findChildViewById searches the root's descendants, not the root itself; a hit of another
      // view class fails at the cast with ClassCastException instead of the missing-view error.
      ConstraintLayout clChannelNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChannelNumber == null) {
        break missingId;
      }

      id = R.id.cl_set;
      ConstraintLayout clSet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSet == null) {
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

      id = R.id.iv_channel;
      ImageView ivChannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.iv_todo;
      ImageView ivTodo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTodo == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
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

      id = R.id.tv_set;
      TextView tvSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the lookups run in the order the
      // fields are declared.
      return new FragmentMeBinding((ConstraintLayout) rootView, clChannelNumber, clSet, clUserInfo,
          itemDescTag, itemIv, itemTitle, ivChannel, ivSet, ivTo, ivTodo, report, tvChannel,
          tvChannelValue, tvSet);
    }
    // Example: if cl_channel_number is found but cl_set is not, id still holds R.id.cl_set, so the
    // message ends with that resource name in package:id/cl_set form, and the twelve later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
