/*
 * Holds typed references to the views of the dialog_audio_recorder layout, so callers do not
 * repeat view lookups. Both inflate overloads inflate that layout and hand its root to bind, which
 * finds each required child by id and builds the instance. Code that already holds an inflated
 * view can call bind directly. Every field is final and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import org.libpag.PAGView;

public final class DialogAudioRecorderBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView intro;

  @androidx.annotation.NonNull
  public final ConstraintLayout layout;

  /**
   * PAG animation view found under the pag id; bind casts it, so a view of another type under that
   * id fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final PAGView pag;

  @androidx.annotation.NonNull
  public final View press;

  @androidx.annotation.NonNull
  public final TextView stopText;

  public DialogAudioRecorderBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView intro,
      @androidx.annotation.NonNull ConstraintLayout layout, @androidx.annotation.NonNull PAGView pag,
      @androidx.annotation.NonNull View press,
      @androidx.annotation.NonNull TextView stopText) {
    this.rootView = rootView;
    this.intro = intro;
    this.layout = layout;
    this.pag = pag;
    this.press = press;
    this.stopText = stopText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogAudioRecorderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogAudioRecorderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind expects; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_audio_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogAudioRecorderBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.intro;
      TextView intro = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      // If intro exists but layout is missing, id still holds R.id.layout when the block is left,
      // so the message names layout.
      if (layout == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGView pag = (PAGView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.press;
      View press = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (press == null) {
        break missingId;
      }

      id = R.id.stop_text;
      TextView stopText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stopText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast assumes the layout's top element
      // is a ConstraintLayout.
      return new DialogAudioRecorderBinding((ConstraintLayout) rootView, intro, layout, pag, press,
          stopText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
