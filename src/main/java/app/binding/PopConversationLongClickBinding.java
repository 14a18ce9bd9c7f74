/*
 * Abstract data-binding base for a popup layout with two text buttons, delete and top. Each
 * inflate overload ends in inflateInternal with the pop_conversation_long_click layout id, using
 * the default component when none is given. bind goes through ViewDataBinding.bind with the same
 * layout id, and the library picks the concrete subclass to build from that id.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopConversationLongClickBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView deleteBtn;
    @NonNull
    public final android.widget.TextView topBtn;

    public PopConversationLongClickBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView deleteBtn
        , android.widget.TextView topBtn
        ) {
        // localFieldCount is forwarded to the superclass, which sizes its tracking of observed
        // fields by it; the two views are then stored as final fields.
        super(bindingComponent, root, localFieldCount);
        this.deleteBtn = deleteBtn;
        this.topBtn = topBtn;
    }

    @NonNull
    public static PopConversationLongClickBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the overload that takes a component, which inflates with a null parent and
        // no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopConversationLongClickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopConversationLongClickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the library returns this type for this layout id; any other type would
        // throw ClassCastException.
        return (PopConversationLongClickBinding) ViewDataBinding.inflateInternal(inflater, com.basic.dimoclub.R.layout.pop_conversation_long_click, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PopConversationLongClickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PopConversationLongClickBinding) ViewDataBinding.inflateInternal(inflater, com.basic.dimoclub.R.layout.pop_conversation_long_click, null, false, bindingComponent);
    }

    public static PopConversationLongClickBinding bind(@NonNull android.view.View view) {
        // Supplies the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static PopConversationLongClickBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding for view using the given layout id; the result
        // is cast to this type.
        return (PopConversationLongClickBinding) ViewDataBinding.bind(bindingComponent, view, com.basic.dimoclub.R.layout.pop_conversation_long_click);
    }
}
