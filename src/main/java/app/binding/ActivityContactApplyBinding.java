/*
 * Gives typed access to the contact-apply screen's text input, back icon, intro text, root
 * container, send button and title through the data-binding framework. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_contact_apply, and both bind overloads
 * pass that same layout id to ViewDataBinding.bind. So one layout resource backs every entry
 * point. Overloads with no component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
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

/**
 * Abstract, so callers do not construct it; they get an instance from inflate or bind, typed as
 * this class.
 */
public abstract class ActivityContactApplyBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final EditText editText;

  @androidx.annotation.NonNull
  public final ImageView iconBack;

  @androidx.annotation.NonNull
  public final TextView intro;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutRoot;

  @androidx.annotation.NonNull
  public final TextView send;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * Each view field is final and set once here, so a binding stays tied to the view tree it was
   * built from; the component, root and _localFieldCount go unchanged to the ViewDataBinding
   * constructor.
   */
  public ActivityContactApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView iconBack, TextView intro, ConstraintLayout layoutRoot,
      TextView send, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.iconBack = iconBack;
    this.intro = intro;
    this.layoutRoot = layoutRoot;
    this.send = send;
    this.title = title;
  }

  @androidx.annotation.NonNull
  public static ActivityContactApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component, while the deprecated
    // ones let the caller choose it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityContactApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated tree is detached, so the caller has
    // to place the root view itself.
    return inflateInternal(inflater, R.layout.activity_contact_apply, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ActivityContactApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityContactApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be a real parent, because the inflater adds the new
    // tree to it.
    return inflateInternal(inflater, R.layout.activity_contact_apply, root, attachToRoot, bindingComponent);
  }

  public static ActivityContactApplyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactApplyBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The framework picks the binding by layout id, and the result is cast down to this type; the
    // view passed in must be the root of an activity_contact_apply layout.
    return (ActivityContactApplyBinding)bind(bindingComponent, view, R.layout.activity_contact_apply);
  }
}
