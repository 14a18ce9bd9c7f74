/*
 * Holds typed references to the views of the fragment_work_order_info layout, found once by id and
 * then kept in final fields. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up 28 child ids in a fixed order and either builds the binding from them or throws
 * for the first id it cannot find. getRoot hands back the root ConstraintLayout the binding was
 * built on.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/**
 * Has no state beyond the view references, each assigned once in the constructor, so a binding
 * stays tied to the one view tree it was made from.
 */
public final class FragmentWorkOrderInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout clBrowse;

  @NonNull
  public final ConstraintLayout clCommit;

  @NonNull
  public final ConstraintLayout clId;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPlatformName;

  @NonNull
  public final ConstraintLayout clType;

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
  public final ImageView ivTo21;

  @NonNull
  public final ImageView ivTo222;

  @NonNull
  public final View line5;

  @NonNull
  public final View line8;

  @NonNull
  public final View line81;

  @NonNull
  public final View line88;

  @NonNull
  public final View line999;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessNameLabel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * Stores the given references as they are, with no null checks; bind is the path that makes sure
   * all 29 views are present.
   */
  public FragmentWorkOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull ConstraintLayout clBrowse,
      @NonNull ConstraintLayout clCommit, @NonNull ConstraintLayout clId,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPlatformName,
      @NonNull ConstraintLayout clType, @NonNull ImageView ivEdit, @NonNull ImageView ivNameStar,
      @NonNull ImageView ivPlatformNameStar, @NonNull ImageView ivStatusStar,
      @NonNull ImageView ivTo2, @NonNull ImageView ivTo21, @NonNull ImageView ivTo222,
      @NonNull View line5, @NonNull View line8, @NonNull View line81, @NonNull View line88,
      @NonNull View line999, @NonNull LinearLayout llParent, @NonNull TextView tvBusinessName,
      @NonNull TextView tvBusinessNameLabel, @NonNull TextView tvId, @NonNull TextView tvIdLabel,
      @NonNull TextView tvName, @NonNull TextView tvNameLabel, @NonNull TextView tvType,
      @NonNull TextView tvTypeLabel) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clBrowse = clBrowse;
    this.clCommit = clCommit;
    this.clId = clId;
    this.clName = clName;
    this.clPlatformName = clPlatformName;
    this.clType = clType;
    this.ivEdit = ivEdit;
    this.ivNameStar = ivNameStar;
    this.ivPlatformNameStar = ivPlatformNameStar;
    this.ivStatusStar = ivStatusStar;
    this.ivTo2 = ivTo2;
    this.ivTo21 = ivTo21;
    this.ivTo222 = ivTo222;
    this.line5 = line5;
    this.line8 = line8;
    this.line81 = line81;
    this.line88 = line88;
    this.line999 = line999;
    this.llParent = llParent;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessNameLabel = tvBusinessNameLabel;
    this.tvId = tvId;
    this.tvIdLabel = tvIdLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view the binding was built on; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params of the layout's root element, and the
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies the root's layout params, and any
    // attaching is done by addView below. When attachToParent is true the parent must not be null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_work_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view reaches bind whether or not it was attached, so a missing id fails here the same
    // way it would for a view inflated elsewhere.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that is already inflated, looking up each id under rootView
   * in the same order as the constructor's parameters. id holds the id being searched, so when a
   * lookup returns null the labeled break leaves the block and the code after it reports that id.
   * Only the first missing id is reported: if both cl_id and tv_name are absent, the message names
   * cl_id.
   */
  @NonNull
  public static FragmentWorkOrderInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failed id after the break has left
    // the block.
    int id;
    // On a missing view, leaves the block with that view's id.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_browse;
      ConstraintLayout clBrowse = ViewBindings.findChildViewById(rootView, id);
      if (clBrowse == null) {
        break missingId;
      }

      id = R.id.cl_commit;
      ConstraintLayout clCommit = ViewBindings.findChildViewById(rootView, id);
      if (clCommit == null) {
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

      id = R.id.cl_type;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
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

      id = R.id.iv_to21;
      ImageView ivTo21 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo21 == null) {
        break missingId;
      }

      id = R.id.iv_to222;
      ImageView ivTo222 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo222 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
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

      id = R.id.line88;
      View line88 = ViewBindings.findChildViewById(rootView, id);
      if (line88 == null) {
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

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_business_name_label;
      TextView tvBusinessNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_label;
      TextView tvIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      // All 28 lookups succeeded; the root is cast only now, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view message.
      return new FragmentWorkOrderInfoBinding((ConstraintLayout) rootView, btnCommit, clBrowse,
          clCommit, clId, clName, clPlatformName, clType, ivEdit, ivNameStar, ivPlatformNameStar,
          ivStatusStar, ivTo2, ivTo21, ivTo222, line5, line8, line81, line88, line999, llParent,
          tvBusinessName, tvBusinessNameLabel, tvId, tvIdLabel, tvName, tvNameLabel, tvType,
          tvTypeLabel);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_type is reported
    // with a name ending in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so no binding is ever returned for a
    // partial layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
