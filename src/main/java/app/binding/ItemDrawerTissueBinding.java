/*
 * Binds the item_drawer_tissue layout: an icon, title, description tag, badge and selection icon
 * under a ConstraintLayout root. inflate creates the view tree and always ends in bind. bind
 * searches the five children by id in order and either passes them to the constructor or throws
 * naming the first absent id. Unlike the screen bindings, none of the root's children is the root
 * itself, so the root is stored only once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code item_drawer_tissue.xml}.
 */
public final class ItemDrawerTissueBinding implements ViewBinding {
  
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final TextView itemBadge;

  @androidx.annotation.NonNull
  public final TextView itemDescTag;

  @androidx.annotation.NonNull
  public final ImageView itemIv;

  @androidx.annotation.NonNull
  public final TextView itemTitle;

  @androidx.annotation.NonNull
  public final ImageView ivSelect;

  /**
   * Keeps the arguments as passed. No check links them to one tree unless they came through bind.
   */
  public ItemDrawerTissueBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView itemBadge, @androidx.annotation.NonNull TextView itemDescTag, @androidx.annotation.NonNull ImageView itemIv,
      @androidx.annotation.NonNull TextView itemTitle, @androidx.annotation.NonNull ImageView ivSelect) {
    this.root = rootView;
    this.itemBadge = itemBadge;
    this.itemDescTag = itemDescTag;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
    this.ivSelect = ivSelect;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ItemDrawerTissueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the item root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemDrawerTissueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater builds layout params from it but does not attach, because
    // attachToRoot is false. addView attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drawer_tissue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemDrawerTissueBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view. For example,
    // if item_title is absent, iv_select is never searched and item_title is reported.
    missingId: {
      id = R.id.item_badge;
      TextView itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      id = R.id.item_desc_tag;
      TextView itemDescTag = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTag == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout with no check, so a root of another type would fail
      // here with a ClassCastException.
      return new ItemDrawerTissueBinding((ConstraintLayout) rootView, itemBadge, itemDescTag,
          itemIv, itemTitle, ivSelect);
    }
    // Resolves the failing id to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
