/*
 * Gives typed access to the back icon, root ConstraintLayout and AMap MapView of the
 * activity_chat_location layout through the data binding library, not through manual id lookups.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding.bind. The shorter overloads only add DataBindingUtil's default
 * component before they delegate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.basic.dimoclub.R;

public abstract class ActivityChatLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MapView mapView;

  public ActivityChatLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconBack, ConstraintLayout layoutRoot, MapView mapView) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields; the three views arrive already resolved from that root and are then fixed for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.layoutRoot = layoutRoot;
    this.mapView = mapView;
  }

  @NonNull
  public static ActivityChatLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a root with no parent layout params, so the
    // caller must place it, for example as an activity content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_location, null, false,
        component);
  }

  @NonNull
  public static ActivityChatLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_location, parent,
        attachToParent, component);
  }

  public static ActivityChatLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_chat_location hierarchy, because the library picks
    // the binding class by matching this layout id.
    return (ActivityChatLocationBinding)ViewDataBinding.bind(component, view, R.layout.activity_chat_location);
  }
}
