/*
 * Gives typed access to six views of activity_contact_apply_check (confirm, editText, iconBack,
 * intro, layoutRoot, title) through the data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and every bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract because ViewDataBinding leaves executeBindings and the variable methods to a concrete
 * subclass, so instances come back from inflate or bind rather than from this constructor.
 */
public abstract class ContactApplyCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView title;

  public ContactApplyCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, EditText editText, ImageView iconBack, TextView intro,
      ConstraintLayout layoutRoot, TextView title) {
    // _localFieldCount is how many observable local fields the superclass tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.editText = editText;
    this.iconBack = iconBack;
    this.intro = intro;
    this.layoutRoot = layoutRoot;
    this.title = title;
  }

  @NonNull
  public static ContactApplyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactApplyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view comes back detached and its XML layout params are
    // not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_apply_check, null, false, component);
  }

  @NonNull
  public static ContactApplyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactApplyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactApplyCheckBinding>inflateInternal(inflater, R.layout.activity_contact_apply_check, root, attachToRoot, component);
  }

  public static ContactApplyCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactApplyCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_contact_apply_check for the library to
    // produce this binding type.
    return (ContactApplyCheckBinding)bind(component, view, R.layout.activity_contact_apply_check);
  }
}
