/*
 * Binds the layout_error_view layout, a ConstraintLayout root, to two ImageViews, a plain View and
 * a TextView. inflate creates the tree and bind checks each id in turn. If one is absent, bind
 * throws a NullPointerException naming the first id it could not find.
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

public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTo1;

  /**
   * Typed as a plain View, so any view class under id line2 satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvTint;

  public LayoutErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTip,
      @NonNull ImageView ivTo1, @NonNull View line2, @NonNull TextView tvTint) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.ivTo1 = ivTo1;
    this.line2 = line2;
    this.tvTint = tvTint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is left to the check below,
    // so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      // If several ids are missing, only the first in the order iv_tip, iv_to1, line2, tv_tint is
      // reported.
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_to1;
      ImageView ivTo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTo1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_tint;
      TextView tvTint = ViewBindings.findChildViewById(rootView, id);
      if (tvTint == null) {
        break missingId;
      }

      return new LayoutErrorViewBinding((ConstraintLayout) rootView, ivTip, ivTo1, line2, tvTint);
    }
    // The id left over from the failed lookup becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
