/*
 * Wraps a layout whose root is a single TextView, so the binding holds only that view and bind
 * performs no child lookups.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFlexTagBinding implements ViewBinding {
    @NonNull
    public final android.widget.TextView root;

    public ItemFlexTagBinding(@NonNull android.widget.TextView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public android.widget.TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemFlexTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlexTagBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.basic.dimoclub.R.layout.item_flex_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlexTagBinding bind(@NonNull android.view.View rootView) {
        // The check runs despite @NonNull, because the annotation is not enforced at run time; a
        // null view fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView, for example when given a view
        // from another layout.
        return new ItemFlexTagBinding((android.widget.TextView) rootView);
    }
}
