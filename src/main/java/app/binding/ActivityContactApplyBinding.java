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
 * Abstract binding for activity_contact_apply. Its six views are fixed at construction and
 * declared non-null.
 */
public abstract class ActivityContactApplyBinding extends ViewDataBinding {

  @annotation.NonNull
  public final EditText editText;

  @annotation.NonNull
  public final ImageView iconBack;

  @annotation.NonNull
  public final TextView intro;

  @annotation.NonNull
  public final ConstraintLayout layoutRoot;

  @annotation.NonNull
  public final TextView send;

  @annotation.NonNull
  public final TextView title;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. Callers pass the views already cast to
   * these types.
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

  @annotation.NonNull
  public static ActivityContactApplyBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    // Non-deprecated overloads pass DataBindingUtil.i() as the component, while the deprecated
    // ones let the caller choose it.
    return inflate(inflater, DataBindingUtil.i());
  }

  @annotation.NonNull
  @Deprecated
  public static ActivityContactApplyBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object bindingComponent) {
    // There is no parent, so the inflated root is never attached here.
    return e0(inflater, R.layout.activity_contact_apply, null, false, bindingComponent);
  }

  @annotation.NonNull
  public static ActivityContactApplyBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }

  @annotation.NonNull
  @Deprecated
  public static ActivityContactApplyBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot,
      @annotation.Nullable Object bindingComponent) {
    return e0(inflater, R.layout.activity_contact_apply, root, attachToRoot, bindingComponent);
  }

  public static ActivityContactApplyBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.i());
  }

  @Deprecated
  public static ActivityContactApplyBinding bind(@annotation.NonNull View view,
      @annotation.Nullable Object bindingComponent) {
    // The cast throws ClassCastException if k returns a binding of a different class.
    return (ActivityContactApplyBinding)k(bindingComponent, view, R.layout.activity_contact_apply);
  }
}
