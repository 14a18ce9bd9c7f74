/*
 * Holds typed references to the views of the dialog_location_user_setting layout: a
 * ConstraintLayout root, five text views, an image view, an inner ConstraintLayout and an untyped
 * View. inflate creates the root and passes it to bind. bind resolves eight children by id, reuses
 * the root for layoutRoot, and throws naming the first child that is absent.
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

public final class LocationUserSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView callMeOrder;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView helpEachOther;

  @NonNull
  public final TextView helpExplore;

  @NonNull
  public final TextView invisible;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Plain View because bind does not cast it, so any view class carrying the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView other;

  public LocationUserSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callMeOrder, @NonNull ImageView close, @NonNull TextView helpEachOther,
      @NonNull TextView helpExplore, @NonNull TextView invisible, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layoutRoot, @NonNull View line, @NonNull TextView other) {
    this.rootView = rootView;
    this.callMeOrder = callMeOrder;
    this.close = close;
    this.helpEachOther = helpEachOther;
    this.helpExplore = helpExplore;
    this.invisible = invisible;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.other = other;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_location_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationUserSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is call_me_order, close, help_each_other, help_explore, invisible, layout,
    // line, other; if invisible is missing, id holds R.id.invisible, and layout, line and other
    // are not checked.
    missingId: {
      id = R.id.call_me_order;
      TextView callMeOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callMeOrder == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.help_each_other;
      TextView helpEachOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpEachOther == null) {
        break missingId;
      }

      id = R.id.help_explore;
      TextView helpExplore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpExplore == null) {
        break missingId;
      }

      id = R.id.invisible;
      TextView invisible = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invisible == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so layoutRoot is taken straight from rootView; a
      // root of another class throws ClassCastException here, before line and other are looked up.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      return new LocationUserSettingBinding((ConstraintLayout) rootView, callMeOrder, close,
          helpEachOther, helpExplore, invisible, layout, layoutRoot, line, other);
    }
    // id still holds the failed lookup's id after the break, giving a message such as Missing
    // required view with ID: package:id/close when close is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
