/*
 * Collects the views of R.layout.activity_select_type into one binding object. The views are an
 * app bar, a commit button and its container, an EditText, two plain View children, a RecyclerView
 * and search controls. Callers either inflate the layout, which passes the new root to bind, or
 * call bind on a root they already have. bind resolves each id in a fixed order and builds the
 * object only when none is missing; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectTypeBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final LayoutBarBinding appBar;

  @androidx.annotation.NonNull
  public final TextView btnCommit;

  @androidx.annotation.NonNull
  public final ConstraintLayout clCommit;

  @androidx.annotation.NonNull
  public final EditText editText;

  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final View line999;

  @androidx.annotation.NonNull
  public final ConstraintLayout main;

  @androidx.annotation.NonNull
  public final RecyclerView rv;

  @androidx.annotation.NonNull
  public final ImageView search;

  @androidx.annotation.NonNull
  public final TextView searchCancel;

  /**
   * Takes views that are already resolved; appBar arrives as a LayoutBarBinding, not as a View.
   */
  public ActivitySelectTypeBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LayoutBarBinding appBar, @androidx.annotation.NonNull TextView btnCommit,
      @androidx.annotation.NonNull ConstraintLayout clCommit, @androidx.annotation.NonNull EditText editText, @androidx.annotation.NonNull View line,
      @androidx.annotation.NonNull View line999, @androidx.annotation.NonNull ConstraintLayout main, @androidx.annotation.NonNull RecyclerView rv,
      @androidx.annotation.NonNull ImageView search, @androidx.annotation.NonNull TextView searchCancel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCommit = btnCommit;
    this.clCommit = clCommit;
    this.editText = editText;
    this.line = line;
    this.line999 = line999;
    this.main = main;
    this.rv = rv;
    this.search = search;
    this.searchCancel = searchCancel;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivitySelectTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivitySelectTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind needs; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_select_type, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivitySelectTypeBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order and stop at the first miss; with both btn_commit and rv absent,
      // id still holds btn_commit when the break happens, so only that id is reported.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

      id = R.id.btn_commit;
      TextView btnCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_commit;
      ConstraintLayout clCommit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCommit == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.line;
      // line and line999 need no cast because their fields are typed View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line999;
      View line999 = ViewBindings.findChildViewById(rootView, id);
      if (line999 == null) {
        break missingId;
      }

      // main is rootView itself rather than a child found by id, so it is never the missing view
      // and leaves id unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      TextView searchCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      // Every local is non-null by this point, matching the NonNull annotations on the
      // constructor.
      return new ActivitySelectTypeBinding((ConstraintLayout) rootView, binding_appBar, btnCommit,
          clCommit, editText, line, line999, main, rv, search, searchCancel);
    }
    // The failing id is turned into its resource name only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
