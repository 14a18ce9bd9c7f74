/*
 * Maps a post-edit media item layout onto typed fields: a duration text, the item image, a play
 * icon, a plain mark view and a circular progress indicator under a ConstraintLayout root. inflate
 * inflates R.layout.item_edit_post_image_new detached, attaches it to the parent only if asked,
 * then calls bind. bind looks up durationView, item_iv, item_play, mark and pg in that order and
 * throws on the first one missing, so a returned binding has every field set.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>layout/item_edit_post_image_new.xml</code>.
 */
public final class ItemEditPostImageNewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView durationView;

  @androidx.annotation.NonNull
  public final ImageView itemIv;

  @androidx.annotation.NonNull
  public final ImageView itemPlay;

  /**
   * Typed only as View, so code using it can rely on no method beyond those of View.
   */
  @androidx.annotation.NonNull
  public final View mark;

  /**
   * A CircularProgressIndicator from the Material components library, found by R.id.pg.
   */
  @androidx.annotation.NonNull
  public final CircularProgressIndicator pg;

  public ItemEditPostImageNewBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView durationView, @androidx.annotation.NonNull ImageView itemIv,
      @androidx.annotation.NonNull ImageView itemPlay, @androidx.annotation.NonNull View mark,
      @androidx.annotation.NonNull CircularProgressIndicator pg) {
    this.rootView = rootView;
    this.durationView = durationView;
    this.itemIv = itemIv;
    this.itemPlay = itemPlay;
    this.mark = mark;
    this.pg = pg;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @androidx.annotation.NonNull
  public static ItemEditPostImageNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and false: the caller gets a detached item and attaches getRoot() itself.
    return inflate(inflater, null, false);
  }


  @androidx.annotation.NonNull
  public static ItemEditPostImageNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root, which bind requires;
    // attaching, when asked, is done by addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_edit_post_image_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @androidx.annotation.NonNull
  public static ItemEditPostImageNewBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so breaking out leaves the right id for the
    // exception message.
    missingId: {
      // Unlike the other ids, durationView keeps its camel-case resource name, so
      // R.id.durationView must match the layout exactly.
      id = R.id.durationView;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_play;
      ImageView itemPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemPlay == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.pg;
      CircularProgressIndicator pg = ViewBindings.findChildViewById(rootView, id);
      if (pg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of any other type throws
      // ClassCastException even when all five children were found.
      return new ItemEditPostImageNewBinding((ConstraintLayout) rootView, durationView, itemIv,
          itemPlay, mark, pg);
    }
    // Reached only through a break; getResourceName gives the full package:id/entry name of the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
