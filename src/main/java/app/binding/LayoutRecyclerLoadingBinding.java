/*
 * Wraps the layout_recycler_loading layout, whose only referenced view is its ConstraintLayout
 * root, so no child lookups are done. inflate inflates the layout without attaching it, adds it to
 * the parent when asked, and passes the root to bind. bind rejects null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.basic.dimoclub.R;

public final class LayoutRecyclerLoadingBinding implements ViewBinding {

  @NonNull

  public final ConstraintLayout rootView;



  public LayoutRecyclerLoadingBinding(@NonNull ConstraintLayout rootView) {

    this.rootView = rootView;

  }



  @Override

  @NonNull

  public ConstraintLayout getRoot() {

    return rootView;

  }



  @NonNull

  public static LayoutRecyclerLoadingBinding inflate(@NonNull LayoutInflater inflater) {

    // No parent, so the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);

  }



  @NonNull

  public static LayoutRecyclerLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

    // false keeps the returned view as this layout's root. Attaching is done separately below.
    android.view.View root = inflater.inflate(R.layout.layout_recycler_loading, parent, false);

    if (attachToParent) {

      // parent must not be null when attachToParent is true.
      parent.addView(root);

    }

    return bind(root);

  }



  @NonNull

  public static LayoutRecyclerLoadingBinding bind(@NonNull android.view.View rootView) {

    // With no child lookups, this is the one check. A null root fails here with the message
    // rootView.
    if (rootView == null) {

        throw new java.lang.NullPointerException("rootView");

    }

    // The cast requires the layout's root to be a ConstraintLayout. Another type throws
    // ClassCastException.
    return new LayoutRecyclerLoadingBinding((ConstraintLayout) rootView);

  }

}
