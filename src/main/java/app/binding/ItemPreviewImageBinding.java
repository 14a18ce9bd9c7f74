/*
 * Binds an image preview item: a ConstraintLayout root with one SubsamplingScaleImageView child.
 * The inflate overloads create the tree, attach it only when asked, and pass it to bind. bind
 * finds the image view by the subView id and throws a NullPointerException naming that id when it
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * 预览图片Item视图
 */
public final class ItemPreviewImageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView subView;

  public ItemPreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView subView) {
    this.rootView = rootView;
    this.subView = subView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but no attachment lets the parent supply layout params; addView
    // below attaches it, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.subView;
      SubsamplingScaleImageView subView = ViewBindings.findChildViewById(rootView, id);
      if (subView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPreviewImageBinding((ConstraintLayout) rootView, subView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
