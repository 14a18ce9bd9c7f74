/*
 * Holds direct references to the views of R.layout.activity_phone_login: the included app bar, the
 * TextViews btnGetCode and btnNext, the EditTexts etCode and etPhoneNumber, and their two label
 * TextViews. inflate builds that layout and passes its root to bind. bind looks up each id under
 * the root in a fixed order and builds the binding through the constructor, or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class PhoneLoginBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * The root view again under a second name, because bind passes the same cast rootView for both
   * root and this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  public PhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBarBinding appBar, @NonNull TextView btnGetCode,
      @NonNull TextView btnNext, @NonNull EditText etCode, @NonNull EditText etPhoneNumber,
      @NonNull ConstraintLayout main, @NonNull TextView tvCodeLabel,
      @NonNull TextView tvPhoneLabel) {
    this.root = rootView;
    this.appBar = appBar;
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    // The constructor parameter named main fills the field named container, and bind passes the
    // root view for it.
    this.container = main;
    this.tvCodeLabel = tvCodeLabel;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's own root. A parent, if given, only
    // supplies LayoutParams, and attaching is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the failed lookup and falls to the throw. Only a
    // full set of views returns from inside.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      // If app_bar is missing, this if is skipped, so control reaches the throw with id still set
      // to R.id.app_bar.
      if (appBar != null) {
        LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);
        id = R.id.btnGetCode;
        TextView btnGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnGetCode == null) {
          break missingId;
        }

        id = R.id.btnNext;
        TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
          break missingId;
        }

        id = R.id.etCode;
        EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etCode == null) {
          break missingId;
        }

        id = R.id.etPhoneNumber;
        EditText etPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etPhoneNumber == null) {
          break missingId;
        }

        // Not looked up by id, because the lookup only searches descendants of rootView. A root
        // that is not a ConstraintLayout fails this cast.
        ConstraintLayout container = (ConstraintLayout) rootView;

        id = R.id.tvCodeLabel;
        TextView tvCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCodeLabel == null) {
          break missingId;
        }

        id = R.id.tvPhoneLabel;
        TextView tvPhoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPhoneLabel == null) {
          break missingId;
        }

        return new PhoneLoginBinding((ConstraintLayout) rootView, binding_appBar, btnGetCode,
            btnNext, etCode, etPhoneNumber, container, tvCodeLabel, tvPhoneLabel);
      }
    }
    // For example, if etCode is the first missing view, id is R.id.etCode and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
