/*
 * Binds the activity_preview_single_image layout. It holds an included preview bar, a
 * SubsamplingScaleImageView, a menu container and an upload text. inflate creates the tree and
 * hands the root to bind. bind finds each required child by id, wraps the app_bar child in a
 * LayoutPreviewBarBinding, and builds the binding, or throws naming the first absent id. The
 * fields titleBar and previewImage are named differently from the ids app_bar and iv they come
 * from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code activity_preview_single_image.xml}.
 */
public final class PreviewSingleImageBinding implements ViewBinding {
  
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  /**
   * Receives the constructor's appBar argument: the LayoutPreviewBarBinding built over the app_bar
   * child.
   */
  @androidx.annotation.NonNull
  public final LayoutPreviewBarBinding titleBar;

  /**
   * Receives the constructor's iv argument, the view found under the iv id.
   */
  @androidx.annotation.NonNull
  public final SubsamplingScaleImageView previewImage;

  @androidx.annotation.NonNull
  public final ConstraintLayout main;

  @androidx.annotation.NonNull
  public final ConstraintLayout menuCl;

  @androidx.annotation.NonNull
  public final TextView tvUpload;

  /**
   * Assigns the arguments to fields without checks. appBar is stored as titleBar and iv as
   * previewImage.
   */
  public PreviewSingleImageBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LayoutPreviewBarBinding appBar, @androidx.annotation.NonNull SubsamplingScaleImageView iv,
      @androidx.annotation.NonNull ConstraintLayout main, @androidx.annotation.NonNull ConstraintLayout menuCl,
      @androidx.annotation.NonNull TextView tvUpload) {
    this.root = rootView;
    this.titleBar = appBar;
    this.previewImage = iv;
    this.main = main;
    this.menuCl = menuCl;
    this.tvUpload = tvUpload;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static PreviewSingleImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PreviewSingleImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.activity_preview_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PreviewSingleImageBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // Looked up as a plain View because it becomes the root of LayoutPreviewBarBinding.bind. The
      // binding it returns is what gets stored.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutPreviewBarBinding binding_appBar = LayoutPreviewBarBinding.bind(appBar);

      id = R.id.iv;
      SubsamplingScaleImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout. It needs no search, so it is always the same
      // object as root.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.menu_cl;
      ConstraintLayout menuCl = ViewBindings.findChildViewById(rootView, id);
      if (menuCl == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new PreviewSingleImageBinding((ConstraintLayout) rootView, binding_appBar, iv, main,
          menuCl, tvUpload);
    }
    // id holds the failing id, and its full resource name is put in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
