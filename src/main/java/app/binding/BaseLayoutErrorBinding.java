/*
 * Data-binding class for a layout made of a ConstraintLayout, an ImageView and a TextView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout. Both bind overloads
 * end in ViewDataBinding.bind. Overloads that take no component pass DataBindingUtil's default
 * component instead. The class is abstract, and this code only declares the three view fields and
 * casts what the library returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

public abstract class BaseLayoutErrorBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout errorClick;

    @androidx.annotation.NonNull
    public final ImageView errorImage;

    @androidx.annotation.NonNull
    public final TextView errorText;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding
     * constructor. The three views are stored as given, with no null check.
     */
    public BaseLayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout errorClick, ImageView errorImage, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorClick = errorClick;
        this.errorImage = errorImage;
        this.errorText = errorText;
    }

    @androidx.annotation.NonNull
    public static BaseLayoutErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BaseLayoutErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseLayoutErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the binding the library creates for this layout is an instance of
        // this type.
        return (BaseLayoutErrorBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.base_layout_error, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseLayoutErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false mean the view is created detached and without layout params from
        // any container.
        return (BaseLayoutErrorBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.base_layout_error, null, false, component);
    }

    /**
     * Binds a view of this layout that is already inflated, instead of creating one.
     */
    public static BaseLayoutErrorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLayoutErrorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout ID tells the library which binding to create for the given view.
        return (BaseLayoutErrorBinding)bind(component, view, R.layout.base_layout_error);
    }
}
