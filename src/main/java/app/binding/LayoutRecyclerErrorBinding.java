/*
 * Wraps the recycler error layout, which exposes only its ConstraintLayout root. inflate inflates
 * R.layout.layout_recycler_error detached, optionally adds it to a parent, and hands the root to
 * bind, which checks it for null and casts it without looking up any child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

/**
 * A view binding class for the layout <code>layout/layout_recycler_error.xml</code>.
 */
public final class LayoutRecyclerErrorBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  public LayoutRecyclerErrorBinding(@androidx.annotation.NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @androidx.annotation.NonNull
  public static LayoutRecyclerErrorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and false return a detached view for the caller to attach.
    return inflate(inflater, null, false);
  }


  @androidx.annotation.NonNull
  public static LayoutRecyclerErrorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recycler_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @androidx.annotation.NonNull
  public static LayoutRecyclerErrorBinding bind(@androidx.annotation.NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new LayoutRecyclerErrorBinding((ConstraintLayout) rootView);
  }
}
