/*
 * Abstract data-binding base for item_slide_channel. It holds five views and a bindable
 * OrganizationListItem. setItem is abstract, so a subclass stores the item and applies it, while
 * getItem reads the field. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and use DataBindingUtil's default component unless one is supplied.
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

import com.basic.dimoclub.R;
import com.basic.dimoclub.model.OrganizationListItem;

public abstract class ItemSlideChannelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView badge;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView select;

    /**
     * Returned by getItem. Because the field is public, a direct write bypasses setItem.
     */
    @androidx.databinding.Bindable
    public OrganizationListItem item;

    /**
     * Stores the views as given. _localFieldCount sizes ViewDataBinding's observer tracking.
     */
    public ItemSlideChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView badge, ImageView icon, ConstraintLayout layoutRoot, TextView name,
        ImageView select) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.icon = icon;
        this.layoutRoot = layoutRoot;
        this.name = name;
        this.select = select;
    }

    /**
     * A subclass implements this to keep the field and the views in step.
     */
    public abstract void setItem(@Nullable OrganizationListItem item);

    @Nullable
    public OrganizationListItem getItem() {
        return item;
    }

    @NonNull
    public static ItemSlideChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSlideChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSlideChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, and its generic return type gives this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_slide_channel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSlideChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_slide_channel, null, false, component);
    }

    /**
     * The view must come from item_slide_channel, because the binding is looked up by that layout
     * id.
     */
    public static ItemSlideChannelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSlideChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base type returned by ViewDataBinding.bind.
        return (ItemSlideChannelBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_slide_channel);
    }
}
