package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

/**
 * Abstract binding for activity_image_single_preview, holding the image and its ConstraintLayout,
 * both non-null.
 */
public abstract class ActivityImageSinglePreviewBinding extends ViewDataBinding {

  @annotation.NonNull
  public final ImageView image;

  @annotation.NonNull
  public final ConstraintLayout layout;

  public ActivityImageSinglePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
  }

  @annotation.NonNull
  public static ActivityImageSinglePreviewBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil.i() so callers need not pass a component. The deprecated overloads
    // take one explicitly.
    return inflate(inflater, DataBindingUtil.i());
  }

  @annotation.NonNull
  @Deprecated
  public static ActivityImageSinglePreviewBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object bindingComponent) {
    // Parent is null and attach is false, so the result is added to no view group.
    return e0(inflater, R.layout.activity_image_single_preview, null, false, bindingComponent);
  }

  @annotation.NonNull
  public static ActivityImageSinglePreviewBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }

  @annotation.NonNull
  @Deprecated
  public static ActivityImageSinglePreviewBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot,
      @annotation.Nullable Object bindingComponent) {
    return e0(inflater, R.layout.activity_image_single_preview, root, attachToRoot, bindingComponent);
  }

  public static ActivityImageSinglePreviewBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.i());
  }

  @Deprecated
  public static ActivityImageSinglePreviewBinding bind(@annotation.NonNull View view,
      @annotation.Nullable Object bindingComponent) {
    // Uses the same layout id as the inflate overloads. The cast fails if k returns another
    // binding class.
    return (ActivityImageSinglePreviewBinding)k(bindingComponent, view, R.layout.activity_image_single_preview);
  }
}
