/*
 * Binds layout_choose_bar: a bar with a back icon, a filter icon, two setting icons, a title and a
 * filter container. inflate builds the views and hands the root to bind. bind searches each child
 * by id in a fixed order and stops at the first absent one, throwing with that id's resource name;
 * otherwise it builds the binding. Besides the public fields, three getters expose the title and
 * both setting icons under other names. They return the very same objects as barTitle, barSetIv1
 * and barSetIv2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code layout_choose_bar.xml}.
 */
public final class ChooseBarBinding implements ViewBinding {
  
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ImageView barBackIv;

  @androidx.annotation.NonNull
  public final ImageView barFilter;

  @androidx.annotation.NonNull
  public final ImageView barSetIv1;

  @androidx.annotation.NonNull
  public final ImageView barSetIv2;

  @androidx.annotation.NonNull
  public final TextView barTitle;

  @androidx.annotation.NonNull
  public final ConstraintLayout clFilter;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutBar;

  /**
   * Stores the arguments unchanged. Views passed here directly skip bind's id checks, so keeping
   * them consistent is up to the caller.
   */
  public ChooseBarBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView barBackIv,
      @androidx.annotation.NonNull ImageView barFilter, @androidx.annotation.NonNull ImageView barSetIv1,
      @androidx.annotation.NonNull ImageView barSetIv2, @androidx.annotation.NonNull TextView barTitle,
      @androidx.annotation.NonNull ConstraintLayout clFilter, @androidx.annotation.NonNull ConstraintLayout layoutBar) {
    this.root = rootView;
    this.barBackIv = barBackIv;
    this.barFilter = barFilter;
    this.barSetIv1 = barSetIv1;
    this.barSetIv2 = barSetIv2;
    this.barTitle = barTitle;
    this.clFilter = clFilter;
    this.layoutBar = layoutBar;
  }

  // The names the media chooser reads the bar by.
  public TextView getTitleText() { return barTitle; }
  /**
   * Returns the same object as barSetIv1, under a second name.
   */
  public ImageView getBarMenuIv() { return barSetIv1; }
  /**
   * Returns barSetIv2 but typed as View. Callers needing ImageView methods must cast it or read
   * the barSetIv2 field instead.
   */
  public View getBarMenuTv() { return barSetIv2; }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ChooseBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChooseBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params. The optional addView
    // then attaches the root, and the returned binding wraps it either way.
    View root = inflater.inflate(R.layout.layout_choose_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChooseBarBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is reassigned before every search. A break therefore leaves it on the first failing id:
    // if bar_set_iv1 is absent, the searches for bar_set_iv2, bar_title and cl_filter never run.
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

      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      // layoutBar is the root cast to ConstraintLayout. It involves no search, so root and
      // layoutBar always refer to one object.
      ConstraintLayout layoutBar = (ConstraintLayout) rootView;

      return new ChooseBarBinding((ConstraintLayout) rootView, barBackIv, barFilter, barSetIv1,
          barSetIv2, barTitle, clFilter, layoutBar);
    }
    // Turns the failing id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
