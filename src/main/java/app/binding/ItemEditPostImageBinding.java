/*
 * Holds typed references for the item_edit_post_image layout: a ConstraintLayout root with a text
 * view, two image views, an untyped view and a Material CircularProgressIndicator. inflate builds
 * the root and hands it to bind. bind finds each child by id in declaration order, then either
 * returns the binding with final fields or throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEditPostImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView itemPlay;

  /**
   * Kept as a plain View because bind looks it up without a cast, so any view class carrying the
   * mark id is accepted.
   */
  @NonNull
  public final View mark;

  @NonNull
  public final CircularProgressIndicator pg;

  public ItemEditPostImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationView, @NonNull ImageView itemIv, @NonNull ImageView itemPlay,
      @NonNull View mark, @NonNull CircularProgressIndicator pg) {
    this.rootView = rootView;
    this.durationView = durationView;
    this.itemIv = itemIv;
    this.itemPlay = itemPlay;
    this.mark = mark;
    this.pg = pg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is attached below only if
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_edit_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPostImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // durationView is checked first, so when several views are missing the exception names
      // durationView.
      id = R.id.durationView;
      TextView durationView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_play;
      ImageView itemPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemPlay == null) {
        break missingId;
      }

      id = R.id.mark;
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.pg;
      // A view with the pg id that is not a CircularProgressIndicator fails this cast with
      // ClassCastException, not the missing-view exception.
      CircularProgressIndicator pg = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pg == null) {
        break missingId;
      }

      return new ItemEditPostImageBinding((ConstraintLayout) rootView, durationView, itemIv,
          itemPlay, mark, pg);
    }
    // After a break, id still holds the failed lookup's id, and getResourceName turns it into
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
