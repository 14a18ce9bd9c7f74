/*
 * Wraps the activity_invite layout: an included app bar with its own LayoutBarBinding, a QR code
 * image view and a save text view. The root ConstraintLayout is exposed twice, as rootView and as
 * main. inflate creates the views and hands them to bind. bind finds each child in order and
 * throws on the first missing one, so an instance is never built with a part missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import androidx.viewbinding.ViewBindings;

public final class InviteBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final LayoutBarBinding appBar;

  @androidx.annotation.NonNull
  public final ImageView ivQrcode;

  @androidx.annotation.NonNull
  public final ConstraintLayout main;

  @androidx.annotation.NonNull
  public final TextView tvSave;

  public InviteBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull LayoutBarBinding appBar,
      @androidx.annotation.NonNull ImageView ivQrcode, @androidx.annotation.NonNull ConstraintLayout main,
      @androidx.annotation.NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivQrcode = ivQrcode;
    this.main = main;
    this.tvSave = tvSave;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static InviteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static InviteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the activity_invite root itself; attachToParent then
    // adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static InviteBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break leaves it naming the missing view.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included bar is bound by its own class; any failure inside LayoutBarBinding.bind
      // propagates from here rather than through the missingId path.
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // The main view is the root itself.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // main and rootView are the same object. findChildViewById skips the root itself, so main is
      // taken by a cast instead of a lookup.
      return new InviteBinding((ConstraintLayout) rootView, binding_appBar, ivQrcode, main, tvSave);
    }
    // Example: if app_bar is found but iv_qrcode is not, the message ends with id/iv_qrcode and
    // tv_save is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
