package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;

public final class LayoutRecyclerEmptyBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  public LayoutRecyclerEmptyBinding(@p0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static LayoutRecyclerEmptyBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutRecyclerEmptyBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycler_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutRecyclerEmptyBinding bind(@p0_2 View rootView) {
    // There are no child lookups here, so this check is the only guard against a null root. It
    // fails with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new LayoutRecyclerEmptyBinding((ConstraintLayout) rootView);
  }
}
