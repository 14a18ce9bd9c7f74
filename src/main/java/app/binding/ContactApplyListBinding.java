/*
 * Declares typed view fields for the activity_contact_apply_list data-binding layout and routes
 * every inflate and bind call to the data binding runtime. The class is abstract: inflateInternal
 * and ViewDataBinding.bind build and return the concrete binding for that layout id. The static
 * methods here only choose the layout id, the parent and the binding component.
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

public abstract class ContactApplyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final BaseSmartRvBinding recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Passes the component, root and local field count straight to ViewDataBinding and stores each
   * argument as given. recyclerView holds a BaseSmartRvBinding, a binding object, not a plain
   * view.
   */
  public ContactApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, TextView intro, ConstraintLayout layoutRoot, View line,
      BaseSmartRvBinding recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.intro = intro;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ContactApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads fill in DataBindingUtil's default component, so they behave like the
    // deprecated overloads called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_apply_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_apply_list, null, false, component);
  }

  public static ContactApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id passed tells the runtime which binding to
    // build for the view.
    return (ContactApplyListBinding)ViewDataBinding.bind(component, view, R.layout.activity_contact_apply_list);
  }
}
