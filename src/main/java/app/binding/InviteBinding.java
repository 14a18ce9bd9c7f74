package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

public final class InviteBinding implements m7.b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  /**
   * Holds a binding for the included bar, not a plain view.
   */
  @f.p0_2
  public final LayoutBarBinding appBar;

  @f.p0_2
  public final ImageView ivQrcode;

  @f.p0_2
  public final ConstraintLayout main;

  @f.p0_2
  public final TextView tvSave;

  public InviteBinding(@f.p0_2 ConstraintLayout rootView, @f.p0_2 LayoutBarBinding appBar,
      @f.p0_2 ImageView ivQrcode, @f.p0_2 ConstraintLayout main,
      @f.p0_2 TextView tvSave) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivQrcode = ivQrcode;
    this.main = main;
    this.tvSave = tvSave;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @f.p0_2
  public static InviteBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static InviteBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static InviteBinding bind(@f.p0_2 View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.app_bar;
      View appBar = m7.c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Exceptions from LayoutBarBinding.bind propagate directly and skip the missing-view message
      // below.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.ViewIds.iv_qrcode;
      ImageView ivQrcode = (ImageView) m7.c_2.a(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // The main view is the root itself.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // main needs no lookup, so id still holds iv_qrcode until this line. A missing tv_save is
      // reported under its own id.
      id = R.ViewIds.tv_save;
      TextView tvSave = (TextView) m7.c_2.a(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new InviteBinding((ConstraintLayout) rootView, binding_appBar, ivQrcode, main, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
