/*
 * Declares the data-binding class for the item_location_user layout: six view references, two
 * ImageViews and four TextViews, supplied through the constructor by a concrete subclass. Each
 * inflate and bind overload ends in ViewDataBinding's static helpers with this layout's ID. They
 * use the default binding component unless one is passed in. The class declares no bindable
 * variables, so the views are updated through the fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemLocationUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the six views
   * are stored without checks.
   */
  public ItemLocationUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView distance, ImageView icon, TextView iconName, TextView intro,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.distance = distance;
    this.icon = icon;
    this.iconName = iconName;
    this.intro = intro;
    this.name = name;
  }

  @NonNull
  public static ItemLocationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_location_user and returns its binding, typed as this
    // class through the type argument.
    return ViewDataBinding.<ItemLocationUserBinding>inflateInternal(inflater, R.layout.item_location_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLocationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the item is left detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemLocationUserBinding>inflateInternal(inflater, R.layout.item_location_user, null, false, component);
  }

  public static ItemLocationUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(component, view, layoutId); the layout ID selects which
    // binding to create for view, and the result is cast to this class.
    return (ItemLocationUserBinding)bind(component, view, R.layout.item_location_user);
  }
}
