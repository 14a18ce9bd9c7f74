/*
 * Gives typed access to the views of activity_contact_user_info through the data binding library.
 * The static inflate and bind methods hand the layout to ViewDataBinding, which builds the
 * concrete binding and passes the found views into this class's constructor. Calls without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

public abstract class ActivityContactUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView uid;

  /**
   * Stores each view once in a final field, so a binding stays tied to the views of the single
   * layout instance it was built from. _localFieldCount goes straight to the ViewDataBinding
   * superclass.
   */
  public ActivityContactUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView iconBack, ConstraintLayout layoutRoot, TextView name,
      TextView nickname, TextView send, TextView uid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.iconBack = iconBack;
    this.layoutRoot = layoutRoot;
    this.name = name;
    this.nickname = nickname;
    this.send = send;
    this.uid = uid;
  }

  @NonNull
  public static ActivityContactUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContactUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached. Layout
    // params declared on the XML root are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_user_info, null, false, component);
  }

  public static ActivityContactUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityContactUserInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_contact_user_info);
  }
}
