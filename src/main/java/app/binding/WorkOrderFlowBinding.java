package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

import m7.b_2;
import m7.c_2;

/**
 * Holds every view of fragment_work_order_flow, all found once in bind and kept in final fields.
 * Each child listed here must exist in the layout, or bind throws rather than leaving a field
 * null.
 */
public final class WorkOrderFlowBinding implements b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  @f.p0_2
  public final TextView btnCommit;

  @f.p0_2
  public final LinearLayout clBrowse;

  @f.p0_2
  public final ConstraintLayout clCommit;

  @f.p0_2
  public final ConstraintLayout clTag;

  @f.p0_2
  public final ImageView ivEnd;

  @f.p0_2
  public final ImageView ivRemove;

  @f.p0_2
  public final ImageView ivRestart;

  @f.p0_2
  public final ImageView ivSuspend;

  @f.p0_2
  public final ImageView ivTransfer;

  @f.p0_2
  public final View line999;

  @f.p0_2
  public final LinearLayout llEnd;

  @f.p0_2
  public final LinearLayout llRemove;

  @f.p0_2
  public final LinearLayout llRestart;

  @f.p0_2
  public final LinearLayout llSuspend;

  @f.p0_2
  public final LinearLayout llTrans;

  @f.p0_2
  public final RecyclerView rv;

  @f.p0_2
  public final RecyclerView tagRv;

  @f.p0_2
  public final TextView tvEnd;

  @f.p0_2
  public final TextView tvRemove;

  @f.p0_2
  public final TextView tvRestart;

  @f.p0_2
  public final TextView tvSuspend;

  @f.p0_2
  public final TextView tvTrans;

  /**
   * Stores the views as given, with no checks. Only bind verifies that each one exists.
   */
  public WorkOrderFlowBinding(@f.p0_2 ConstraintLayout rootView,
      @f.p0_2 TextView btnCommit, @f.p0_2 LinearLayout clBrowse,
      @f.p0_2 ConstraintLayout clCommit, @f.p0_2 ConstraintLayout clTag,
      @f.p0_2 ImageView ivEnd, @f.p0_2 ImageView ivRemove, @f.p0_2 ImageView ivRestart,
      @f.p0_2 ImageView ivSuspend, @f.p0_2 ImageView ivTransfer, @f.p0_2 View line999,
      @f.p0_2 LinearLayout llEnd, @f.p0_2 LinearLayout llRemove,
      @f.p0_2 LinearLayout llRestart, @f.p0_2 LinearLayout llSuspend,
      @f.p0_2 LinearLayout llTrans, @f.p0_2 RecyclerView rv, @f.p0_2 RecyclerView tagRv,
      @f.p0_2 TextView tvEnd, @f.p0_2 TextView tvRemove, @f.p0_2 TextView tvRestart,
      @f.p0_2 TextView tvSuspend, @f.p0_2 TextView tvTrans) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clBrowse = clBrowse;
    this.clCommit = clCommit;
    this.clTag = clTag;
    this.ivEnd = ivEnd;
    this.ivRemove = ivRemove;
    this.ivRestart = ivRestart;
    this.ivSuspend = ivSuspend;
    this.ivTransfer = ivTransfer;
    this.line999 = line999;
    this.llEnd = llEnd;
    this.llRemove = llRemove;
    this.llRestart = llRestart;
    this.llSuspend = llSuspend;
    this.llTrans = llTrans;
    this.rv = rv;
    this.tagRv = tagRv;
    this.tvEnd = tvEnd;
    this.tvRemove = tvRemove;
    this.tvRestart = tvRestart;
    this.tvSuspend = tvSuspend;
    this.tvTrans = tvTrans;
  }

  /**
   * Returns the same root view stored in rootView.
   */
  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the XML root are not resolved against a
   * container. Use the three-argument form when the parent is known.
   */
  @f.p0_2
  public static WorkOrderFlowBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static WorkOrderFlowBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the inflated root is returned rather than
    // parent. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_work_order_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Its cast runs only after every child was found, so a
   * missing child is reported before a wrong root type.
   */
  @f.p0_2
  public static WorkOrderFlowBinding bind(@f.p0_2 View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids are checked in this order. When several views are missing, only the first one in this
      // sequence is named in the exception.
      id = R.ViewIds.btn_commit;
      TextView btnCommit = (TextView) c_2.a(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.ViewIds.cl_browse;
      LinearLayout clBrowse = (LinearLayout) c_2.a(rootView, id);
      if (clBrowse == null) {
        break missingId;
      }

      id = R.ViewIds.cl_commit;
      ConstraintLayout clCommit = (ConstraintLayout) c_2.a(rootView, id);
      if (clCommit == null) {
        break missingId;
      }

      id = R.ViewIds.cl_tag;
      ConstraintLayout clTag = (ConstraintLayout) c_2.a(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.ViewIds.iv_end;
      ImageView ivEnd = (ImageView) c_2.a(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.ViewIds.iv_remove;
      ImageView ivRemove = (ImageView) c_2.a(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.ViewIds.iv_restart;
      ImageView ivRestart = (ImageView) c_2.a(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.ViewIds.iv_suspend;
      ImageView ivSuspend = (ImageView) c_2.a(rootView, id);
      if (ivSuspend == null) {
        break missingId;
      }

      id = R.ViewIds.iv_transfer;
      ImageView ivTransfer = (ImageView) c_2.a(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      // line999 is kept as a plain View with no cast, so its element type in the layout can change
      // without breaking bind.
      id = R.ViewIds.line999;
      View line999 = c_2.a(rootView, id);
      if (line999 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_end;
      LinearLayout llEnd = (LinearLayout) c_2.a(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.ViewIds.ll_remove;
      LinearLayout llRemove = (LinearLayout) c_2.a(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.ViewIds.ll_restart;
      LinearLayout llRestart = (LinearLayout) c_2.a(rootView, id);
      if (llRestart == null) {
        break missingId;
      }

      id = R.ViewIds.ll_suspend;
      LinearLayout llSuspend = (LinearLayout) c_2.a(rootView, id);
      if (llSuspend == null) {
        break missingId;
      }

      id = R.ViewIds.ll_trans;
      LinearLayout llTrans = (LinearLayout) c_2.a(rootView, id);
      if (llTrans == null) {
        break missingId;
      }

      id = R.ViewIds.rv;
      RecyclerView rv = (RecyclerView) c_2.a(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.ViewIds.tag_rv;
      RecyclerView tagRv = (RecyclerView) c_2.a(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.ViewIds.tv_end;
      TextView tvEnd = (TextView) c_2.a(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.ViewIds.tv_remove;
      TextView tvRemove = (TextView) c_2.a(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.ViewIds.tv_restart;
      TextView tvRestart = (TextView) c_2.a(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.ViewIds.tv_suspend;
      TextView tvSuspend = (TextView) c_2.a(rootView, id);
      if (tvSuspend == null) {
        break missingId;
      }

      id = R.ViewIds.tv_trans;
      TextView tvTrans = (TextView) c_2.a(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      return new WorkOrderFlowBinding((ConstraintLayout) rootView, btnCommit, clBrowse, clCommit,
          clTag, ivEnd, ivRemove, ivRestart, ivSuspend, ivTransfer, line999, llEnd, llRemove,
          llRestart, llSuspend, llTrans, rv, tagRv, tvEnd, tvRemove, tvRestart, tvSuspend, tvTrans);
    }
    // The message carries the full resource name in "package:type/entry" form. Callers that catch
    // this must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
