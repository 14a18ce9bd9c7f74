/*
 * Binds the item_local_media layout to typed fields: a duration text, an image, a selection index
 * text and a selection mask view over a ConstraintLayout root. inflate passes the inflated root to
 * bind. bind resolves four child ids in order and returns the instance, throwing on the first id
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

public final class LocalMediaItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView durationView;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView; taken from the root cast rather than found by id.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout itemRoot;

  @androidx.annotation.NonNull
  public final TextView selectIndex;

  /**
   * Typed as plain View, so any view class under selectedMask passes bind without a cast.
   */
  @androidx.annotation.NonNull
  public final View selectedMask;

  public LocalMediaItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView durationView, @androidx.annotation.NonNull ImageView imageView,
      @androidx.annotation.NonNull ConstraintLayout itemRoot, @androidx.annotation.NonNull TextView selectIndex,
      @androidx.annotation.NonNull View selectedMask) {
    this.rootView = rootView;
    this.durationView = durationView;
    this.imageView = imageView;
    this.itemRoot = itemRoot;
    this.selectIndex = selectIndex;
    this.selectedMask = selectedMask;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LocalMediaItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LocalMediaItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root, not the parent;
    // attaching, if asked, is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_local_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LocalMediaItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.durationView;
      TextView durationView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Set between the imageView and selectIndex lookups with no null check, since it is the root
      // that was passed in.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.selectIndex;
      TextView selectIndex = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectIndex == null) {
        break missingId;
      }

      id = R.id.selectedMask;
      View selectedMask = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectedMask == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new LocalMediaItemBinding((ConstraintLayout) rootView, durationView, imageView,
          itemRoot, selectIndex, selectedMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
