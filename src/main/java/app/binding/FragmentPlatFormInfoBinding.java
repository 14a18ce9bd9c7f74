package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.basic.dimoclub.R;
import com.basic.dimoclub.R.ViewIds;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Holds one reference per view in fragment_plat_form_info. Every field is non-null when built
 * through bind. The root must be a ConstraintLayout, and rootView and mainLayout end up as the
 * same object.
 */
public final class FragmentPlatFormInfoBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView btnCommit;

  @p0_2
  public final ConstraintLayout clBelongTeam;

  @p0_2
  public final ConstraintLayout clBrowse;

  @p0_2
  public final ConstraintLayout clCaptain;

  @p0_2
  public final ConstraintLayout clCommit;

  @p0_2
  public final ConstraintLayout clFirstRegDate;

  @p0_2
  public final ConstraintLayout clId;

  @p0_2
  public final ConstraintLayout clName;

  @p0_2
  public final ConstraintLayout clPlatformName;

  @p0_2
  public final ConstraintLayout clStatus;

  @p0_2
  public final EditText editHint;

  @p0_2
  public final EditText editId;

  @p0_2
  public final EditText editName;

  @p0_2
  public final ImageView ivEdit;

  @p0_2
  public final ImageView ivNameStar;

  @p0_2
  public final ImageView ivPlatformNameStar;

  @p0_2
  public final ImageView ivStatusStar;

  @p0_2
  public final ImageView ivTo2;

  @p0_2
  public final ImageView ivTo3;

  @p0_2
  public final ImageView ivTo4;

  @p0_2
  public final ImageView ivTo5;

  @p0_2
  public final ImageView ivTo6;

  @p0_2
  public final View divider5;

  @p0_2
  public final View divider51;

  @p0_2
  public final View divider8;

  @p0_2
  public final View divider81;

  @p0_2
  public final View divider82;

  @p0_2
  public final View divider83;

  @p0_2
  public final View divider84;

  @p0_2
  public final View divider999;

  @p0_2
  public final LinearLayout parentLayout;

  @p0_2
  public final ConstraintLayout mainLayout;

  @p0_2
  public final NestedScrollView scrollView;

  @p0_2
  public final TextView tvBelongTeam;

  @p0_2
  public final TextView tvBelongTeamLabel;

  @p0_2
  public final TextView tvCaptain;

  @p0_2
  public final TextView tvCaptainLabel;

  @p0_2
  public final TextView tvFirstRegDate;

  @p0_2
  public final TextView tvFirstRegDateLabel;

  @p0_2
  public final TextView tvIdLabel;

  @p0_2
  public final TextView tvNameLabel;

  @p0_2
  public final TextView tvPlatformName;

  @p0_2
  public final TextView tvPlatformNameLabel;

  @p0_2
  public final TextView tvStatus;

  @p0_2
  public final TextView tvStatusLabel;

  /**
   * Arguments are positional and must follow the order bind passes them. Many share a type, such
   * as the TextViews and ConstraintLayouts, so a reordered list still compiles and silently swaps
   * views.
   */
  public FragmentPlatFormInfoBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 TextView btnCommit, @p0_2 ConstraintLayout clBelongTeam,
      @p0_2 ConstraintLayout clBrowse, @p0_2 ConstraintLayout clCaptain,
      @p0_2 ConstraintLayout clCommit, @p0_2 ConstraintLayout clFirstRegDate,
      @p0_2 ConstraintLayout clId, @p0_2 ConstraintLayout clName,
      @p0_2 ConstraintLayout clPlatformName, @p0_2 ConstraintLayout clStatus,
      @p0_2 EditText editHint, @p0_2 EditText editId, @p0_2 EditText editName,
      @p0_2 ImageView ivEdit, @p0_2 ImageView ivNameStar,
      @p0_2 ImageView ivPlatformNameStar, @p0_2 ImageView ivStatusStar,
      @p0_2 ImageView ivTo2, @p0_2 ImageView ivTo3, @p0_2 ImageView ivTo4,
      @p0_2 ImageView ivTo5, @p0_2 ImageView ivTo6, @p0_2 View line5,
      @p0_2 View line51, @p0_2 View line8, @p0_2 View line81, @p0_2 View line82,
      @p0_2 View line83, @p0_2 View line84, @p0_2 View line999,
      @p0_2 LinearLayout llParent, @p0_2 ConstraintLayout main, @p0_2 NestedScrollView ns,
      @p0_2 TextView tvBelongTeam, @p0_2 TextView tvBelongTeamLabel,
      @p0_2 TextView tvCaptain, @p0_2 TextView tvCaptainLabel,
      @p0_2 TextView tvFirstRegDate, @p0_2 TextView tvFirstRegDateLabel,
      @p0_2 TextView tvIdLabel, @p0_2 TextView tvNameLabel, @p0_2 TextView tvPlatformName,
      @p0_2 TextView tvPlatformNameLabel, @p0_2 TextView tvStatus,
      @p0_2 TextView tvStatusLabel) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clBelongTeam = clBelongTeam;
    this.clBrowse = clBrowse;
    this.clCaptain = clCaptain;
    this.clCommit = clCommit;
    this.clFirstRegDate = clFirstRegDate;
    this.clId = clId;
    this.clName = clName;
    this.clPlatformName = clPlatformName;
    this.clStatus = clStatus;
    this.editHint = editHint;
    this.editId = editId;
    this.editName = editName;
    this.ivEdit = ivEdit;
    this.ivNameStar = ivNameStar;
    this.ivPlatformNameStar = ivPlatformNameStar;
    this.ivStatusStar = ivStatusStar;
    this.ivTo2 = ivTo2;
    this.ivTo3 = ivTo3;
    this.ivTo4 = ivTo4;
    this.ivTo5 = ivTo5;
    this.ivTo6 = ivTo6;
    // The line* parameters fill the divider* fields, so divider5 holds the view with id line5, and
    // so on through line999.
    this.divider5 = line5;
    this.divider51 = line51;
    this.divider8 = line8;
    this.divider81 = line81;
    this.divider82 = line82;
    this.divider83 = line83;
    this.divider84 = line84;
    this.divider999 = line999;
    // parentLayout holds the ll_parent view, mainLayout the root itself, and scrollView the ns
    // view.
    this.parentLayout = llParent;
    this.mainLayout = main;
    this.scrollView = ns;
    this.tvBelongTeam = tvBelongTeam;
    this.tvBelongTeamLabel = tvBelongTeamLabel;
    this.tvCaptain = tvCaptain;
    this.tvCaptainLabel = tvCaptainLabel;
    this.tvFirstRegDate = tvFirstRegDate;
    this.tvFirstRegDateLabel = tvFirstRegDateLabel;
    this.tvIdLabel = tvIdLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvPlatformName = tvPlatformName;
    this.tvPlatformNameLabel = tvPlatformNameLabel;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
  }

  /**
   * Returns the root passed at construction, which is the same instance as mainLayout.
   */
  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @p0_2
  public static FragmentPlatFormInfoBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below throws
   * NullPointerException.
   */
  @p0_2
  public static FragmentPlatFormInfoBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The parent then only supplies layout params,
    // and inflate returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_plat_form_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and stops at the first lookup that yields null,
   * throwing instead of building a partial binding. A root that is not a ConstraintLayout throws
   * ClassCastException.
   */
  @p0_2
  public static FragmentPlatFormInfoBinding bind(@p0_2 View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    // Breaking out of this block is the only way to reach the throw below. A run where every
    // lookup succeeds returns from inside it.
    missingId: {
      id = ViewIds.btn_commit;
      TextView btnCommit = c_2.a(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = ViewIds.cl_belong_team;
      ConstraintLayout clBelongTeam = c_2.a(rootView, id);
      if (clBelongTeam == null) {
        break missingId;
      }

      id = ViewIds.cl_browse;
      ConstraintLayout clBrowse = c_2.a(rootView, id);
      if (clBrowse == null) {
        break missingId;
      }

      id = ViewIds.cl_captain;
      ConstraintLayout clCaptain = c_2.a(rootView, id);
      if (clCaptain == null) {
        break missingId;
      }

      id = ViewIds.cl_commit;
      ConstraintLayout clCommit = c_2.a(rootView, id);
      if (clCommit == null) {
        break missingId;
      }

      id = ViewIds.cl_first_reg_date;
      ConstraintLayout clFirstRegDate = c_2.a(rootView, id);
      if (clFirstRegDate == null) {
        break missingId;
      }

      id = ViewIds.cl_id;
      ConstraintLayout clId = c_2.a(rootView, id);
      if (clId == null) {
        break missingId;
      }

      id = ViewIds.cl_name;
      ConstraintLayout clName = c_2.a(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = ViewIds.cl_platform_name;
      ConstraintLayout clPlatformName = c_2.a(rootView, id);
      if (clPlatformName == null) {
        break missingId;
      }

      id = ViewIds.cl_status;
      ConstraintLayout clStatus = c_2.a(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = ViewIds.edit_hint;
      EditText editHint = c_2.a(rootView, id);
      if (editHint == null) {
        break missingId;
      }

      id = ViewIds.edit_id;
      EditText editId = c_2.a(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = ViewIds.edit_name;
      EditText editName = c_2.a(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = ViewIds.iv_edit;
      ImageView ivEdit = c_2.a(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = ViewIds.iv_name_star;
      ImageView ivNameStar = c_2.a(rootView, id);
      if (ivNameStar == null) {
        break missingId;
      }

      id = ViewIds.iv_platform_name_star;
      ImageView ivPlatformNameStar = c_2.a(rootView, id);
      if (ivPlatformNameStar == null) {
        break missingId;
      }

      id = ViewIds.iv_status_star;
      ImageView ivStatusStar = c_2.a(rootView, id);
      if (ivStatusStar == null) {
        break missingId;
      }

      id = ViewIds.iv_to2;
      ImageView ivTo2 = c_2.a(rootView, id);
      if (ivTo2 == null) {
        break missingId;
      }

      id = ViewIds.iv_to3;
      ImageView ivTo3 = c_2.a(rootView, id);
      if (ivTo3 == null) {
        break missingId;
      }

      id = ViewIds.iv_to4;
      ImageView ivTo4 = c_2.a(rootView, id);
      if (ivTo4 == null) {
        break missingId;
      }

      id = ViewIds.iv_to5;
      ImageView ivTo5 = c_2.a(rootView, id);
      if (ivTo5 == null) {
        break missingId;
      }

      id = ViewIds.iv_to6;
      ImageView ivTo6 = c_2.a(rootView, id);
      if (ivTo6 == null) {
        break missingId;
      }

      id = ViewIds.line5;
      View line5 = c_2.a(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = ViewIds.line51;
      View line51 = c_2.a(rootView, id);
      if (line51 == null) {
        break missingId;
      }

      id = ViewIds.line8;
      View line8 = c_2.a(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = ViewIds.line81;
      View line81 = c_2.a(rootView, id);
      if (line81 == null) {
        break missingId;
      }

      id = ViewIds.line82;
      View line82 = c_2.a(rootView, id);
      if (line82 == null) {
        break missingId;
      }

      id = ViewIds.line83;
      View line83 = c_2.a(rootView, id);
      if (line83 == null) {
        break missingId;
      }

      id = ViewIds.line84;
      View line84 = c_2.a(rootView, id);
      if (line84 == null) {
        break missingId;
      }

      id = ViewIds.line999;
      View line999 = c_2.a(rootView, id);
      if (line999 == null) {
        break missingId;
      }

      id = ViewIds.ll_parent;
      LinearLayout llParent = c_2.a(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // The root is reused as main without a lookup, so this step cannot fail on a missing id and
      // leaves id unchanged. It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = ViewIds.ns;
      NestedScrollView ns = c_2.a(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = ViewIds.tv_belong_team;
      TextView tvBelongTeam = c_2.a(rootView, id);
      if (tvBelongTeam == null) {
        break missingId;
      }

      id = ViewIds.tv_belong_team_label;
      TextView tvBelongTeamLabel = c_2.a(rootView, id);
      if (tvBelongTeamLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_captain;
      TextView tvCaptain = c_2.a(rootView, id);
      if (tvCaptain == null) {
        break missingId;
      }

      id = ViewIds.tv_captain_label;
      TextView tvCaptainLabel = c_2.a(rootView, id);
      if (tvCaptainLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_first_reg_date;
      TextView tvFirstRegDate = c_2.a(rootView, id);
      if (tvFirstRegDate == null) {
        break missingId;
      }

      id = ViewIds.tv_first_reg_date_label;
      TextView tvFirstRegDateLabel = c_2.a(rootView, id);
      if (tvFirstRegDateLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_id_label;
      TextView tvIdLabel = c_2.a(rootView, id);
      if (tvIdLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_name_label;
      TextView tvNameLabel = c_2.a(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_platform_name;
      TextView tvPlatformName = c_2.a(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = ViewIds.tv_platform_name_label;
      TextView tvPlatformNameLabel = c_2.a(rootView, id);
      if (tvPlatformNameLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_status;
      TextView tvStatus = c_2.a(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_status_label;
      TextView tvStatusLabel = c_2.a(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      // The order here must match the constructor's parameter list exactly. A swap between
      // same-typed views would not be caught at compile time.
      return new FragmentPlatFormInfoBinding((ConstraintLayout) rootView, btnCommit, clBelongTeam,
          clBrowse, clCaptain, clCommit, clFirstRegDate, clId, clName, clPlatformName, clStatus,
          editHint, editId, editName, ivEdit, ivNameStar, ivPlatformNameStar, ivStatusStar, ivTo2,
          ivTo3, ivTo4, ivTo5, ivTo6, line5, line51, line8, line81, line82, line83, line84, line999,
          llParent, main, ns, tvBelongTeam, tvBelongTeamLabel, tvCaptain, tvCaptainLabel,
          tvFirstRegDate, tvFirstRegDateLabel, tvIdLabel, tvNameLabel, tvPlatformName,
          tvPlatformNameLabel, tvStatus, tvStatusLabel);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, such as an entry
    // of tv_status, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking a required view surfaces with that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
