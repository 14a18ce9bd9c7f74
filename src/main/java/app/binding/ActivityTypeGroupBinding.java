/*
 * Maps the type-group screen layout onto typed fields: the root ConstraintLayout, a nested app-bar
 * binding and a RecyclerView. The inflate overloads inflate R.layout.activity_type_group,
 * optionally add it to a parent, then hand the root to bind. bind looks up each child by id in a
 * fixed order and throws on the first one that is missing, so a successful binding always has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;
import com.basic.dimoclub.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>layout/activity_type_group.xml</code>.
 */
public final class ActivityTypeGroupBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, not a raw view: bind finds the included bar by R.id.app_bar and wraps it
   * with LayoutBarBinding.bind.
   */
  @androidx.annotation.NonNull
  public final LayoutBarBinding appBar;

  /**
   * Holds the same object as rootView, because bind casts the root view for both fields.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout main;

  @androidx.annotation.NonNull
  public final RecyclerView rv;

  public ActivityTypeGroupBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LayoutBarBinding appBar, @androidx.annotation.NonNull ConstraintLayout main,
      @androidx.annotation.NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.main = main;
    this.rv = rv;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @androidx.annotation.NonNull
  public static ActivityTypeGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and false give a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }


  @androidx.annotation.NonNull
  public static ActivityTypeGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root and not the
    // parent. Attaching happens on the next line; a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_type_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @androidx.annotation.NonNull
  public static ActivityTypeGroupBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so leaving this labeled block early
    // reports exactly the view that was not found.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      // A missing app bar skips the whole block with id still R.id.app_bar, which ends in the
      // exception below.
      if (appBar != null) {
        LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);
        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.rv;
        RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
        if (rv == null) {
          break missingId;
        }

        return new ActivityTypeGroupBinding((ConstraintLayout) rootView, binding_appBar, main, rv);
      }
    }
    // getResourceName gives the full resource name in the form package:id/entry, so the message
    // names the missing view, for example one ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
