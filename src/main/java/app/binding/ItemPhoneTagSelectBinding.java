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
 * The layout's root is the TextView itself, so rootView and text always refer to the same object.
 */
public final class ItemPhoneTagSelectBinding implements b_2 {
  @p0_2
  public final TextView rootView;

  @p0_2
  public final TextView text;

  public ItemPhoneTagSelectBinding(@p0_2 TextView rootView, @p0_2 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @p0_2
  public TextView q() {
    return rootView;
  }

  @p0_2
  public static ItemPhoneTagSelectBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemPhoneTagSelectBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_tag_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemPhoneTagSelectBinding bind(@p0_2 View rootView) {
    // Null input fails here with the message "rootView". A root that is not a TextView fails at
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;
    return new ItemPhoneTagSelectBinding(text, text);
  }
}
