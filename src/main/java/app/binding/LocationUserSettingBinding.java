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
 * Views of the location user setting dialog. layoutRoot is the root itself, while layout is a
 * separate child found by its own id.
 */
public final class LocationUserSettingBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView callMeOrder;

  @p0_2
  public final ImageView close;

  @p0_2
  public final TextView helpEachOther;

  @p0_2
  public final TextView helpExplore;

  @p0_2
  public final TextView invisible;

  @p0_2
  public final ConstraintLayout layout;

  @p0_2
  public final ConstraintLayout layoutRoot;

  @p0_2
  public final View line;

  @p0_2
  public final TextView other;

  public LocationUserSettingBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 TextView callMeOrder, @p0_2 ImageView close, @p0_2 TextView helpEachOther,
      @p0_2 TextView helpExplore, @p0_2 TextView invisible, @p0_2 ConstraintLayout layout,
      @p0_2 ConstraintLayout layoutRoot, @p0_2 View line, @p0_2 TextView other) {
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
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static LocationUserSettingBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LocationUserSettingBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by the inflater. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_location_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LocationUserSettingBinding bind(@p0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. A layout missing both close and other
    // therefore reports close.
    missingId: {
      id = R.id.call_me_order;
      TextView callMeOrder = (TextView) c_2.a(rootView, id);
      if (callMeOrder == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) c_2.a(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.help_each_other;
      TextView helpEachOther = (TextView) c_2.a(rootView, id);
      if (helpEachOther == null) {
        break missingId;
      }

      id = R.id.help_explore;
      TextView helpExplore = (TextView) c_2.a(rootView, id);
      if (helpExplore == null) {
        break missingId;
      }

      id = R.id.invisible;
      TextView invisible = (TextView) c_2.a(rootView, id);
      if (invisible == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) c_2.a(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // layoutRoot needs no lookup and cannot be missing, since it is the root cast to
      // ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.line;
      // line is kept as a plain View, so any view type with this id is accepted. The other lookups
      // cast, and a type mismatch throws ClassCastException.
      View line = c_2.a(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = (TextView) c_2.a(rootView, id);
      if (other == null) {
        break missingId;
      }

      return new LocationUserSettingBinding((ConstraintLayout) rootView, callMeOrder, close,
          helpEachOther, helpExplore, invisible, layout, layoutRoot, line, other);
    }
    // id holds the first missing id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
