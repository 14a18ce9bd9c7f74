package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import m7.b_2;
import m7.c_2;

/**
 * ViewBinding for {@code activity_preview_single_image.xml}.
 */
public final class PreviewSingleImageBinding implements b_2 {
  
  @f.p0_2
  public final ConstraintLayout root;

  @f.p0_2
  public final LayoutPreviewBarBinding appBar;

  @f.p0_2
  public final SubsamplingScaleImageView iv;

  @f.p0_2
  public final ConstraintLayout main;

  @f.p0_2
  public final ConstraintLayout menuCl;

  @f.p0_2
  public final TextView tvUpload;

  public PreviewSingleImageBinding(@f.p0_2 ConstraintLayout rootView,
      @f.p0_2 LayoutPreviewBarBinding appBar, @f.p0_2 SubsamplingScaleImageView iv,
      @f.p0_2 ConstraintLayout main, @f.p0_2 ConstraintLayout menuCl,
      @f.p0_2 TextView tvUpload) {
    this.root = rootView;
    this.appBar = appBar;
    this.iv = iv;
    this.main = main;
    this.menuCl = menuCl;
    this.tvUpload = tvUpload;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return root;
  }

  @f.p0_2
  public static PreviewSingleImageBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static PreviewSingleImageBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static PreviewSingleImageBinding bind(@f.p0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutPreviewBarBinding binding_appBar = LayoutPreviewBarBinding.bind(appBar);

      id = R.id.iv;
      SubsamplingScaleImageView iv = c_2.a(rootView, id);
      if (iv == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.menu_cl;
      ConstraintLayout menuCl = c_2.a(rootView, id);
      if (menuCl == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = c_2.a(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new PreviewSingleImageBinding((ConstraintLayout) rootView, binding_appBar, iv, main,
          menuCl, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
