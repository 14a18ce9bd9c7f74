/*
 * Wraps a single FrameLayout root. inflate never lets the inflater attach the view; when
 * attachToParent is true it adds the root to parent itself, so parent must then be non-null, and
 * the layout's root must be a FrameLayout for the cast to hold.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.basic.dimoclub.R;

/**
 * Binds the last row of the nearby user list (item_no_data), which shows nothing but space.
 */
public final class LocationFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LocationFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LocationFooterBinding((FrameLayout) root);
  }
}
