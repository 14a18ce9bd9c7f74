package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Binding for the delete account dialog. rootView and root hold the same object.
 */
public final class DeleteAccountBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final TextView content;

  @p0_2
  public final ConstraintLayout layout;

  @p0_2
  public final ConstraintLayout root;

  @p0_2
  public final TextView title;

  public DeleteAccountBinding(@p0_2 ConstraintLayout rootView, @p0_2 TextView content,
      @p0_2 ConstraintLayout layout, @p0_2 ConstraintLayout root,
      @p0_2 TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.layout = layout;
    // root is the cast rootView, so both fields refer to one view.
    this.root = root;
    this.title = title;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static DeleteAccountBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DeleteAccountBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root itself, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static DeleteAccountBinding bind(@p0_2 View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves the missing view's id for the message.
    missingId: {
      id = R.ViewIds.content;
      TextView content = c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.ViewIds.layout;
      ConstraintLayout layout = c_2.a(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.ViewIds.title;
      TextView title = c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DeleteAccountBinding((ConstraintLayout) rootView, content, layout, root, title);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
