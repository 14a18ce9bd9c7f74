/*
 * Holds typed references to the views of the layout_edit_right_bar layout: an ImageView, two
 * TextViews and the root ConstraintLayout. An inflate overload creates the tree and passes its
 * root to bind. bind looks up the three children by ID and throws, naming the first one missing.
 * All fields are final and are set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class LayoutEditRightBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView barBackIv;

  @NonNull
  public final TextView barBtnPost;

  @NonNull
  public final TextView barTitle;

  /**
   * The same object as rootView; bind gets it by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutBar;

  public LayoutEditRightBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barBackIv, @NonNull TextView barBtnPost, @NonNull TextView barTitle,
      @NonNull ConstraintLayout layoutBar) {
    this.rootView = rootView;
    this.barBackIv = barBackIv;
    this.barBtnPost = barBtnPost;
    this.barTitle = barTitle;
    this.layoutBar = layoutBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditRightBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditRightBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_edit_right_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditRightBarBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.bar_back_iv;
      ImageView barBackIv = ViewBindings.findChildViewById(rootView, id);
      if (barBackIv == null) {
        break missingId;
      }

      id = R.id.bar_btn_post;
      TextView barBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (barBtnPost == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      // The root's own ID is not looked up. This cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout layoutBar = (ConstraintLayout) rootView;

      return new LayoutEditRightBarBinding((ConstraintLayout) rootView, barBackIv, barBtnPost,
          barTitle, layoutBar);
    }
    // id holds the last ID tried, so with only bar_title missing the message names bar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
