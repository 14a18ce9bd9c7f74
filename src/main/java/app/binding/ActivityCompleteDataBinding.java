/*
 * Wraps the inflated activity_complete_data view tree so callers get typed references to its views
 * instead of looking them up by ID. Either inflate overload builds the tree and passes its root to
 * bind. bind resolves every required child, builds the nested app bar binding and hands everything
 * to the constructor. The fields are final and set once, so each instance describes exactly one
 * inflated tree. If any required child is absent, bind throws before any instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_complete_data. Besides its own views, it holds a nested LayoutBarBinding built
 * from the app_bar view.
 */
public final class ActivityCompleteDataBinding implements ViewBinding {
  /**
   * Same object as main, because bind fills both from the one root view; getRoot returns this one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The app bar's own views are reached through this nested binding, not through fields of this
   * class.
   */
  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final ImageView avatarTo;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clDmNumber;

  @NonNull
  public final ConstraintLayout clNikeName;

  @NonNull
  public final ImageView dmNumberTo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Not found by ID: bind casts the root view itself, so main and rootView always refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView nikeNameTo;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvDmId;

  @NonNull
  public final TextView tvDmNumberLabel;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvNikeNameLabel;

  /**
   * Only stores the references and checks nothing, so callers normally go through bind, which
   * ensures every argument was found.
   */
  public ActivityCompleteDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBarBinding appBar, @NonNull ImageView avatarTo, @NonNull ConstraintLayout clAvatar,
      @NonNull ConstraintLayout clDmNumber, @NonNull ConstraintLayout clNikeName,
      @NonNull ImageView dmNumberTo, @NonNull ImageView ivAvatar, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull ConstraintLayout main,
      @NonNull ImageView nikeNameTo, @NonNull TextView tvAvatar, @NonNull TextView tvDmId,
      @NonNull TextView tvDmNumberLabel, @NonNull TextView tvNikeName,
      @NonNull TextView tvNikeNameLabel) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params on the XML root are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent; a non-null parent still supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.activity_complete_data, parent, false);
    // Attaching needs a non-null parent; a null parent with true makes this addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Labeled block: each lookup sets id first, so a break leaves the failed ID in id for the code
    // after the block, and reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.app_bar;
      // Looked up as a plain View because it is handed whole to LayoutBarBinding.bind below.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Built before the remaining views are checked, so it is created even when a later lookup
      // fails and bind then throws.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.avatar_to;
      // The cast assumes the layout declares an ImageView here; a view of another class under this
      // ID throws ClassCastException instead of the missing-view error.
      ImageView avatarTo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarTo == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_dm_number;
      ConstraintLayout clDmNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDmNumber == null) {
        break missingId;
      }

      id = R.id.cl_nike_name;
      ConstraintLayout clNikeName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNikeName == null) {
        break missingId;
      }

      id = R.id.dm_number_to;
      ImageView dmNumberTo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dmNumberTo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The root carries this ID itself, so it is taken directly rather than searched for; the
      // cast fails if the layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nike_name_to;
      ImageView nikeNameTo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nikeNameTo == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_dm_id;
      TextView tvDmId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDmId == null) {
        break missingId;
      }

      id = R.id.tv_dm_number_label;
      TextView tvDmNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDmNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_nike_name_label;
      TextView tvNikeNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNikeNameLabel == null) {
        break missingId;
      }

      return new ActivityCompleteDataBinding((ConstraintLayout) rootView, binding_appBar, avatarTo,
          clAvatar, clDmNumber, clNikeName, dmNumberTo, ivAvatar, line, line1, line2, main,
          nikeNameTo, tvAvatar, tvDmId, tvDmNumberLabel, tvNikeName, tvNikeNameLabel);
    }
    // Turns the failed numeric ID into its full resource name; for example, if tv_dm_id is absent,
    // every earlier lookup passed, id holds R.id.tv_dm_id and the message ends with a name of the
    // form package:id/tv_dm_id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view reaches callers as a NullPointerException, not as a resource or cast error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
