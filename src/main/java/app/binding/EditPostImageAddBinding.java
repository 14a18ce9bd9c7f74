/*
 * Wraps the item_edit_post_image_add layout, whose only required child is the item_iv image.
 * inflate builds the tree and passes its root to bind, which returns the binding or throws naming
 * item_iv when that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditPostImageAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView itemIv;

  public EditPostImageAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIv) {
    this.root = rootView;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditPostImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPostImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout params; the view is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_post_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPostImageAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; the cast throws ClassCastException
      // otherwise.
      return new EditPostImageAddBinding((ConstraintLayout) rootView, itemIv);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // Reached only through the break above, so the message always names item_iv.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
