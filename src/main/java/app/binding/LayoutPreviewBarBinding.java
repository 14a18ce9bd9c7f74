/*
 * Holds the preview title bar's views: a back icon, two action icons and the title. inflate
 * creates layout_preview_bar, and bind looks up the four ids in that order, throwing a
 * NullPointerException that names the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/**
 * View binding for R.layout.layout_preview_bar, the title bar of the preview screens.
 */
public final class LayoutPreviewBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView barBackIv;

  /**
   * The two action icons come from bar_set_iv1 and bar_set_iv2; no listeners are set here.
   */
  @NonNull
  public final ImageView barSetIv1;

  @NonNull
  public final ImageView barSetIv2;

  @NonNull
  public final TextView barTitle;

  public LayoutPreviewBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barBackIv,
      @NonNull ImageView barSetIv1, @NonNull ImageView barSetIv2, @NonNull TextView barTitle) {
    this.root = rootView;
    this.barBackIv = barBackIv;
    this.barSetIv1 = barSetIv1;
    this.barSetIv2 = barSetIv2;
    this.barTitle = barTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPreviewBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent then adds the root to parent, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_preview_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewBarBinding bind(@NonNull View rootView) {
    int id;
    // A break skips to the throw with id still set to the lookup that failed, for example
    // R.id.bar_set_iv2 when only that icon is missing.
    missingId: {
      id = R.id.bar_back_iv;
      ImageView barBackIv = ViewBindings.findChildViewById(rootView, id);
      if (barBackIv == null) {
        break missingId;
      }

      id = R.id.bar_set_iv1;
      ImageView barSetIv1 = ViewBindings.findChildViewById(rootView, id);
      if (barSetIv1 == null) {
        break missingId;
      }

      id = R.id.bar_set_iv2;
      ImageView barSetIv2 = ViewBindings.findChildViewById(rootView, id);
      if (barSetIv2 == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bar's root is not a ConstraintLayout.
      return new LayoutPreviewBarBinding((ConstraintLayout) rootView, barBackIv, barSetIv1,
          barSetIv2, barTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
