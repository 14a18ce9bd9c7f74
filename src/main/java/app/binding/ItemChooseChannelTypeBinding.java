/*
 * Binds the views of a layout to typed fields: a root ConstraintLayout holding a child
 * ConstraintLayout, three TextViews and three ImageViews. inflate creates the tree and calls bind.
 * bind checks seven IDs in a fixed order and throws naming the first one it cannot find. Every
 * lookup breaks out of the labelled block on null, and the root is cast only once all seven are
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

/**
 * Holds the root view and every view with an ID in the corresponding layout, as found by
 * {@link #bind(View)}.
 */
public final class ItemChooseChannelTypeBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    /**
     * A child container found by R.id.cl_topic. It is not the root, which is held separately in
     * rootView.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clTopic;

    @androidx.annotation.NonNull
    public final TextView itemBadge;

    @androidx.annotation.NonNull
    public final TextView itemDescTag;

    @androidx.annotation.NonNull
    public final ImageView itemIv;

    @androidx.annotation.NonNull
    public final TextView itemTitle;

    @androidx.annotation.NonNull
    public final ImageView ivSelect;

    @androidx.annotation.NonNull
    public final ImageView ivTip;

    public ItemChooseChannelTypeBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                         @androidx.annotation.NonNull ConstraintLayout clTopic,
                                         @androidx.annotation.NonNull TextView itemBadge,
                                         @androidx.annotation.NonNull TextView itemDescTag,
                                         @androidx.annotation.NonNull ImageView itemIv,
                                         @androidx.annotation.NonNull TextView itemTitle,
                                         @androidx.annotation.NonNull ImageView ivSelect,
                                         @androidx.annotation.NonNull ImageView ivTip) {
        this.rootView = rootView;
        this.clTopic = clTopic;
        this.itemBadge = itemBadge;
        this.itemDescTag = itemDescTag;
        this.itemIv = itemIv;
        this.itemTitle = itemTitle;
        this.ivSelect = ivSelect;
        this.ivTip = ivTip;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemChooseChannelTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Creates a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemChooseChannelTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                       @androidx.annotation.Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent only supplies layout params here. Attaching follows below, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_choose_channel_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view throws only after the root has been attached, when attachToParent was
        // true.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemChooseChannelTypeBinding bind(@androidx.annotation.NonNull View rootView) {
        // Any view that cannot be found leaves the block with its ID for the exception below.
        int id;
        // Each lookup leaves id set to the ID being checked, so a break carries that ID to the
        // throw after the block.
        missingId: {
            id = R.id.cl_topic;
            ConstraintLayout clTopic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clTopic == null) {
                break missingId;
            }

            id = R.id.item_badge;
            TextView itemBadge = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemBadge == null) {
                break missingId;
            }

            id = R.id.item_desc_tag;
            TextView itemDescTag = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemDescTag == null) {
                break missingId;
            }

            // Lookups follow this fixed order. For example, if item_iv and iv_tip are both
            // missing, the message names item_iv, the earlier one.
            id = R.id.item_iv;
            ImageView itemIv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemIv == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            ImageView ivTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            // Casting the root here means a root of another type fails with ClassCastException,
            // not the missing-view error.
            return new ItemChooseChannelTypeBinding((ConstraintLayout) rootView, clTopic, itemBadge,
                    itemDescTag, itemIv, itemTitle, ivSelect, ivTip);
        }
        // Only reached after a break. getResourceName gives the readable ID name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
