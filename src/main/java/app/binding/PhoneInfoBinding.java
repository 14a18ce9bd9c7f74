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

/**
 * Holds the views of fragment_phone_info; every field is assigned once in the constructor and
 * never changed.
 */
public final class PhoneInfoBinding implements m7.b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  @f.p0_2
  public final TextView btnCommit;

  @f.p0_2
  public final ConstraintLayout clBrowse;

  @f.p0_2
  public final ConstraintLayout clCommit;

  @f.p0_2
  public final TextView editPhone;

  @f.p0_2
  public final EditText editRemark;

  @f.p0_2
  public final TextView itemPhone;

  @f.p0_2
  public final TextView itemRemarkLabel;

  @f.p0_2
  public final TextView itemStatus;

  @f.p0_2
  public final ImageView ivEdit;

  @f.p0_2
  public final ImageView ivRemove;

  @f.p0_2
  public final View line999;

  @f.p0_2
  public final LinearLayout llPhone;

  @f.p0_2
  public final LinearLayout llRemark;

  @f.p0_2
  public final LinearLayout llStatus;

  @f.p0_2
  public final TextView tvStatus;

  /**
   * Arguments must follow the order used in bind. Several parameters share a type, such as the
   * TextViews, so swapping two of them still compiles but wires the wrong views.
   */
  public PhoneInfoBinding(@f.p0_2 ConstraintLayout rootView, @f.p0_2 TextView btnCommit,
      @f.p0_2 ConstraintLayout clBrowse, @f.p0_2 ConstraintLayout clCommit,
      @f.p0_2 TextView editPhone, @f.p0_2 EditText editRemark,
      @f.p0_2 TextView itemPhone, @f.p0_2 TextView itemRemarkLabel,
      @f.p0_2 TextView itemStatus, @f.p0_2 ImageView ivEdit, @f.p0_2 ImageView ivRemove,
      @f.p0_2 View line999, @f.p0_2 LinearLayout llPhone, @f.p0_2 LinearLayout llRemark,
      @f.p0_2 LinearLayout llStatus, @f.p0_2 TextView tvStatus) {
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
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @f.p0_2
  public static PhoneInfoBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout
   * parameters. The root is added only by the explicit addView below. A null parent works only
   * while attachToParent is false; otherwise addView throws NullPointerException.
   */
  @f.p0_2
  public static PhoneInfoBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static PhoneInfoBinding bind(@f.p0_2 View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out with id still holding the identifier that failed. When several
    // views are absent, the lookup order decides which one is reported.
    missingId: {
      id = R.ViewIds.btn_commit;
      TextView btnCommit = (TextView) m7.c_2.a(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.ViewIds.cl_browse;
      ConstraintLayout clBrowse = (ConstraintLayout) m7.c_2.a(rootView, id);
      if (clBrowse == null) {
        break missingId;
      }

      id = R.ViewIds.cl_commit;
      ConstraintLayout clCommit = (ConstraintLayout) m7.c_2.a(rootView, id);
      if (clCommit == null) {
        break missingId;
      }

      id = R.ViewIds.edit_phone;
      TextView editPhone = (TextView) m7.c_2.a(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.ViewIds.edit_remark;
      EditText editRemark = (EditText) m7.c_2.a(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.ViewIds.item_phone;
      TextView itemPhone = (TextView) m7.c_2.a(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.ViewIds.item_remark_label;
      TextView itemRemarkLabel = (TextView) m7.c_2.a(rootView, id);
      if (itemRemarkLabel == null) {
        break missingId;
      }

      id = R.ViewIds.item_status;
      TextView itemStatus = (TextView) m7.c_2.a(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.ViewIds.iv_edit;
      ImageView ivEdit = (ImageView) m7.c_2.a(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.ViewIds.iv_remove;
      ImageView ivRemove = (ImageView) m7.c_2.a(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.ViewIds.line999;
      // line999 is not cast, so a view of any type under this id is accepted.
      View line999 = m7.c_2.a(rootView, id);
      if (line999 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_phone;
      LinearLayout llPhone = (LinearLayout) m7.c_2.a(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.ViewIds.ll_remark;
      LinearLayout llRemark = (LinearLayout) m7.c_2.a(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.ViewIds.ll_status;
      LinearLayout llStatus = (LinearLayout) m7.c_2.a(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tv_status;
      TextView tvStatus = (TextView) m7.c_2.a(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PhoneInfoBinding((ConstraintLayout) rootView, btnCommit, clBrowse, clCommit,
          editPhone, editRemark, itemPhone, itemRemarkLabel, itemStatus, ivEdit, ivRemove, line999,
          llPhone, llRemark, llStatus, tvStatus);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // "com.basic.dimoclub:id/btn_commit" for the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
