/*
 * Gives typed access to the three child views of R.layout.desc_tab_item: a badge TextView, an icon
 * ImageView and a label TextView. inflate creates the layout and passes its root to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import androidx.viewbinding.ViewBindings;

public final class DescTabItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tabBadge;

  @androidx.annotation.NonNull
  public final ImageView tabIcon;

  @androidx.annotation.NonNull
  public final TextView tabText;

  public DescTabItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView tabBadge,
      @androidx.annotation.NonNull ImageView tabIcon, @androidx.annotation.NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DescTabItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DescTabItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the method returns the item's own root; a parent, when
    // given, still supplies layout params and is attached to by hand below.
    View root = inflater.inflate(R.layout.desc_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DescTabItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The lookups stop at the first miss, so if tab_icon and tab_text are both absent only
    // tab_icon is reported.
    missingId: {
      id = R.id.tab_badge;
      TextView tabBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all three lookups have passed.
      return new DescTabItemBinding((ConstraintLayout) rootView, tabBadge, tabIcon, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
