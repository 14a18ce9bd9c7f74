/*
 * Turns the layout_popup_menu_post layout into typed references to ivPrise, ll, menuItemPrise,
 * menuItemReview and tvPrise, plus the root, which also serves as popupContainer. The inflate
 * overloads pass the root to bind. bind checks iv_prise, ll, menuItemPrise, menuItemReview and
 * tv_prise in that order under the root and throws a NullPointerException naming the first missing
 * id. The root must be a ConstraintLayout, since bind casts it twice.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class PopupMenuPostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPrise;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout menuItemPrise;

    @NonNull
    public final LinearLayout menuItemReview;

    /**
     * The same object as rootView. It is taken by casting the root rather than by an id lookup, so
     * it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout popupContainer;

    @NonNull
    public final TextView tvPrise;

    public PopupMenuPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPrise,
            @NonNull LinearLayout ll, @NonNull LinearLayout menuItemPrise,
            @NonNull LinearLayout menuItemReview, @NonNull ConstraintLayout popupContainer,
            @NonNull TextView tvPrise) {
        this.rootView = rootView;
        this.ivPrise = ivPrise;
        this.ll = ll;
        this.menuItemPrise = menuItemPrise;
        this.menuItemReview = menuItemReview;
        this.popupContainer = popupContainer;
        this.tvPrise = tvPrise;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMenuPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes have no container to produce
        // layout params and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMenuPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so it returns the popup's own root; attaching, if
        // asked for, follows as a separate addView.
        View root = inflater.inflate(R.layout.layout_popup_menu_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMenuPostBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding its resource id.
        int id;
        // If both menuItemPrise and tv_prise are missing, only menuItemPrise is reported, because
        // the block is left at the first null.
        missingId: {
            id = R.id.iv_prise;
            ImageView ivPrise = ViewBindings.findChildViewById(rootView, id);
            if (ivPrise == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.menuItemPrise;
            LinearLayout menuItemPrise = ViewBindings.findChildViewById(rootView, id);
            if (menuItemPrise == null) {
                break missingId;
            }

            id = R.id.menuItemReview;
            LinearLayout menuItemReview = ViewBindings.findChildViewById(rootView, id);
            if (menuItemReview == null) {
                break missingId;
            }

            // This cast sits between the menuItemReview and tv_prise checks, but a cast has
            // nothing to miss, so it does not change which id gets reported.
            ConstraintLayout popupContainer = (ConstraintLayout) rootView;

            id = R.id.tv_prise;
            TextView tvPrise = ViewBindings.findChildViewById(rootView, id);
            if (tvPrise == null) {
                break missingId;
            }

            return new PopupMenuPostBinding((ConstraintLayout) rootView, ivPrise, ll, menuItemPrise,
                    menuItemReview, popupContainer, tvPrise);
        }
        // Turns the numeric id into its package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
