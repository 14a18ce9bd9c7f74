/*
 * Declares the data binding type for a location history row, exposing two views, lineView and
 * nameView. Every inflate and bind overload resolves to the layout item_location_history and
 * delegates to ViewDataBinding. The overloads without a component argument fill in the default
 * component from DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link ViewDataBinding} for {@code item_location_history.xml} layout file.
 */
public abstract class ItemLocationHistoryBinding extends ViewDataBinding {
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView nameView;

    /**
     * Passes the component, the root and the count of observed local fields up to ViewDataBinding;
     * the two views arrive already resolved.
     */
    public ItemLocationHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            View lineView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.lineView = lineView;
        this.nameView = nameView;
    }

    @NonNull
    public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal is generic, so the result type is inferred from this method's return
        // type and no explicit cast is written.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_history, parent, attachToParent,
                component);
    }

    @NonNull
    @Deprecated
    public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path as the four-argument overload, with no parent and no attachment, so the root
        // gets no container layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_location_history, null, false, component);
    }

    public static ItemLocationHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // An explicit cast is needed here because ViewDataBinding.bind returns the base binding
        // type.
        return (ItemLocationHistoryBinding) ViewDataBinding.bind(component, view, R.layout.item_location_history);
    }
}
