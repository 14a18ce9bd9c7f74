/*
 * Binds the activity_edit_channel_rule layout's included app bar and RecyclerView to typed fields.
 * The inflate overloads build the view tree and pass it to bind. bind looks up each child by id
 * and throws if one is absent, so a returned instance holds every view. The root layout is exposed
 * twice, as root and as main.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class ActivityEditChannelRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutBarBinding appBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  public ActivityEditChannelRuleBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutBarBinding appBar, @NonNull ConstraintLayout main, @NonNull RecyclerView rv) {
    this.root = root;
    this.appBar = appBar;
    this.main = main;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEditChannelRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditChannelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attachment
    // waits until after inflation so that bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_channel_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditChannelRuleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // findChildViewById searches only below rootView, stopping at the first match in child order.
    // A root that is not a ViewGroup finds nothing and fails at app_bar.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      // main is not looked up but is the root itself, so it and root are one object. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityEditChannelRuleBinding((ConstraintLayout) rootView, binding_appBar, main,
          rv);
    }
    // id still holds the last id tried, so the message names the first missing view. If app_bar is
    // found but rv is not, it names the id ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
