/*
 * Holds typed references for the fragment_work_order_flow layout under a ConstraintLayout root.
 * Its views are two RecyclerViews, a commit TextView, a browse LinearLayout, two
 * ConstraintLayouts, a plain View, and five LinearLayouts with five image views and five text
 * views beside them. Both inflate overloads build the tree from that layout and pass its root to
 * bind. Bind resolves all twenty-two children by id in a fixed order; it throws a
 * NullPointerException at the first missing one, or else constructs an instance. Every field is
 * final and non-null, so once bind returns, callers can use any of them without further checks.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WorkOrderFlowBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; a host attaches or displays this view, and
   * every other field is a descendant of it.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView btnCommit;

  /**
   * Declared and cast as a LinearLayout, so the view carrying cl_browse in the layout must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final LinearLayout clBrowse;

  @androidx.annotation.NonNull
  public final ConstraintLayout clCommit;

  @androidx.annotation.NonNull
  public final ConstraintLayout clTag;

  @androidx.annotation.NonNull
  public final ImageView ivEnd;

  @androidx.annotation.NonNull
  public final ImageView ivRemove;

  @androidx.annotation.NonNull
  public final ImageView ivRestart;

  @androidx.annotation.NonNull
  public final ImageView ivSuspend;

  @androidx.annotation.NonNull
  public final ImageView ivTransfer;

  /**
   * Typed as plain View, so any widget class may carry this id; it is the only child bind stores
   * without a cast.
   */
  @androidx.annotation.NonNull
  public final View line999;

  @androidx.annotation.NonNull
  public final LinearLayout llEnd;

  @androidx.annotation.NonNull
  public final LinearLayout llRemove;

  @androidx.annotation.NonNull
  public final LinearLayout llRestart;

  @androidx.annotation.NonNull
  public final LinearLayout llSuspend;

  @androidx.annotation.NonNull
  public final LinearLayout llTrans;

  /**
   * rv and tagRv are separate lists found by separate ids; this binding attaches no adapter to
   * either, so the caller must set them up.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rv;

  @androidx.annotation.NonNull
  public final RecyclerView tagRv;

  @androidx.annotation.NonNull
  public final TextView tvEnd;

  @androidx.annotation.NonNull
  public final TextView tvRemove;

  @androidx.annotation.NonNull
  public final TextView tvRestart;

  @androidx.annotation.NonNull
  public final TextView tvSuspend;

  @androidx.annotation.NonNull
  public final TextView tvTrans;

  /**
   * Stores all twenty-three references as given with no checks; bind is the only path here that
   * guarantees each one was actually found in the tree.
   */
  public WorkOrderFlowBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView btnCommit, @androidx.annotation.NonNull LinearLayout clBrowse,
      @androidx.annotation.NonNull ConstraintLayout clCommit, @androidx.annotation.NonNull ConstraintLayout clTag,
      @androidx.annotation.NonNull ImageView ivEnd, @androidx.annotation.NonNull ImageView ivRemove, @androidx.annotation.NonNull ImageView ivRestart,
      @androidx.annotation.NonNull ImageView ivSuspend, @androidx.annotation.NonNull ImageView ivTransfer, @androidx.annotation.NonNull View line999,
      @androidx.annotation.NonNull LinearLayout llEnd, @androidx.annotation.NonNull LinearLayout llRemove,
      @androidx.annotation.NonNull LinearLayout llRestart, @androidx.annotation.NonNull LinearLayout llSuspend,
      @androidx.annotation.NonNull LinearLayout llTrans, @androidx.annotation.NonNull RecyclerView rv, @androidx.annotation.NonNull RecyclerView tagRv,
      @androidx.annotation.NonNull TextView tvEnd, @androidx.annotation.NonNull TextView tvRemove, @androidx.annotation.NonNull TextView tvRestart,
      @androidx.annotation.NonNull TextView tvSuspend, @androidx.annotation.NonNull TextView tvTrans) {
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

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static WorkOrderFlowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters stay unresolved; prefer the
    // three-argument form when the host container is known.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static WorkOrderFlowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, and the attach happens below at most
    // once. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_work_order_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind does all the child lookups, so a layout missing any required id fails here, right after
    // inflation.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static WorkOrderFlowBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // The order of the lookups fixes which id is reported. If btn_commit and cl_tag are both
    // missing, the block is left at btn_commit, and cl_tag is never checked.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_browse;
      LinearLayout clBrowse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBrowse == null) {
        break missingId;
      }

      id = R.id.cl_commit;
      ConstraintLayout clCommit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCommit == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      ImageView ivRestart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.iv_suspend;
      ImageView ivSuspend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuspend == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      // The result is not cast, so an absent view is the only way this step can fail; whatever
      // type carries line999 is accepted.
      id = R.id.line999;
      View line999 = ViewBindings.findChildViewById(rootView, id);
      if (line999 == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      LinearLayout llRemove = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.ll_restart;
      LinearLayout llRestart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRestart == null) {
        break missingId;
      }

      id = R.id.ll_suspend;
      LinearLayout llSuspend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSuspend == null) {
        break missingId;
      }

      id = R.id.ll_trans;
      LinearLayout llTrans = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTrans == null) {
        break missingId;
      }

      // The id rv is matched against every descendant; a nested view with the same id found
      // earlier in the traversal would be returned instead.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_suspend;
      TextView tvSuspend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuspend == null) {
        break missingId;
      }

      // tv_trans is the last lookup, so it is reported missing only when all twenty-one earlier
      // children were found.
      id = R.id.tv_trans;
      TextView tvTrans = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's top view to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here instead of the missing-view
      // error.
      return new WorkOrderFlowBinding((ConstraintLayout) rootView, btnCommit, clBrowse, clCommit,
          clTag, ivEnd, ivRemove, ivRestart, ivSuspend, ivTransfer, line999, llEnd, llRemove,
          llRestart, llSuspend, llTrans, rv, tagRv, tvEnd, tvRemove, tvRestart, tvSuspend, tvTrans);
    }
    // getResourceName converts the id left in place by the failed lookup into its
    // package-qualified name, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
