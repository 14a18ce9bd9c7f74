/*
 * Declares the data-binding type for a location search result row with two text views and one
 * plain view named line. Unlike the view-binding classes here, it extends ViewDataBinding and is
 * abstract, so the concrete instance comes from the data-binding library. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_location_seach layout id; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

/**
 * 搜索位置result Item
 */
public abstract class ItemLocationSeachBinding extends ViewDataBinding {

  /**
   * address
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final View line;

  /**
   * name
   */
  @NonNull
  public final TextView name;

  /**
   * Passes the binding component, root and local field count to the data-binding base class, then
   * stores the three views as given.
   */
  public ItemLocationSeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, View line, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.line = line;
    this.name = name;
  }

  @NonNull
  public static ItemLocationSeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocationSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_seach, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLocationSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row detached, with no parent to supply layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_seach, null, false,
        component);
  }

  public static ItemLocationSeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationSeachBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout; no missing-view message
    // is built in this class.
    return (ItemLocationSeachBinding)ViewDataBinding.bind(component, view, R.layout.item_location_seach);
  }
}
