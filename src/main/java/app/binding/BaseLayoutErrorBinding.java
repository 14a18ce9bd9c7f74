package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

/**
 * Data-binding base for the error layout; the views are fixed at construction and instances come
 * from inflateInternal or bind.
 */
public abstract class BaseLayoutErrorBinding extends androidx.databinding.ViewDataBinding {

    @nullability.NonNull
    public final ConstraintLayout errorClick;

    @nullability.NonNull
    public final ImageView errorImage;

    @nullability.NonNull
    public final TextView errorText;

    public BaseLayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout errorClick, ImageView errorImage, TextView errorText) {
        // _localFieldCount is passed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorClick = errorClick;
        this.errorImage = errorImage;
        this.errorText = errorText;
    }

    @nullability.NonNull
    public static BaseLayoutErrorBinding inflate(@nullability.NonNull LayoutInflater inflater) {
        // Uses the default binding component; the overloads that take a component are deprecated.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @nullability.NonNull
    public static BaseLayoutErrorBinding inflate(@nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @nullability.NonNull
    public static BaseLayoutErrorBinding inflate(@nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root,
            boolean attachToRoot, @nullability.Nullable Object component) {
        // The cast relies on inflateInternal returning a binding made for base_layout_error.
        return (BaseLayoutErrorBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.base_layout_error, root, attachToRoot, component);
    }

    @Deprecated
    @nullability.NonNull
    public static BaseLayoutErrorBinding inflate(@nullability.NonNull LayoutInflater inflater, @nullability.Nullable Object component) {
        // Never attaches: the root is null and attach is false.
        return (BaseLayoutErrorBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.base_layout_error, null, false, component);
    }

    public static BaseLayoutErrorBinding bind(@nullability.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLayoutErrorBinding bind(@nullability.NonNull View view, @nullability.Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind(Object, View, int), not this class's bind,
        // since the argument order differs.
        return (BaseLayoutErrorBinding)bind(component, view, R.layout.base_layout_error);
    }
}
