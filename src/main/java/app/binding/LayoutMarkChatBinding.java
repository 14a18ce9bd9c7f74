/*
 * Binds the layout_mark_chat layout: its root ConstraintLayout and the ImageView with id
 * fixed_marker. bind requires that child and otherwise throws a NullPointerException naming the
 * id.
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

public final class LayoutMarkChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fixedMarker;

  public LayoutMarkChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fixedMarker) {
    this.rootView = rootView;
    this.fixedMarker = fixedMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout file are ignored and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_mark_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkChatBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, leaves the block with that view's id.
    missingId: {
      id = R.id.fixed_marker;
      ImageView fixedMarker = ViewBindings.findChildViewById(rootView, id);
      if (fixedMarker == null) {
        break missingId;
      }

      // Reached only when fixed_marker was found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutMarkChatBinding((ConstraintLayout) rootView, fixedMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of fixed_marker, the only id this binding looks
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
