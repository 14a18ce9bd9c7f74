package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Binding for activity_complete_data. Besides its own views, it holds a nested AppBarBinding built
 * from the app_bar view.
 */
public final class ActivityCompleteDataBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final AppBarBinding appBar;

  @p0_2
  public final ImageView avatarTo;

  @p0_2
  public final ConstraintLayout clAvatar;

  @p0_2
  public final ConstraintLayout clDmNumber;

  @p0_2
  public final ConstraintLayout clNikeName;

  @p0_2
  public final ImageView dmNumberTo;

  @p0_2
  public final ImageView ivAvatar;

  @p0_2
  public final View line;

  @p0_2
  public final View line1;

  @p0_2
  public final View line2;

  @p0_2
  public final ConstraintLayout main;

  @p0_2
  public final ImageView nikeNameTo;

  @p0_2
  public final TextView tvAvatar;

  @p0_2
  public final TextView tvDmId;

  @p0_2
  public final TextView tvDmNumberLabel;

  @p0_2
  public final TextView tvNikeName;

  @p0_2
  public final TextView tvNikeNameLabel;

  public ActivityCompleteDataBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 AppBarBinding appBar, @p0_2 ImageView avatarTo, @p0_2 ConstraintLayout clAvatar,
      @p0_2 ConstraintLayout clDmNumber, @p0_2 ConstraintLayout clNikeName,
      @p0_2 ImageView dmNumberTo, @p0_2 ImageView ivAvatar, @p0_2 View line,
      @p0_2 View line1, @p0_2 View line2, @p0_2 ConstraintLayout main,
      @p0_2 ImageView nikeNameTo, @p0_2 TextView tvAvatar, @p0_2 TextView tvDmId,
      @p0_2 TextView tvDmNumberLabel, @p0_2 TextView tvNikeName,
      @p0_2 TextView tvNikeNameLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.avatarTo = avatarTo;
    this.clAvatar = clAvatar;
    this.clDmNumber = clDmNumber;
    this.clNikeName = clNikeName;
    this.dmNumberTo = dmNumberTo;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.main = main;
    this.nikeNameTo = nikeNameTo;
    this.tvAvatar = tvAvatar;
    this.tvDmId = tvDmId;
    this.tvDmNumberLabel = tvDmNumberLabel;
    this.tvNikeName = tvNikeName;
    this.tvNikeNameLabel = tvNikeNameLabel;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static ActivityCompleteDataBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityCompleteDataBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_complete_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityCompleteDataBinding bind(@p0_2 View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // After a break, id names the first missing view. The app bar is checked first, so a layout
    // without app_bar fails with that ID before anything else is looked up.
    missingId: {
      id = R.ViewIds.app_bar;
      // Looked up as a plain View because it is handed whole to AppBarBinding.bind below.
      View appBar = c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Built right after the app bar lookup, so any exception from it surfaces before the
      // remaining lookups are tried.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.ViewIds.avatar_to;
      // A view of another type under this ID throws ClassCastException rather than the
      // missing-view error.
      ImageView avatarTo = (ImageView) c_2.a(rootView, id);
      if (avatarTo == null) {
        break missingId;
      }

      id = R.ViewIds.cl_avatar;
      ConstraintLayout clAvatar = (ConstraintLayout) c_2.a(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.cl_dm_number;
      ConstraintLayout clDmNumber = (ConstraintLayout) c_2.a(rootView, id);
      if (clDmNumber == null) {
        break missingId;
      }

      id = R.ViewIds.cl_nike_name;
      ConstraintLayout clNikeName = (ConstraintLayout) c_2.a(rootView, id);
      if (clNikeName == null) {
        break missingId;
      }

      id = R.ViewIds.dm_number_to;
      ImageView dmNumberTo = (ImageView) c_2.a(rootView, id);
      if (dmNumberTo == null) {
        break missingId;
      }

      id = R.ViewIds.iv_avatar;
      ImageView ivAvatar = (ImageView) c_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      // line, line1 and line2 are not cast, so any View type is accepted for them.
      View line = c_2.a(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.line1;
      View line1 = c_2.a(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.ViewIds.line2;
      View line2 = c_2.a(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // main is the root itself, not a lookup. id is left unchanged, and main and rootView hold
      // the same object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.ViewIds.nike_name_to;
      ImageView nikeNameTo = (ImageView) c_2.a(rootView, id);
      if (nikeNameTo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_avatar;
      TextView tvAvatar = (TextView) c_2.a(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_dm_id;
      TextView tvDmId = (TextView) c_2.a(rootView, id);
      if (tvDmId == null) {
        break missingId;
      }

      id = R.ViewIds.tv_dm_number_label;
      TextView tvDmNumberLabel = (TextView) c_2.a(rootView, id);
      if (tvDmNumberLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_nike_name;
      TextView tvNikeName = (TextView) c_2.a(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_nike_name_label;
      TextView tvNikeNameLabel = (TextView) c_2.a(rootView, id);
      if (tvNikeNameLabel == null) {
        break missingId;
      }

      // This root cast repeats the one made for main; both throw ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityCompleteDataBinding((ConstraintLayout) rootView, binding_appBar, avatarTo,
          clAvatar, clDmNumber, clNikeName, dmNumberTo, ivAvatar, line, line1, line2, main,
          nikeNameTo, tvAvatar, tvDmId, tvDmNumberLabel, tvNikeName, tvNikeNameLabel);
    }
    // Reached only via break. The message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
