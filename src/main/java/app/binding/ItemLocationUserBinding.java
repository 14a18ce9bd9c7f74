package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;

/**
 * This class is abstract. Instances come from data binding's inflate and bind, which create the
 * concrete binding for item_location_user. Unlike the view bindings it has no root field;
 * ViewDataBinding holds the root.
 */
public abstract class ItemLocationUserBinding extends ViewDataBinding {
  @p0_2
  public final ImageView avatar;

  @p0_2
  public final TextView distance;

  @p0_2
  public final ImageView icon;

  @p0_2
  public final TextView iconName;

  @p0_2
  public final TextView intro;

  @p0_2
  public final TextView name;

  public ItemLocationUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView distance, ImageView icon, TextView iconName, TextView intro,
      TextView name) {
    // _localFieldCount is passed to ViewDataBinding unchanged before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.distance = distance;
    this.icon = icon;
    this.iconName = iconName;
    this.intro = intro;
    this.name = name;
  }

  @p0_2
  public static ItemLocationUserBinding inflate(@p0_2 LayoutInflater inflater) {
    // Both non-deprecated overloads use the default binding component, so callers never supply
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @p0_2
  public static ItemLocationUserBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @p0_2
  @Deprecated
  public static ItemLocationUserBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup root, boolean attachToRoot, @r0_2 Object component) {
    return ViewDataBinding.<ItemLocationUserBinding>inflateInternal(inflater, R.layout.item_location_user, root, attachToRoot, component);
  }

  @p0_2
  @Deprecated
  public static ItemLocationUserBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 Object component) {
    return ViewDataBinding.<ItemLocationUserBinding>inflateInternal(inflater, R.layout.item_location_user, null, false, component);
  }

  public static ItemLocationUserBinding bind(@p0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationUserBinding bind(@p0_2 View view, @r0_2 Object component) {
    // The cast assumes the view was inflated from item_location_user.
    return (ItemLocationUserBinding)bind(component, view, R.layout.item_location_user);
  }
}
