/*
 * Wraps layout_filter_menu, a FrameLayout root containing a CircularProgressIndicator and a
 * RecyclerView. bind looks up those two children by id and exposes the root twice, as rootView and
 * as popupContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FilterMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator popProgressBar;

  @NonNull
  public final FrameLayout popupContainer;

  @NonNull
  public final RecyclerView rv;

  public FilterMenuBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator popProgressBar, @NonNull FrameLayout popupContainer,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.popProgressBar = popProgressBar;
    this.popupContainer = popupContainer;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the root is added with
    // parent.addView after inflation.
    View root = inflater.inflate(R.layout.layout_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pop_progress_bar;
      // This is the first lookup, so a layout missing both children reports pop_progress_bar.
      CircularProgressIndicator popProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (popProgressBar == null) {
        break missingId;
      }

      // popupContainer is the root itself, taken by cast because findChildViewById never returns
      // the view it starts from.
      FrameLayout popupContainer = (FrameLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The first and third constructor arguments are the same FrameLayout, so changes made
      // through popupContainer also affect getRoot().
      return new FilterMenuBinding((FrameLayout) rootView, popProgressBar, popupContainer, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
