package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

/**
 * Binding for one tab item: badge, icon and text under a ConstraintLayout root.
 */
public final class DescTabItemBinding implements m7.b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  @f.p0_2
  public final TextView tabBadge;

  @f.p0_2
  public final ImageView tabIcon;

  @f.p0_2
  public final TextView tabText;

  public DescTabItemBinding(@f.p0_2 ConstraintLayout rootView, @f.p0_2 TextView tabBadge,
      @f.p0_2 ImageView tabIcon, @f.p0_2 TextView tabText) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @f.p0_2
  public static DescTabItemBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static DescTabItemBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays off so bind receives the item's own view. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.desc_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static DescTabItemBinding bind(@f.p0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.tab_badge;
      TextView tabBadge = (TextView) m7.c_2.a(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = (ImageView) m7.c_2.a(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = (TextView) m7.c_2.a(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A missing child is therefore reported
      // before a root of the wrong type.
      return new DescTabItemBinding((ConstraintLayout) rootView, tabBadge, tabIcon, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
