package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import com.basic.dimoclub.view.DashIndicatorView;

/**
 * Holds the views of the indicator layout. bind constructs it only after every looked-up view has
 * come back non-null.
 */
public final class LayoutIndicatorBinding implements m7.b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  @f.p0_2
  public final Button dismiss;

  @f.p0_2
  public final TextView indicator;

  @f.p0_2
  public final ConstraintLayout indicatorDecor;

  @f.p0_2
  public final DashIndicatorView indicatorView;

  @f.p0_2
  public final TextView next;

  @f.p0_2
  public final TextView pre;

  public LayoutIndicatorBinding(@f.p0_2 ConstraintLayout rootView, @f.p0_2 Button dismiss,
      @f.p0_2 TextView indicator, @f.p0_2 ConstraintLayout indicatorDecor,
      @f.p0_2 DashIndicatorView indicatorView, @f.p0_2 TextView next, @f.p0_2 TextView pre) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.indicator = indicator;
    this.indicatorDecor = indicatorDecor;
    this.indicatorView = indicatorView;
    this.next = next;
    this.pre = pre;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @f.p0_2
  public static LayoutIndicatorBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static LayoutIndicatorBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps root as the layout's own view for bind, because attaching
    // here would return the parent instead. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static LayoutIndicatorBinding bind(@f.p0_2 View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view in
    // this order.
    missingId: {
      id = R.id.dismiss;
      Button dismiss = (Button) m7.c_2.a(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = (TextView) m7.c_2.a(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root itself doubles as indicatorDecor. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout indicatorDecor = (ConstraintLayout) rootView;

      id = R.id.indicator_view;
      DashIndicatorView indicatorView = (DashIndicatorView) m7.c_2.a(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) m7.c_2.a(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pre;
      TextView pre = (TextView) m7.c_2.a(rootView, id);
      if (pre == null) {
        break missingId;
      }

      return new LayoutIndicatorBinding((ConstraintLayout) rootView, dismiss, indicator,
          indicatorDecor, indicatorView, next, pre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
