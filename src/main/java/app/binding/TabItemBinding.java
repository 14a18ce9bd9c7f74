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
 * Holds the views of tab_item: a badge, an icon and a label, all required under a ConstraintLayout
 * root.
 */
public final class TabItemBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView tabBadge;

  @p0_2
  public final ImageView tabIcon;

  @p0_2
  public final TextView tabText;

  public TabItemBinding(@p0_2 ConstraintLayout rootView, @p0_2 TextView tabBadge,
      @p0_2 ImageView tabIcon, @p0_2 TextView tabText) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static TabItemBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static TabItemBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static TabItemBinding bind(@p0_2 View rootView) {
    int id;
    // Lookup order is badge, icon, text, and id names the first one found missing.
    missingId: {
      id = R.id.tab_badge;
      TextView tabBadge = (TextView) c_2.a(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = (ImageView) c_2.a(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = (TextView) c_2.a(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new TabItemBinding((ConstraintLayout) rootView, tabBadge, tabIcon, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
