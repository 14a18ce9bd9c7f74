/*
 * Data-binding class for a layout with a plain View, a RecyclerView and a TextView. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout, and the bind overloads
 * end in ViewDataBinding.bind. Overloads without a component argument pass DataBindingUtil's
 * default component. The abstract class only stores the three views and casts what the library
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;

public abstract class FragmentChatConversationBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final View msgClear;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView title;

    /**
     * The first three arguments go to the ViewDataBinding constructor. The views are stored
     * exactly as given.
     */
    public FragmentChatConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View msgClear, RecyclerView recyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgClear = msgClear;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @androidx.annotation.NonNull
    public static FragmentChatConversationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentChatConversationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and hands on root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentChatConversationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast assumes the library's binding for this layout is an instance of this type.
        return (FragmentChatConversationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_conversation, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentChatConversationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null root and false give a detached view with no layout params from a container.
        return (FragmentChatConversationBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_conversation, null, false, component);
    }

    public static FragmentChatConversationBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view of this layout that already exists, rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatConversationBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout ID lets the library pick the binding that matches the view.
        return (FragmentChatConversationBinding)bind(component, view, R.layout.fragment_chat_conversation);
    }
}
