/*
 * Wraps the item_message layout, exposing its root ConstraintLayout and nine children: six text
 * views, two image views and a plain divider view. Both inflate overloads end in bind, which can
 * also bind a view inflated elsewhere. bind looks the children up one at a time in alphabetical
 * order of id. The constructor runs only when every lookup has succeeded, so each public field is
 * non-null.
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

public final class MessageItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView itemBadge;

  @androidx.annotation.NonNull
  public final TextView itemDesc;

  @androidx.annotation.NonNull
  public final TextView itemDescTag;

  @androidx.annotation.NonNull
  public final ImageView itemIv;

  @androidx.annotation.NonNull
  public final TextView itemState;

  @androidx.annotation.NonNull
  public final TextView itemTime;

  @androidx.annotation.NonNull
  public final TextView itemTitle;

  @androidx.annotation.NonNull
  public final ImageView itemTypeIv;

  @androidx.annotation.NonNull
  public final View line;

  public MessageItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView itemBadge,
      @androidx.annotation.NonNull TextView itemDesc, @androidx.annotation.NonNull TextView itemDescTag, @androidx.annotation.NonNull ImageView itemIv,
      @androidx.annotation.NonNull TextView itemState, @androidx.annotation.NonNull TextView itemTime, @androidx.annotation.NonNull TextView itemTitle,
      @androidx.annotation.NonNull ImageView itemTypeIv, @androidx.annotation.NonNull View line) {
    this.rootView = rootView;
    this.itemBadge = itemBadge;
    this.itemDesc = itemDesc;
    this.itemDescTag = itemDescTag;
    this.itemIv = itemIv;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemTypeIv = itemTypeIv;
    this.line = line;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item_message root. attachToParent then adds it by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MessageItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before searching, so a break carries the failing id out of the block.
    missingId: {
      id = R.id.item_badge;
      // A view with the right id but another class fails this cast with ClassCastException instead
      // of the missing-view error.
      TextView itemBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_desc_tag;
      TextView itemDescTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDescTag == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type_iv;
      ImageView itemTypeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemTypeIv == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View, so a view of any class under this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new MessageItemBinding((ConstraintLayout) rootView, itemBadge, itemDesc, itemDescTag,
          itemIv, itemState, itemTime, itemTitle, itemTypeIv, line);
    }
    // Example: if item_time is missing, the message ends with id/item_time, and item_title,
    // item_type_iv and line are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
