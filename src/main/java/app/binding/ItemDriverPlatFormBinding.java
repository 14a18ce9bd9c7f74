/*
 * Gives typed access to the views of the item_driver_plat_form layout, whose root is a
 * LinearLayout. inflate inflates that layout and hands its root to bind. bind looks up 11 child
 * ids in order and builds the binding only when all of them are found; otherwise it throws, naming
 * the first id that is missing. The references are final and set once in the constructor, so a
 * binding stays tied to one item view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class ItemDriverPlatFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemCaptainLabel;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemUidLabel;

  @NonNull
  public final TextView itemUpdateTv;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llUpdateTv;

  @NonNull
  public final LinearLayout llVx;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvUid;

  /**
   * Copies the references without checks; bind is the path that makes sure none of them is null.
   */
  public ItemDriverPlatFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCaptainLabel, @NonNull ImageView itemImg, @NonNull TextView itemName,
      @NonNull TextView itemUidLabel, @NonNull TextView itemUpdateTv,
      @NonNull LinearLayout llName, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llUpdateTv, @NonNull LinearLayout llVx, @NonNull TextView tvCaptain,
      @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.itemCaptainLabel = itemCaptainLabel;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemUidLabel = itemUidLabel;
    this.itemUpdateTv = itemUpdateTv;
    this.llName = llName;
    this.llStatus = llStatus;
    this.llUpdateTv = llUpdateTv;
    this.llVx = llVx;
    this.tvCaptain = tvCaptain;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the binding was built on.
    return rootView;
  }

  @NonNull
  public static ItemDriverPlatFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are ignored and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverPlatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; addView below does the
    // attaching, so attachToParent set to true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_driver_plat_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches each id under rootView in field order, keeping the current id in id so the labeled
   * break can report it. Lookup stops at the first miss: if both item_name and tv_uid are absent,
   * only item_name is named in the exception.
   */
  @NonNull
  public static ItemDriverPlatFormBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, leaves the block with that view's id.
    missingId: {
      id = R.id.item_captain_label;
      TextView itemCaptainLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemCaptainLabel == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_uid_label;
      TextView itemUidLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemUidLabel == null) {
        break missingId;
      }

      id = R.id.item_update_tv;
      TextView itemUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateTv == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_update_tv;
      LinearLayout llUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTv == null) {
        break missingId;
      }

      id = R.id.ll_vx;
      LinearLayout llVx = ViewBindings.findChildViewById(rootView, id);
      if (llVx == null) {
        break missingId;
      }

      id = R.id.tv_captain;
      TextView tvCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptain == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // Reached only when all 11 views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemDriverPlatFormBinding((LinearLayout) rootView, itemCaptainLabel, itemImg,
          itemName, itemUidLabel, itemUpdateTv, llName, llStatus, llUpdateTv, llVx, tvCaptain,
          tvUid);
    }
    // Turns the numeric id into its package:type/entry name for the message, so a missing tv_uid
    // reads as a name ending in id/tv_uid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
