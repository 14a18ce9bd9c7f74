/*
 * Holds typed references to the item_work_order_flow layout: a ConstraintLayout root with eleven
 * required children. Among them are an inner ConstraintLayout, a RecyclerView for images, a
 * ShapeableImageView and several TextViews. inflate builds the tree detached, adds it to the
 * parent only on request, and calls bind. bind looks up the children by id one after another,
 * keeping the current id in a local so the failure path can name it. It builds the holder only
 * when all eleven were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemWorkOrderFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView fillTv;

  /**
   * This holder sets no adapter or layout manager on the nested list; it only exposes the view.
   */
  @NonNull
  public final RecyclerView itemImgRv;

  @NonNull
  public final ShapeableImageView ivUser;

  /**
   * Typed as plain View, since bind requires only that it is present.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToUsername;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsername;

  /**
   * Takes the root plus the eleven children in the same order bind finds them; arguments are
   * stored without checks.
   */
  public ItemWorkOrderFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull TextView fillTv, @NonNull RecyclerView itemImgRv,
      @NonNull ShapeableImageView ivUser, @NonNull View line2, @NonNull LinearLayout llName,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvToUsername,
      @NonNull TextView tvType, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.fillTv = fillTv;
    this.itemImgRv = itemImgRv;
    this.ivUser = ivUser;
    this.line2 = line2;
    this.llName = llName;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvToUsername = tvToUsername;
    this.tvType = tvType;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item comes back detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root instead of parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_work_order_flow, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderFlowBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The labelled block lets any failed lookup jump straight to the error path with id set;
      // e.g. if cl_1 is found but fill_tv is not, id equals R.id.fill_tv when the block is left.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.fill_tv;
      TextView fillTv = ViewBindings.findChildViewById(rootView, id);
      if (fillTv == null) {
        break missingId;
      }

      id = R.id.item_img_rv;
      RecyclerView itemImgRv = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRv == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_username;
      TextView tvToUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvToUsername == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all lookups pass.
      return new ItemWorkOrderFlowBinding((ConstraintLayout) rootView, cl1, fillTv, itemImgRv,
          ivUser, line2, llName, tvContent, tvTime, tvToUsername, tvType, tvUsername);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
