/*
 * Holds direct references to the views of R.layout.activity_create_driver_plat_form, so callers
 * read fields instead of searching the tree. The inflate methods build that layout and pass the
 * new root to bind. Callers that already have a tree can call bind directly. bind looks up each
 * required id under the root in a fixed order and builds the object through the constructor, or
 * throws a NullPointerException that names the first id it could not find. All fields are final
 * and set once, so an instance keeps pointing at the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class CreateDriverPlatformBinding implements ViewBinding {

  /**
   * The top view of the bound tree. bind stores this same object here and in main, so both fields
   * refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Binding for the view with id app_bar, made through LayoutBarBinding.bind. That view's own
   * children are reached through this object, not as fields here.
   */
  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final TextView btnCommit;

  /**
   * This and the following cl fields are ConstraintLayout views found by id under the root, and
   * bind requires each one to exist.
   */
  @NonNull
  public final ConstraintLayout clBelongTeam;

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

  /**
   * editHint, editId and editName are the three EditText inputs, and their current text can be
   * read through these fields.
   */
  @NonNull
  public final EditText editHint;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivNameStar;

  @NonNull
  public final ImageView ivPlatformNameStar;

  @NonNull
  public final ImageView ivStatusStar;

  /**
   * ivTo2 through ivTo24 are five ImageViews, each under its own id, and bind treats every one of
   * them as required.
   */
  @NonNull
  public final ImageView ivTo2;

  @NonNull
  public final ImageView ivTo21;

  @NonNull
  public final ImageView ivTo22;

  @NonNull
  public final ImageView ivTo23;

  @NonNull
  public final ImageView ivTo24;

  /**
   * The line fields are typed only as View, so bind applies no cast to them and accepts a view of
   * any class under these ids.
   */
  @NonNull
  public final View line5;

  @NonNull
  public final View line51;

  @NonNull
  public final View line8;

  @NonNull
  public final View line81;

  @NonNull
  public final View line82;

  @NonNull
  public final View line83;

  @NonNull
  public final View line84;

  @NonNull
  public final View line999;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Same object as root when built by bind, because bind passes the root view, cast to
   * ConstraintLayout, for both parameters.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * bind casts the view with id ns to NestedScrollView, so a view of another class under that id
   * fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView ns;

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
   * Stores the given views without any lookup or null check. bind is the path that finds them in
   * an inflated tree and ensures none is null. The parameter order must match the argument order
   * in bind's call.
   */
  public CreateDriverPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBarBinding appBar, @NonNull TextView btnCommit,
      @NonNull ConstraintLayout clBelongTeam, @NonNull ConstraintLayout clCaptain,
      @NonNull ConstraintLayout clCommit, @NonNull ConstraintLayout clFirstRegDate,
      @NonNull ConstraintLayout clId, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clPlatformName, @NonNull ConstraintLayout clStatus,
      @NonNull EditText editHint, @NonNull EditText editId, @NonNull EditText editName,
      @NonNull ImageView ivNameStar, @NonNull ImageView ivPlatformNameStar,
      @NonNull ImageView ivStatusStar, @NonNull ImageView ivTo2, @NonNull ImageView ivTo21,
      @NonNull ImageView ivTo22, @NonNull ImageView ivTo23, @NonNull ImageView ivTo24,
      @NonNull View line5, @NonNull View line51, @NonNull View line8, @NonNull View line81,
      @NonNull View line82, @NonNull View line83, @NonNull View line84,
      @NonNull View line999, @NonNull LinearLayout llParent, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView ns, @NonNull TextView tvBelongTeam,
      @NonNull TextView tvBelongTeamLabel, @NonNull TextView tvCaptain,
      @NonNull TextView tvCaptainLabel, @NonNull TextView tvFirstRegDate,
      @NonNull TextView tvFirstRegDateLabel, @NonNull TextView tvIdLabel,
      @NonNull TextView tvNameLabel, @NonNull TextView tvPlatformName,
      @NonNull TextView tvPlatformNameLabel, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusLabel) {
    this.root = rootView;
    this.appBar = appBar;
    this.btnCommit = btnCommit;
    this.clBelongTeam = clBelongTeam;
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
    this.ivNameStar = ivNameStar;
    this.ivPlatformNameStar = ivPlatformNameStar;
    this.ivStatusStar = ivStatusStar;
    this.ivTo2 = ivTo2;
    this.ivTo21 = ivTo21;
    this.ivTo22 = ivTo22;
    this.ivTo23 = ivTo23;
    this.ivTo24 = ivTo24;
    this.line5 = line5;
    this.line51 = line51;
    this.line8 = line8;
    this.line81 = line81;
    this.line82 = line82;
    this.line83 = line83;
    this.line84 = line84;
    this.line999 = line999;
    this.llParent = llParent;
    this.main = main;
    this.ns = ns;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the rootView given to the constructor, which is the top of the inflated tree that a
    // screen installs as its content.
    return root;
  }

  @NonNull
  public static CreateDriverPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDriverPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies matching
    // LayoutParams. Attaching is done by hand below, and bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_driver_plat_form, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required view under rootView in the order of the lookups below and returns one
   * binding that holds them all. No view is optional: the first id with no match stops the search,
   * and the method throws instead of returning. A view found under an id but of another class
   * fails its cast with a ClassCastException, which is not caught here.
   */
  @NonNull
  public static CreateDriverPlatformBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: each break leaves it with id still holding the failed id and drops through to
    // the throw after it. Only a complete run of lookups returns from inside.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      // app_bar is tested the other way round. When it is missing, the whole if is skipped and
      // control reaches the throw with id still set to R.id.app_bar.
      if (appBar != null) {
        // The included bar is bound before any other lookup, so any exception from
        // LayoutBarBinding.bind propagates from here before the remaining ids are checked.
        LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);
        id = R.id.btn_commit;
        // findChildViewById searches the descendants of rootView but not rootView itself, so views
        // nested inside the cl rows are still found.
        TextView btnCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnCommit == null) {
          break missingId;
        }

        id = R.id.cl_belong_team;
        ConstraintLayout clBelongTeam = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clBelongTeam == null) {
          break missingId;
        }

        id = R.id.cl_captain;
        ConstraintLayout clCaptain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clCaptain == null) {
          break missingId;
        }

        id = R.id.cl_commit;
        ConstraintLayout clCommit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clCommit == null) {
          break missingId;
        }

        id = R.id.cl_first_reg_date;
        ConstraintLayout clFirstRegDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clFirstRegDate == null) {
          break missingId;
        }

        id = R.id.cl_id;
        ConstraintLayout clId = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clId == null) {
          break missingId;
        }

        id = R.id.cl_name;
        ConstraintLayout clName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clName == null) {
          break missingId;
        }

        id = R.id.cl_platform_name;
        ConstraintLayout clPlatformName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clPlatformName == null) {
          break missingId;
        }

        id = R.id.cl_status;
        ConstraintLayout clStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clStatus == null) {
          break missingId;
        }

        id = R.id.edit_hint;
        EditText editHint = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editHint == null) {
          break missingId;
        }

        id = R.id.edit_id;
        EditText editId = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editId == null) {
          break missingId;
        }

        id = R.id.edit_name;
        EditText editName = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editName == null) {
          break missingId;
        }

        id = R.id.iv_name_star;
        ImageView ivNameStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivNameStar == null) {
          break missingId;
        }

        id = R.id.iv_platform_name_star;
        ImageView ivPlatformNameStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPlatformNameStar == null) {
          break missingId;
        }

        id = R.id.iv_status_star;
        ImageView ivStatusStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivStatusStar == null) {
          break missingId;
        }

        id = R.id.iv_to2;
        ImageView ivTo2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTo2 == null) {
          break missingId;
        }

        id = R.id.iv_to21;
        ImageView ivTo21 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTo21 == null) {
          break missingId;
        }

        id = R.id.iv_to22;
        ImageView ivTo22 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTo22 == null) {
          break missingId;
        }

        id = R.id.iv_to23;
        ImageView ivTo23 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTo23 == null) {
          break missingId;
        }

        id = R.id.iv_to24;
        ImageView ivTo24 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTo24 == null) {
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
        LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llParent == null) {
          break missingId;
        }

        // The root is not looked up by id, because the search only covers descendants. It is cast
        // directly instead. id keeps its previous value, which does not matter because this step
        // never breaks.
        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.ns;
        NestedScrollView ns = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (ns == null) {
          break missingId;
        }

        id = R.id.tv_belong_team;
        TextView tvBelongTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBelongTeam == null) {
          break missingId;
        }

        id = R.id.tv_belong_team_label;
        TextView tvBelongTeamLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBelongTeamLabel == null) {
          break missingId;
        }

        id = R.id.tv_captain;
        TextView tvCaptain = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCaptain == null) {
          break missingId;
        }

        id = R.id.tv_captain_label;
        TextView tvCaptainLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCaptainLabel == null) {
          break missingId;
        }

        id = R.id.tv_first_reg_date;
        TextView tvFirstRegDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvFirstRegDate == null) {
          break missingId;
        }

        id = R.id.tv_first_reg_date_label;
        TextView tvFirstRegDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvFirstRegDateLabel == null) {
          break missingId;
        }

        id = R.id.tv_id_label;
        TextView tvIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvIdLabel == null) {
          break missingId;
        }

        id = R.id.tv_name_label;
        TextView tvNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvNameLabel == null) {
          break missingId;
        }

        id = R.id.tv_platform_name;
        TextView tvPlatformName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPlatformName == null) {
          break missingId;
        }

        id = R.id.tv_platform_name_label;
        TextView tvPlatformNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPlatformNameLabel == null) {
          break missingId;
        }

        id = R.id.tv_status;
        TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
          break missingId;
        }

        id = R.id.tv_status_label;
        TextView tvStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvStatusLabel == null) {
          break missingId;
        }

        // rootView is cast again for the root parameter, so root and main receive the same object.
        return new CreateDriverPlatformBinding((ConstraintLayout) rootView, binding_appBar, btnCommit,
            clBelongTeam, clCaptain, clCommit, clFirstRegDate, clId, clName, clPlatformName,
            clStatus, editHint, editId, editName, ivNameStar, ivPlatformNameStar, ivStatusStar,
            ivTo2, ivTo21, ivTo22, ivTo23, ivTo24, line5, line51, line8, line81, line82, line83,
            line84, line999, llParent, main, ns, tvBelongTeam, tvBelongTeamLabel, tvCaptain,
            tvCaptainLabel, tvFirstRegDate, tvFirstRegDateLabel, tvIdLabel, tvNameLabel,
            tvPlatformName, tvPlatformNameLabel, tvStatus, tvStatusLabel);
      }
    }
    // id holds the last id assigned before the break. For example, if every view exists except
    // tv_status, id is R.id.tv_status here, and getResourceName returns that entry's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
