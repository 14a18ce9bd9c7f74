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
 * Holds the views of item_contact_apply. Content, icon and number must all exist under the root.
 */
public final class ItemContactApplyBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView content;

  @p0_2
  public final ImageView icon;

  @p0_2
  public final TextView number;

  public ItemContactApplyBinding(@p0_2 ConstraintLayout rootView, @p0_2 TextView content,
      @p0_2 ImageView icon, @p0_2 TextView number) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.number = number;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static ItemContactApplyBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemContactApplyBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that only attachToParent decides whether the root is added. A true flag
    // with a null parent throws.
    View root = inflater.inflate(R.layout.item_contact_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemContactApplyBinding bind(@p0_2 View rootView) {
    int id;
    // Lookups run content, icon, number. The first null ends the block while id still names that
    // view.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) c_2.a(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemContactApplyBinding((ConstraintLayout) rootView, content, icon, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
