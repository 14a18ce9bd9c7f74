/*
 * Holds the channel tab's root and its title bar. inflate creates fragment_channel, and bind finds
 * the bar by id and wraps it in LayoutBarHomeMsgBinding, throwing a NullPointerException that
 * names the id if it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the fragment_channel layout: the channel tab's title bar.
 */
public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutBarHomeMsgBinding appBar;

  public FragmentChannelBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBarHomeMsgBinding appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; attachToParent then adds the
    // root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutBarHomeMsgBinding binding_appBar = LayoutBarHomeMsgBinding.bind(appBar);

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new FragmentChannelBinding((ConstraintLayout) rootView, binding_appBar);
    }
    // Reached only through break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
