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
public final class ItemEditPostImageNewBinding implements viewbinding.ViewBinding {
  @annotation.NonNull
  public final ConstraintLayout rootView;

  @annotation.NonNull
  public final TextView durationView;

  @annotation.NonNull
  public final ImageView itemIv;

  @annotation.NonNull
  public final ImageView itemPlay;

  @annotation.NonNull
  public final View mark;

  @annotation.NonNull
  public final CircularProgressIndicator pg;

  /**
   * No checks happen here. Only bind guarantees that all five children were found.
   */
  public ItemEditPostImageNewBinding(@annotation.NonNull ConstraintLayout rootView,
      @annotation.NonNull TextView durationView, @annotation.NonNull ImageView itemIv,
      @annotation.NonNull ImageView itemPlay, @annotation.NonNull View mark,
      @annotation.NonNull CircularProgressIndicator pg) {
    this.rootView = rootView;
    this.durationView = durationView;
    this.itemIv = itemIv;
    this.itemPlay = itemPlay;
    this.mark = mark;
    this.pg = pg;
  }

  @Override
  @annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @annotation.NonNull
  public static ItemEditPostImageNewBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @annotation.NonNull
  public static ItemEditPostImageNewBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand. A true attachToParent with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.item_edit_post_image_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @annotation.NonNull
  public static ItemEditPostImageNewBinding bind(@annotation.NonNull View rootView) {
    int id;
    // There are five required lookups in fixed order. id is updated before each, so a miss reports
    // that view's resource name.
    missingId: {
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
      // mark is typed as a plain View, so any view class with that id binds.
      View mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.pg;
      CircularProgressIndicator pg = ViewBindings.findChildViewById(rootView, id);
      if (pg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast is unchecked until here.
      return new ItemEditPostImageNewBinding((ConstraintLayout) rootView, durationView, itemIv,
          itemPlay, mark, pg);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
