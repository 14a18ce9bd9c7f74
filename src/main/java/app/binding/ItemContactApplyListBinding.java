/*
 * Declares the data-binding holder for the item_contact_apply_list layout, exposing eight views as
 * final fields set once through the constructor by a concrete subclass. The inflate and bind
 * overloads all route to ViewDataBinding with R.layout.item_contact_apply_list. They substitute
 * DataBindingUtil's default component where the caller passes none, and cast the library's
 * ViewDataBinding result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

public abstract class ItemContactApplyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView check;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView fold;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * Only the first three parameters reach ViewDataBinding; the view arguments are stored as given
   * with no null checks.
   */
  public ItemContactApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView check, LinearLayout container, TextView content, TextView fold,
      View line, TextView name, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.check = check;
    this.container = container;
    this.content = content;
    this.fold = fold;
    this.line = line;
    this.name = name;
    this.status = status;
  }

  @NonNull
  public static ItemContactApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null root and attach false, so the item view
    // is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemContactApplyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_apply_list, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ItemContactApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemContactApplyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_apply_list, null, false, component));
  }

  public static ItemContactApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item view that was inflated elsewhere, such as one being reused, rather than
    // inflating a new one.
    return ((ItemContactApplyListBinding)ViewDataBinding.bind(component, view, R.layout.item_contact_apply_list));
  }
}
