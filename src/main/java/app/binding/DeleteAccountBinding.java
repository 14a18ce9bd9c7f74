/*
 * Wraps the dialog_delete_account layout, exposing its title and content text views and an inner
 * layout as typed fields. inflate builds the tree and passes its root to bind, which checks each
 * required child in turn and throws on the first one absent. The root view is held twice, as
 * rootView for getRoot and as root for getLayoutRoot, so both return the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  public DeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.layout = layout;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The names RoundedWhiteDialog reads the root and the body by. */
  @NonNull
  public ConstraintLayout getLayoutRoot() {
    // Returns the same object as getRoot, because bind passes the layout root for both fields.
    return root;
  }

  @NonNull
  public ConstraintLayout getBodyLayout() {
    // Returns the child found under ID layout below the root, not the root itself.
    return layout;
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID looked up last, so a break reports that view; with content and title both
    // absent, content is named because it is checked first.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is reused, not looked up, so it needs no null check and id keeps its previous
      // value.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DeleteAccountBinding((ConstraintLayout) rootView, content, layout, root, title);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // Reached only through a break; getResourceName turns the failed ID into its full
    // package:id/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
