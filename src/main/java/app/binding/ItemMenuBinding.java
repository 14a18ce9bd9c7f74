/*
 * Binds item_menu_parent, a ConstraintLayout row with a badge text, an icon, a label, an unfold
 * icon and a divider view. inflate creates the row and passes it to bind. bind finds each child by
 * id in order, then either builds the binding or throws with the name of the first id it did not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView itemBadge;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final ImageView itemUnfold;

  @NonNull
  public final View line;

  public ItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemBadge,
      @NonNull ImageView itemIv, @NonNull TextView itemTv, @NonNull ImageView itemUnfold,
      @NonNull View line) {
    this.root = rootView;
    this.itemBadge = itemBadge;
    this.itemIv = itemIv;
    this.itemTv = itemTv;
    this.itemUnfold = itemUnfold;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the row itself and
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_menu_parent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after an early break it names the view that was missing.
    int id;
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

      id = R.id.item_unfold;
      ImageView itemUnfold = ViewBindings.findChildViewById(rootView, id);
      if (itemUnfold == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast assumes the row's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemMenuBinding((ConstraintLayout) rootView, itemBadge, itemIv, itemTv,
          itemUnfold, line);
    }
    // Example: with item_tv absent, itemBadge and itemIv are found and id stays R.id.item_tv, so
    // the exception message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
