/*
 * Holds typed references to a popup menu layout: an ImageView, a LinearLayout and three menu item
 * rows, plus the root container. bind resolves the five child ids in order and throws a
 * NullPointerException naming the first one it cannot find. When all five are found, it builds the
 * binding with the root serving as both rootView and popupMenuContainer. The root must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code layout_popup_menu.xml} layout file.
 */
public final class LayoutPopupMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout menuItemInvite;

    @NonNull
    public final LinearLayout menuItemOrgDetail;

    @NonNull
    public final LinearLayout menuItemScan;

    /**
     * Same object as rootView, taken from the root itself rather than by a child lookup.
     */
    @NonNull
    public final ConstraintLayout popupMenuContainer;

    /**
     * Stores the references without checks; bind is the path that verifies them.
     */
    public LayoutPopupMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull LinearLayout ll, @NonNull LinearLayout menuItemInvite,
            @NonNull LinearLayout menuItemOrgDetail, @NonNull LinearLayout menuItemScan,
            @NonNull ConstraintLayout popupMenuContainer) {
        this.rootView = rootView;
        this.iv = iv;
        this.ll = ll;
        this.menuItemInvite = menuItemInvite;
        this.menuItemOrgDetail = menuItemOrgDetail;
        this.menuItemScan = menuItemScan;
        this.popupMenuContainer = popupMenuContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params and never attaches inside inflate; when
        // attachToParent is true the root is added afterward, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupMenuBinding bind(@NonNull View rootView) {
        // On any missing view, id holds the ID that was not found.
        int id;
        // Each step records id before its lookup, so on a break the exception names the first
        // missing id in this order: iv, ll, menuItemInvite, menuItemOrgDetail, menuItemScan.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.menuItemInvite;
            LinearLayout menuItemInvite = ViewBindings.findChildViewById(rootView, id);
            if (menuItemInvite == null) {
                break missingId;
            }

            id = R.id.menuItemOrgDetail;
            LinearLayout menuItemOrgDetail = ViewBindings.findChildViewById(rootView, id);
            if (menuItemOrgDetail == null) {
                break missingId;
            }

            id = R.id.menuItemScan;
            LinearLayout menuItemScan = ViewBindings.findChildViewById(rootView, id);
            if (menuItemScan == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root's own id cannot be
            // resolved that way. The cast gives the same object that becomes rootView and fails
            // with a ClassCastException for a root that is not a ConstraintLayout.
            ConstraintLayout popupMenuContainer = (ConstraintLayout) rootView;

            return new LayoutPopupMenuBinding((ConstraintLayout) rootView, iv, ll, menuItemInvite,
                    menuItemOrgDetail, menuItemScan, popupMenuContainer);
        }
        // Reached only through a break; getResourceName gives the readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
