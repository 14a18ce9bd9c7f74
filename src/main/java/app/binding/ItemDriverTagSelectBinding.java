/*
 * Holds typed references to the two views of a selectable tag row, itemTagName and ivSelect.
 * inflate builds the row and hands it to bind, which resolves both children in order. bind throws
 * a NullPointerException naming the first child it cannot find. The row root must be a
 * LinearLayout, since bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code item_driver_tag_select.xml} layout file.
 */
public final class ItemDriverTagSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView itemTagName;

    @NonNull
    public final ImageView ivSelect;

    /**
     * Stores the references without checks; bind is the path that verifies them.
     */
    public ItemDriverTagSelectBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemTagName, @NonNull ImageView ivSelect) {
        this.rootView = rootView;
        this.itemTagName = itemTagName;
        this.ivSelect = ivSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDriverTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDriverTagSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A row inflated here is attached only when attachToParent is true, and in that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_driver_tag_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDriverTagSelectBinding bind(@NonNull View rootView) {
        // On any missing view, id holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.item_tag_name;
            TextView itemTagName = ViewBindings.findChildViewById(rootView, id);
            if (itemTagName == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // A root of another type fails this cast with a ClassCastException rather than with
            // the missing-view error.
            return new ItemDriverTagSelectBinding((LinearLayout) rootView, itemTagName, ivSelect);
        }
        // Reached only through a break, so id is the first child that did not resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
