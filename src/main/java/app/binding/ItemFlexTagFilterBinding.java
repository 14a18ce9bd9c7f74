package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;

/**
 * The layout's root is its only view, so rootView and tv always refer to the same TextView.
 */
public final class ItemFlexTagFilterBinding implements b_2 {
  @p0_2
  public final TextView rootView;

  @p0_2
  public final TextView tv;

  public ItemFlexTagFilterBinding(@p0_2 TextView rootView, @p0_2 TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @p0_2
  public TextView q() {
    return rootView;
  }

  @p0_2
  public static ItemFlexTagFilterBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemFlexTagFilterBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flex_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemFlexTagFilterBinding bind(@p0_2 View rootView) {
    // No child lookup can fail here. A null root throws at once, and a root that is not a TextView
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tv = (TextView) rootView;

    return new ItemFlexTagFilterBinding((TextView) rootView, tv);
  }
}
