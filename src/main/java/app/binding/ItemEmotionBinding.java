/*
 * Abstract data-binding base for item_emotion. It exposes one TextView and a bindable String
 * called data. setData is abstract, so a subclass writes data and applies it to the view, while
 * getData only reads the field. inflate and bind get the binding by passing the layout id to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.basic.dimoclub.R;

public abstract class ItemEmotionBinding extends ViewDataBinding {
    @NonNull
    public final TextView emotion;

    /**
     * Read by getData. Because the field is public, a direct write bypasses setData.
     */
    @Bindable
    public String data;

    /**
     * Stores the TextView and passes _localFieldCount on to ViewDataBinding, which sizes its
     * observer tracking with it.
     */
    public ItemEmotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView emotion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emotion = emotion;
    }

    /**
     * Left to a subclass, which keeps the field and the view in step.
     */
    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return data;
    }

    @NonNull
    public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_emotion through DataBindingUtil. Its generic return type
        // yields this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_emotion, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_emotion, null, false, component);
    }

    /**
     * The view must come from item_emotion, because the binding is looked up by that layout id.
     */
    public static ItemEmotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmotionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base type that ViewDataBinding.bind returns.
        return (ItemEmotionBinding) ViewDataBinding.bind(component, view, R.layout.item_emotion);
    }
}
