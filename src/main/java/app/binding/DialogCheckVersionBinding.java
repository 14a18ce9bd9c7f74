/*
 * Exposes the views of the dialog_check_version layout through the data binding library. These are
 * two titles, an intro text, cancel and confirm texts, two divider views, a progress bar with its
 * text and spacer, and two ConstraintLayout containers. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

public abstract class DialogCheckVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView newVersionTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space progressBarSpace;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final TextView title;

  public DialogCheckVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView intro, ConstraintLayout layout,
      ConstraintLayout layoutRoot, View line, View line2, TextView newVersionTitle,
      ProgressBar progressBar, Space progressBarSpace, TextView progressBarText, TextView title) {
    // Every view is passed in already found, so the constructor only stores references, and each
    // field then stays fixed to one instance from the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.intro = intro;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.line2 = line2;
    this.newVersionTitle = newVersionTitle;
    this.progressBar = progressBar;
    this.progressBarSpace = progressBarSpace;
    this.progressBarText = progressBarText;
    this.title = title;
  }

  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout params until
    // the dialog or caller places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_version, null, false,
        component);
  }

  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent, attachToParent decides whether the library attaches the root. The binding is
    // returned either way, so callers do not need to look up the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_check_version, parent,
        attachToParent, component);
  }

  public static DialogCheckVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_check_version, since the library resolves the
    // binding class through this layout id.
    return (DialogCheckVersionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_check_version);
  }
}
