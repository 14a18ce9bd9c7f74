/*
 * Holds the views of R.layout.layout_indicator: a dismiss Button, TextViews named indicator, next
 * and pre, and a DashIndicatorView. The root ConstraintLayout is exposed both as rootView and as
 * indicatorDecor. inflate builds the layout and calls bind. bind finds each child by id and throws
 * a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import androidx.viewbinding.ViewBindings;
import com.basic.dimoclub.view.DashIndicatorView;

public final class LayoutIndicatorBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final Button dismiss;

  @androidx.annotation.NonNull
  public final TextView indicator;

  @androidx.annotation.NonNull
  public final ConstraintLayout indicatorDecor;

  @androidx.annotation.NonNull
  public final DashIndicatorView indicatorView;

  @androidx.annotation.NonNull
  public final TextView next;

  @androidx.annotation.NonNull
  public final TextView pre;

  public LayoutIndicatorBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull Button dismiss,
      @androidx.annotation.NonNull TextView indicator, @androidx.annotation.NonNull ConstraintLayout indicatorDecor,
      @androidx.annotation.NonNull DashIndicatorView indicatorView, @androidx.annotation.NonNull TextView next, @androidx.annotation.NonNull TextView pre) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.indicator = indicator;
    this.indicatorDecor = indicatorDecor;
    this.indicatorView = indicatorView;
    this.next = next;
    this.pre = pre;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutIndicatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the new root.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutIndicatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching happens in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_indicator, parent, false);
    // attachToParent true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutIndicatorBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dismiss;
      Button dismiss = (Button) ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // indicatorDecor is the root itself, so it needs no lookup and cannot be reported missing;
      // it and rootView end up as the same object.
      ConstraintLayout indicatorDecor = (ConstraintLayout) rootView;

      id = R.id.indicator_view;
      // The cast requires the view with id indicator_view to be a DashIndicatorView.
      DashIndicatorView indicatorView = (DashIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pre;
      TextView pre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      return new LayoutIndicatorBinding((ConstraintLayout) rootView, dismiss, indicator,
          indicatorDecor, indicatorView, next, pre);
    }
    // id still holds the id of the lookup that failed, for example R.id.next when dismiss,
    // indicator and indicator_view were found but next was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
