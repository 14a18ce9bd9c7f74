/*
 * Wraps the item_tissue layout, exposing its root ConstraintLayout and six children: three text
 * views, two image views and a plain divider view. Both inflate overloads end in bind, which finds
 * the children in order and builds the instance only after every lookup succeeds. The first
 * missing id ends the call with a NullPointerException naming it. Several ids are shared with
 * item_message, but each lookup is scoped to the root passed in, so the two layouts do not clash.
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

public final class TissueItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView itemBadge;

  @androidx.annotation.NonNull
  public final TextView itemDescTag;

  @androidx.annotation.NonNull
  public final ImageView itemIv;

  @androidx.annotation.NonNull
  public final TextView itemTitle;

  @androidx.annotation.NonNull
  public final ImageView ivTo;

  @androidx.annotation.NonNull
  public final View line;

  public TissueItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView itemBadge,
      @androidx.annotation.NonNull TextView itemDescTag, @androidx.annotation.NonNull ImageView itemIv, @androidx.annotation.NonNull TextView itemTitle,
      @androidx.annotation.NonNull ImageView ivTo, @androidx.annotation.NonNull View line) {
    this.rootView = rootView;
    this.itemBadge = itemBadge;
    this.itemDescTag = itemDescTag;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
    this.ivTo = ivTo;
    this.line = line;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TissueItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TissueItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the item_tissue root itself. attachToParent then adds it
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tissue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TissueItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.item_badge;
      // A view with the right id but another class fails this cast with ClassCastException rather
      // than the missing-view error.
      TextView itemBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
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

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View, so a view of any class under this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new TissueItemBinding((ConstraintLayout) rootView, itemBadge, itemDescTag, itemIv,
          itemTitle, ivTo, line);
    }
    // Example: if item_iv is missing, the message ends with id/item_iv, and item_title, iv_to and
    // line are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
