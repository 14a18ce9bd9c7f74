/*
 * Wraps the fragment_phone_info layout, exposing its root ConstraintLayout and fifteen children:
 * six text views, one edit text, two image views, two nested ConstraintLayouts, three
 * LinearLayouts and a plain divider view. Both inflate overloads end in bind, which can also bind
 * a view inflated elsewhere. bind looks up the fifteen ids in a fixed order and stops at the first
 * missing one with a NullPointerException naming it. A constructed instance therefore never has a
 * null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import androidx.viewbinding.ViewBindings;

public final class PhoneInfoBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView btnCommit;

  @androidx.annotation.NonNull
  public final ConstraintLayout clBrowse;

  @androidx.annotation.NonNull
  public final ConstraintLayout clCommit;

  /**
   * Held as a TextView even though its id is edit_phone, so bind accepts any TextView, including
   * an EditText, under that id.
   */
  @androidx.annotation.NonNull
  public final TextView editPhone;

  /**
   * Cast to EditText in bind, so the layout must place an EditText or a subclass under
   * edit_remark.
   */
  @androidx.annotation.NonNull
  public final EditText editRemark;

  @androidx.annotation.NonNull
  public final TextView itemPhone;

  @androidx.annotation.NonNull
  public final TextView itemRemarkLabel;

  @androidx.annotation.NonNull
  public final TextView itemStatus;

  @androidx.annotation.NonNull
  public final ImageView ivEdit;

  @androidx.annotation.NonNull
  public final ImageView ivRemove;

  /**
   * Held as a plain View; bind accepts a view of any class under line999.
   */
  @androidx.annotation.NonNull
  public final View line999;

  @androidx.annotation.NonNull
  public final LinearLayout llPhone;

  @androidx.annotation.NonNull
  public final LinearLayout llRemark;

  @androidx.annotation.NonNull
  public final LinearLayout llStatus;

  @androidx.annotation.NonNull
  public final TextView tvStatus;

  public PhoneInfoBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView btnCommit,
      @androidx.annotation.NonNull ConstraintLayout clBrowse, @androidx.annotation.NonNull ConstraintLayout clCommit,
      @androidx.annotation.NonNull TextView editPhone, @androidx.annotation.NonNull EditText editRemark,
      @androidx.annotation.NonNull TextView itemPhone, @androidx.annotation.NonNull TextView itemRemarkLabel,
      @androidx.annotation.NonNull TextView itemStatus, @androidx.annotation.NonNull ImageView ivEdit, @androidx.annotation.NonNull ImageView ivRemove,
      @androidx.annotation.NonNull View line999, @androidx.annotation.NonNull LinearLayout llPhone, @androidx.annotation.NonNull LinearLayout llRemark,
      @androidx.annotation.NonNull LinearLayout llStatus, @androidx.annotation.NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clBrowse = clBrowse;
    this.clCommit = clCommit;
    this.editPhone = editPhone;
    this.editRemark = editRemark;
    this.itemPhone = itemPhone;
    this.itemRemarkLabel = itemRemarkLabel;
    this.itemStatus = itemStatus;
    this.ivEdit = ivEdit;
    this.ivRemove = ivRemove;
    this.line999 = line999;
    this.llPhone = llPhone;
    this.llRemark = llRemark;
    this.llStatus = llStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PhoneInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given: the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PhoneInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the fragment_phone_info root itself. Attaching is done
    // afterwards by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PhoneInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_browse;
      // Nested layouts are found because the search covers every descendant of the root, not only
      // its direct children.
      ConstraintLayout clBrowse = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBrowse == null) {
        break missingId;
      }

      id = R.id.cl_commit;
      ConstraintLayout clCommit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCommit == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextView editPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      // A view under edit_remark that is not an EditText fails here with ClassCastException
      // instead of the missing-view error.
      EditText editRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_remark_label;
      TextView itemRemarkLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRemarkLabel == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.line999;
      View line999 = ViewBindings.findChildViewById(rootView, id);
      if (line999 == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new PhoneInfoBinding((ConstraintLayout) rootView, btnCommit, clBrowse, clCommit,
          editPhone, editRemark, itemPhone, itemRemarkLabel, itemStatus, ivEdit, ivRemove, line999,
          llPhone, llRemark, llStatus, tvStatus);
    }
    // Example: if every id up to iv_edit is found but iv_remove is missing, the message ends with
    // id/iv_remove, and line999 and the ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
