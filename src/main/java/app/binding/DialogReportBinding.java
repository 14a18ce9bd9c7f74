/*
 * Wraps the report dialog layout: a confirm text, an edit field, an inner ConstraintLayout, the
 * root ConstraintLayout and a title. inflate inflates R.layout.dialog_report detached, adds it to
 * the parent only when asked, and passes the root to bind. bind looks up confirm, edit_text,
 * layout and title in that order and stops at the first one missing, throwing with its resource
 * name; otherwise it returns a binding with every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import com.basic.dimoclub.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>layout/dialog_report.xml</code>.
 */
public final class DialogReportBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView confirm;

  @androidx.annotation.NonNull
  public final EditText editText;

  @androidx.annotation.NonNull
  public final ConstraintLayout layout;

  /**
   * The same object as rootView; bind casts the root view for both fields.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout layoutRoot;

  @androidx.annotation.NonNull
  public final TextView title;

  public DialogReportBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView confirm,
      @androidx.annotation.NonNull EditText editText, @androidx.annotation.NonNull ConstraintLayout layout,
      @androidx.annotation.NonNull ConstraintLayout layoutRoot, @androidx.annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.editText = editText;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @androidx.annotation.NonNull
  public static DialogReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The result is not attached to anything; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }


  @androidx.annotation.NonNull
  public static DialogReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the dialog's own root, which bind needs;
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }


  @androidx.annotation.NonNull
  public static DialogReportBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the view
    // that was missing, and the exception message below matches it.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // No lookup is needed here; the root view itself fills layoutRoot, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogReportBinding((ConstraintLayout) rootView, confirm, editText, layout,
          layoutRoot, title);
    }
    // Reached only through a break, so id is always one of the four looked-up ids; the message
    // ends with the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
