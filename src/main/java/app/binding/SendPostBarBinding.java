/*
 * Wraps the layout_send_post_bar layout: a back text view, a post text view and a title text view
 * inside a root ConstraintLayout. The root is exposed both as rootView and as layoutBar. Both
 * inflate overloads end in bind, which looks the three children up in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import androidx.viewbinding.ViewBindings;

public final class SendPostBarBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView barBackTv;

  @androidx.annotation.NonNull
  public final TextView barBtnPost;

  @androidx.annotation.NonNull
  public final TextView barTitle;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutBar;

  public SendPostBarBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView barBackTv,
      @androidx.annotation.NonNull TextView barBtnPost, @androidx.annotation.NonNull TextView barTitle,
      @androidx.annotation.NonNull ConstraintLayout layoutBar) {
    this.rootView = rootView;
    this.barBackTv = barBackTv;
    this.barBtnPost = barBtnPost;
    this.barTitle = barTitle;
    this.layoutBar = layoutBar;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SendPostBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SendPostBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the bar's root itself. attachToParent then adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_send_post_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SendPostBarBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.bar_back_tv;
      // A view under this id that is not a TextView fails the cast with ClassCastException.
      TextView barBackTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barBackTv == null) {
        break missingId;
      }

      id = R.id.bar_btn_post;
      TextView barBtnPost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barBtnPost == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      // The layout_bar view is the root itself.
      ConstraintLayout layoutBar = (ConstraintLayout) rootView;

      // rootView and layoutBar are the same object. findChildViewById skips the root itself, so
      // the layout_bar id the root carries is taken by a cast rather than searched for.
      return new SendPostBarBinding((ConstraintLayout) rootView, barBackTv, barBtnPost, barTitle,
          layoutBar);
    }
    // Example: if both bar_back_tv and bar_btn_post are found but bar_title is not, the message
    // ends with id/bar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
