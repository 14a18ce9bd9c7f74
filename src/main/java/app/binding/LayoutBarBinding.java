/*
 * Gives typed access to the bar layout, a ConstraintLayout with a back image, a filter image, two
 * more images and a title. Other bindings here call bind on their included app_bar view, and
 * inflate also ends in bind, so both paths share the same checks. bind requires all five children
 * and throws a NullPointerException naming the first id it cannot find, then takes layoutBar from
 * the root itself.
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

public final class LayoutBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView barBackIv;

  @NonNull
  public final ImageView barFilter;

  @NonNull
  public final ImageView barSetIv1;

  @NonNull
  public final ImageView barSetIv2;

  @NonNull
  public final TextView barTitle;

  /**
   * Same object as root; bind takes it from the root view rather than finding a child, so no id
   * lookup guards it.
   */
  @NonNull
  public final ConstraintLayout layoutBar;

  public LayoutBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barBackIv,
      @NonNull ImageView barFilter, @NonNull ImageView barSetIv1,
      @NonNull ImageView barSetIv2, @NonNull TextView barTitle,
      @NonNull ConstraintLayout layoutBar) {
    this.root = rootView;
    this.barBackIv = barBackIv;
    this.barFilter = barFilter;
    this.barSetIv1 = barSetIv1;
    this.barSetIv2 = barSetIv2;
    this.barTitle = barTitle;
    this.layoutBar = layoutBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the bar gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the bar is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarBinding bind(@NonNull View rootView) {
    // id holds the id being looked up; a missing view is reported by its resource name.
    int id;
    // For a bar missing only bar_set_iv2, the first three lookups succeed, id is left as
    // R.id.bar_set_iv2, bar_title is never checked, and the message names bar_set_iv2.
    missingId: {
      id = R.id.bar_back_iv;
      ImageView barBackIv = ViewBindings.findChildViewById(rootView, id);
      if (barBackIv == null) {
        break missingId;
      }

      id = R.id.bar_filter;
      ImageView barFilter = ViewBindings.findChildViewById(rootView, id);
      if (barFilter == null) {
        break missingId;
      }

      id = R.id.bar_set_iv1;
      ImageView barSetIv1 = ViewBindings.findChildViewById(rootView, id);
      if (barSetIv1 == null) {
        break missingId;
      }

      id = R.id.bar_set_iv2;
      ImageView barSetIv2 = ViewBindings.findChildViewById(rootView, id);
      if (barSetIv2 == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      // This cast needs no lookup; a root that is not a ConstraintLayout fails with
      // ClassCastException after all five children were found.
      ConstraintLayout layoutBar = (ConstraintLayout) rootView;

      return new LayoutBarBinding((ConstraintLayout) rootView, barBackIv, barFilter, barSetIv1,
          barSetIv2, barTitle, layoutBar);
    }
    // getResourceName turns the integer id into its package, type and entry name, so the failure
    // points to a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
