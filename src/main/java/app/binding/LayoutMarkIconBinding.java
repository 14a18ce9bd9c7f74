/*
 * Binds the small layout_mark_icon layout: a ConstraintLayout root holding an icon image and a
 * status image. inflate creates the tree and passes it to bind, which looks up both images by id.
 * bind returns a binding only when both are found and otherwise throws a NullPointerException
 * naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class LayoutMarkIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView status;

  public LayoutMarkIconBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconIv,
      @NonNull ImageView status) {
    this.root = root;
    this.iconIv = iconIv;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMarkIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens afterwards when requested, so
    // bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_mark_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkIconBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // icon_iv is checked before status, so a layout lacking both images reports icon_iv. A root
    // that is not a ViewGroup also fails there, because the search covers children only.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException after both images are found.
      return new LayoutMarkIconBinding((ConstraintLayout) rootView, iconIv, status);
    }
    // id holds whichever of the two ids failed, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
