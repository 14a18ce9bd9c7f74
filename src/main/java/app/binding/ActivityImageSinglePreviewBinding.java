/*
 * Exposes the single-image preview layout's image view and its container through the data-binding
 * framework. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_image_single_preview, and both bind overloads hand that same id to
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that accept it.
 */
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
 * Abstract; instances come only from the static inflate and bind methods below.
 */
public abstract class ActivityImageSinglePreviewBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final ConstraintLayout layout;

  /**
   * Both view references are final and fixed at construction; the first three arguments go
   * straight to the ViewDataBinding constructor.
   */
  public ActivityImageSinglePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
  }

  @androidx.annotation.NonNull
  public static ActivityImageSinglePreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers need not pass a component. The deprecated overloads
    // take one explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityImageSinglePreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passing a null parent and false means the caller receives a detached tree and must attach
    // the root view itself.
    return inflateInternal(inflater, R.layout.activity_image_single_preview, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ActivityImageSinglePreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityImageSinglePreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Same layout id as the detached overload, so both paths produce the same view tree.
    return inflateInternal(inflater, R.layout.activity_image_single_preview, root, attachToRoot, bindingComponent);
  }

  public static ActivityImageSinglePreviewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSinglePreviewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id tells the framework which binding to build for an already inflated view, and
    // the result is cast to this class.
    return (ActivityImageSinglePreviewBinding)bind(bindingComponent, view, R.layout.activity_image_single_preview);
  }
}
