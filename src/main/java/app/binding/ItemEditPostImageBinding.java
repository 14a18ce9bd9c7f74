package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Views of a post image item in the editor. All five children are required, and rootView is the
 * root itself.
 */
public final class ItemEditPostImageBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView durationView;

  @p0_2
  public final ImageView itemIv;

  @p0_2
  public final ImageView itemPlay;

  @p0_2
  public final View mark;

  @p0_2
  public final CircularProgressIndicator pg;

  public ItemEditPostImageBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 TextView durationView, @p0_2 ImageView itemIv, @p0_2 ImageView itemPlay,
      @p0_2 View mark, @p0_2 CircularProgressIndicator pg) {
    this.rootView = rootView;
    this.durationView = durationView;
    this.itemIv = itemIv;
    this.itemPlay = itemPlay;
    this.mark = mark;
    this.pg = pg;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static ItemEditPostImageBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemEditPostImageBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done once by addView, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemEditPostImageBinding bind(@p0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is durationView in camelCase, unlike the snake_case ids elsewhere. It must match
      // the layout's id exactly.
      id = R.id.durationView;
      TextView durationView = (TextView) c_2.a(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = (ImageView) c_2.a(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_play;
      ImageView itemPlay = (ImageView) c_2.a(rootView, id);
      if (itemPlay == null) {
        break missingId;
      }

      id = R.id.mark;
      // mark stays a plain View, so any view type with this id is accepted without a cast.
      View mark = c_2.a(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.pg;
      // pg must be a CircularProgressIndicator or a subclass, otherwise ClassCastException is
      // thrown instead of the missing-view exception.
      CircularProgressIndicator pg = (CircularProgressIndicator) c_2.a(rootView, id);
      if (pg == null) {
        break missingId;
      }

      return new ItemEditPostImageBinding((ConstraintLayout) rootView, durationView, itemIv,
          itemPlay, mark, pg);
    }
    // id names the first missing view among the five.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
