/*
 * Maps a menu child row onto typed fields: a badge text, an icon, a label text and a divider view
 * under a ConstraintLayout root. inflate inflates R.layout.item_menu_child detached, adds it to
 * the parent only when asked, and passes the root to bind. bind finds item_badge, item_iv, item_tv
 * and line in that order, throwing with the resource name of the first one missing, so a returned
 * binding has all four children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import com.basic.dimoclub.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>layout/item_menu_child.xml</code>.
 */
public final class ItemMenuChildBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView itemBadge;

  @androidx.annotation.NonNull
  public final ImageView itemIv;

  @androidx.annotation.NonNull
  public final TextView itemTv;

  /**
   * A plain View found by R.id.line, so only View methods are available on it.
   */
  @androidx.annotation.NonNull
  public final View line;

  public ItemMenuChildBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView itemBadge, @androidx.annotation.NonNull ImageView itemIv, @androidx.annotation.NonNull TextView itemTv,
      @androidx.annotation.NonNull View line) {
    this.rootView = rootView;
    this.itemBadge = itemBadge;
    this.itemIv = itemIv;
    this.itemTv = itemTv;
    this.line = line;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @androidx.annotation.NonNull
  public static ItemMenuChildBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and false give a detached row that the caller must attach.
    return inflate(inflater, null, false);
  }


  @androidx.annotation.NonNull
  public static ItemMenuChildBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the row's own root as the return value for bind;
    // attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @androidx.annotation.NonNull
  public static ItemMenuChildBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.item_badge;
      TextView itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout here; a root of another type throws
      // ClassCastException.
      return new ItemMenuChildBinding((ConstraintLayout) rootView, itemBadge, itemIv, itemTv, line);
    }
    // getResourceName expands the int id to package:id/entry, e.g. one ending in id/line when the
    // divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
