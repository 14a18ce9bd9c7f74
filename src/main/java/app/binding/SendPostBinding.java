/*
 * Binds the activity_send_post layout to typed fields, including a nested SendPostBarBinding built
 * from its app_bar child. bind resolves app_bar first and binds it, then finds edit, line, rv and
 * tl in that order. The root is cast once and stored as both rootView and main. Any missing id
 * ends binding with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;
import com.google.android.material.tabs.TabLayout;

public final class SendPostBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested bar's binding, not the app_bar view; the bar's views are reached through it.
   */
  @androidx.annotation.NonNull
  public final SendPostBarBinding appBar;

  @androidx.annotation.NonNull
  public final EditText edit;

  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final ConstraintLayout main;

  @androidx.annotation.NonNull
  public final RecyclerView rv;

  /**
   * TabLayout under the tl id; the cast in bind fails if that view is of another type.
   */
  @androidx.annotation.NonNull
  public final TabLayout tl;

  public SendPostBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull SendPostBarBinding appBar,
      @androidx.annotation.NonNull EditText edit, @androidx.annotation.NonNull View line,
      @androidx.annotation.NonNull ConstraintLayout main,
      @androidx.annotation.NonNull RecyclerView rv, @androidx.annotation.NonNull TabLayout tl) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.edit = edit;
    this.line = line;
    this.main = main;
    this.rv = rv;
    this.tl = tl;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SendPostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add getRoot() to a container or window itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SendPostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, which bind expects;
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_send_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SendPostBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Bound immediately after lookup, so SendPostBarBinding.bind runs before edit, line, rv and
      // tl are looked up.
      SendPostBarBinding binding_appBar = SendPostBarBinding.bind(appBar);

      id = R.id.edit;
      EditText edit = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root needs no lookup: main is the same object as rootView.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      return new SendPostBinding((ConstraintLayout) rootView, binding_appBar, edit, line, main, rv,
          tl);
    }
    // If app_bar exists but edit is missing, id holds R.id.edit here and the message names edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
