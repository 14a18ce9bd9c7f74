/*
 * Holds typed references to the views of the layout resource fragment_plat_form_info, so callers
 * can reach them as fields instead of searching by ID. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child under that root, stops at the first
 * one that is absent and reports its resource name. Otherwise bind feeds all lookups, in a fixed
 * positional order, to the constructor. The root must be a ConstraintLayout; getRoot returns it,
 * and mainLayout holds that same object, and every field is final, so a binding reflects one
 * inflated tree for its whole life.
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
import androidx.core.widget.NestedScrollView;

import com.basic.dimoclub.R;
import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The shown code creates instances only in bind; the public constructor checks nothing, so passing
 * views from different trees would give a binding that mixes them.
 */
public final class FragmentPlatFormInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout clBelongTeam;

  @NonNull
  public final ConstraintLayout clBrowse;

  @NonNull
  public final ConstraintLayout clCaptain;

  @NonNull
  public final ConstraintLayout clCommit;

  @NonNull
  public final ConstraintLayout clFirstRegDate;

  @NonNull
  public final ConstraintLayout clId;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPlatformName;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final EditText editHint;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivNameStar;

  @NonNull
  public final ImageView ivPlatformNameStar;

  @NonNull
  public final ImageView ivStatusStar;

  @NonNull
  public final ImageView ivTo2;

  @NonNull
  public final ImageView ivTo3;

  @NonNull
  public final ImageView ivTo4;

  @NonNull
  public final ImageView ivTo5;

  @NonNull
  public final ImageView ivTo6;

  /**
   * The eight divider fields are filled from views whose layout IDs are line5, line51, line8,
   * line81, line82, line83, line84 and line999, keeping the numeric suffix unchanged.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final View divider51;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider81;

  @NonNull
  public final View divider82;

  @NonNull
  public final View divider83;

  @NonNull
  public final View divider84;

  @NonNull
  public final View divider999;

  /**
   * Filled from the view with layout ID ll_parent.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Same object as rootView, because bind passes the root itself for this slot rather than a
   * looked-up child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Filled from the view with layout ID ns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBelongTeam;

  @NonNull
  public final TextView tvBelongTeamLabel;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvCaptainLabel;

  @NonNull
  public final TextView tvFirstRegDate;

  @NonNull
  public final TextView tvFirstRegDateLabel;

  @NonNull
  public final TextView tvIdLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final TextView tvPlatformNameLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLabel;

  /**
   * Assigns arguments to fields purely by position; many parameters share a type, so swapping two
   * arguments of the same type still compiles and silently binds the wrong view to a field.
   */
  public FragmentPlatFormInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull ConstraintLayout clBelongTeam,
      @NonNull ConstraintLayout clBrowse, @NonNull ConstraintLayout clCaptain,
      @NonNull ConstraintLayout clCommit, @NonNull ConstraintLayout clFirstRegDate,
      @NonNull ConstraintLayout clId, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clPlatformName, @NonNull ConstraintLayout clStatus,
      @NonNull EditText editHint, @NonNull EditText editId, @NonNull EditText editName,
      @NonNull ImageView ivEdit, @NonNull ImageView ivNameStar,
      @NonNull ImageView ivPlatformNameStar, @NonNull ImageView ivStatusStar,
      @NonNull ImageView ivTo2, @NonNull ImageView ivTo3, @NonNull ImageView ivTo4,
      @NonNull ImageView ivTo5, @NonNull ImageView ivTo6, @NonNull View line5,
      @NonNull View line51, @NonNull View line8, @NonNull View line81, @NonNull View line82,
      @NonNull View line83, @NonNull View line84, @NonNull View line999,
      @NonNull LinearLayout llParent, @NonNull ConstraintLayout main, @NonNull NestedScrollView ns,
      @NonNull TextView tvBelongTeam, @NonNull TextView tvBelongTeamLabel,
      @NonNull TextView tvCaptain, @NonNull TextView tvCaptainLabel,
      @NonNull TextView tvFirstRegDate, @NonNull TextView tvFirstRegDateLabel,
      @NonNull TextView tvIdLabel, @NonNull TextView tvNameLabel, @NonNull TextView tvPlatformName,
      @NonNull TextView tvPlatformNameLabel, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusLabel) {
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
    // From here on, parameter names follow layout IDs while field names differ, so line5 becomes
    // divider5 and so on; match them by position, not by name.
    this.divider5 = line5;
    this.divider51 = line51;
    this.divider8 = line8;
    this.divider81 = line81;
    this.divider82 = line82;
    this.divider83 = line83;
    this.divider84 = line84;
    this.divider999 = line999;
    // llParent becomes parentLayout, main becomes mainLayout and ns becomes scrollView.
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
   * Satisfies ViewBinding by returning the root that bind received; it is the same reference as
   * mainLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params built from its layout_
   * attributes; inflate(inflater) behaves exactly like inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentPlatFormInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatFormInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the call
    // returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_plat_form_info, parent, false);
    // Attaching is done by hand; attachToParent true needs a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate; every required view must be
   * found among rootView's descendants or no binding is returned.
   */
  @NonNull
  public static FragmentPlatFormInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the ID of the
    // view that was not found; the error message below relies on this.
    int id;
    // Any break from this labeled block skips the constructor call and falls through to the error;
    // reaching the end of the block returns the finished binding.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both btn_commit and
      // tv_status are absent, only btn_commit is reported.
      id = R.id.btn_commit;
      // findChildViewById returns null when nothing matches, and its result type is inferred from
      // the declared local, so a view of another class carrying this ID fails with
      // ClassCastException at this assignment.
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_belong_team;
      ConstraintLayout clBelongTeam = ViewBindings.findChildViewById(rootView, id);
      if (clBelongTeam == null) {
        break missingId;
      }

      id = R.id.cl_browse;
      ConstraintLayout clBrowse = ViewBindings.findChildViewById(rootView, id);
      if (clBrowse == null) {
        break missingId;
      }

      id = R.id.cl_captain;
      ConstraintLayout clCaptain = ViewBindings.findChildViewById(rootView, id);
      if (clCaptain == null) {
        break missingId;
      }

      id = R.id.cl_commit;
      ConstraintLayout clCommit = ViewBindings.findChildViewById(rootView, id);
      if (clCommit == null) {
        break missingId;
      }

      id = R.id.cl_first_reg_date;
      ConstraintLayout clFirstRegDate = ViewBindings.findChildViewById(rootView, id);
      if (clFirstRegDate == null) {
        break missingId;
      }

      id = R.id.cl_id;
      ConstraintLayout clId = ViewBindings.findChildViewById(rootView, id);
      if (clId == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_platform_name;
      ConstraintLayout clPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (clPlatformName == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.edit_hint;
      EditText editHint = ViewBindings.findChildViewById(rootView, id);
      if (editHint == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_name_star;
      ImageView ivNameStar = ViewBindings.findChildViewById(rootView, id);
      if (ivNameStar == null) {
        break missingId;
      }

      id = R.id.iv_platform_name_star;
      ImageView ivPlatformNameStar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformNameStar == null) {
        break missingId;
      }

      id = R.id.iv_status_star;
      ImageView ivStatusStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusStar == null) {
        break missingId;
      }

      id = R.id.iv_to2;
      ImageView ivTo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo2 == null) {
        break missingId;
      }

      id = R.id.iv_to3;
      ImageView ivTo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo3 == null) {
        break missingId;
      }

      id = R.id.iv_to4;
      ImageView ivTo4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo4 == null) {
        break missingId;
      }

      id = R.id.iv_to5;
      ImageView ivTo5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo5 == null) {
        break missingId;
      }

      id = R.id.iv_to6;
      ImageView ivTo6 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo6 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line51;
      View line51 = ViewBindings.findChildViewById(rootView, id);
      if (line51 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line81;
      View line81 = ViewBindings.findChildViewById(rootView, id);
      if (line81 == null) {
        break missingId;
      }

      id = R.id.line82;
      View line82 = ViewBindings.findChildViewById(rootView, id);
      if (line82 == null) {
        break missingId;
      }

      id = R.id.line83;
      View line83 = ViewBindings.findChildViewById(rootView, id);
      if (line83 == null) {
        break missingId;
      }

      id = R.id.line84;
      View line84 = ViewBindings.findChildViewById(rootView, id);
      if (line84 == null) {
        break missingId;
      }

      id = R.id.line999;
      View line999 = ViewBindings.findChildViewById(rootView, id);
      if (line999 == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is cast to fill the
      // main slot; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.tv_belong_team;
      TextView tvBelongTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongTeam == null) {
        break missingId;
      }

      id = R.id.tv_belong_team_label;
      TextView tvBelongTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongTeamLabel == null) {
        break missingId;
      }

      id = R.id.tv_captain;
      TextView tvCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptain == null) {
        break missingId;
      }

      id = R.id.tv_captain_label;
      TextView tvCaptainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptainLabel == null) {
        break missingId;
      }

      id = R.id.tv_first_reg_date;
      TextView tvFirstRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRegDate == null) {
        break missingId;
      }

      id = R.id.tv_first_reg_date_label;
      TextView tvFirstRegDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRegDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_id_label;
      TextView tvIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.tv_platform_name_label;
      TextView tvPlatformNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      // All lookups are non-null at this point, and the root cast repeats the one taken for main,
      // so rootView and mainLayout end up as the same object.
      return new FragmentPlatFormInfoBinding((ConstraintLayout) rootView, btnCommit, clBelongTeam,
          clBrowse, clCaptain, clCommit, clFirstRegDate, clId, clName, clPlatformName, clStatus,
          editHint, editId, editName, ivEdit, ivNameStar, ivPlatformNameStar, ivStatusStar, ivTo2,
          ivTo3, ivTo4, ivTo5, ivTo6, line5, line51, line8, line81, line82, line83, line84, line999,
          llParent, main, ns, tvBelongTeam, tvBelongTeamLabel, tvCaptain, tvCaptainLabel,
          tvFirstRegDate, tvFirstRegDateLabel, tvIdLabel, tvNameLabel, tvPlatformName,
          tvPlatformNameLabel, tvStatus, tvStatusLabel);
    }
    // Reached only through break; getResourceName turns the numeric ID into its package:type/name
    // form, so a missing tv_status gives a message ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind or inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
