/*
 * Data-binding base for item_service_desk_crm that holds three views and one bindable variable of
 * type Children. Inflating or binding goes through ViewDataBinding's helpers with this layout's ID
 * and yields an instance of a concrete subclass. That subclass supplies setChildren, while
 * getChildren reads the stored field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;
import com.basic.dimoclub.model.Children;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemServiceDeskCrmBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Read by getChildren; stays null until a value is assigned through setChildren.
   */
  @Bindable
  public Children mChildren;

  public ItemServiceDeskCrmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
    this.name = name;
  }

  /**
   * Abstract, so the concrete subclass decides what setting the value does; null is allowed.
   */
  public abstract void setChildren(@Nullable Children children);

  @Nullable
  public Children getChildren() {
    // Returns null if nothing was set or null was set.
    return mChildren;
  }

  @NonNull
  public static ItemServiceDeskCrmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServiceDeskCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDeskCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_service_desk_crm and returns its binding, typed
    // through the type argument.
    return ViewDataBinding.<ItemServiceDeskCrmBinding>inflateInternal(inflater, R.layout.item_service_desk_crm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemServiceDeskCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the item detached, with no layout params from a parent.
    return ViewDataBinding.<ItemServiceDeskCrmBinding>inflateInternal(inflater, R.layout.item_service_desk_crm, null, false, component);
  }

  public static ItemServiceDeskCrmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceDeskCrmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to create for view; the result is cast to
    // this class.
    return (ItemServiceDeskCrmBinding)bind(component, view, R.layout.item_service_desk_crm);
  }
}
