/*
 * Holds typed references to the views of the item_driver_vehicle layout, so callers don't have to
 * look each one up again. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated view to bind directly. bind
 * looks up every required child by resource id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Otherwise it builds a binding whose final fields
 * point at those views. The root must be a LinearLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/** Binding class for item_driver_vehicle.xml. */
public final class DriverVehicleItemBinding implements ViewBinding {
    /**
     * Top-level view of the layout; it is the same object that getRoot returns.
     */
    @NonNull public final LinearLayout root;
    @NonNull public final TextView itemNumber;
    @NonNull public final TextView itemState;
    @NonNull public final TextView itemStatus;
    @NonNull public final TextView itemUpdateTv;
    @NonNull public final TextView itemVxLabel;
    @NonNull public final LinearLayout llPhone;
    @NonNull public final LinearLayout llStatus;
    @NonNull public final LinearLayout llUpdateTv;
    @NonNull public final LinearLayout llVx;
    @NonNull public final TextView tvItemBrand;
    @NonNull public final TextView tvItemModel;

    public DriverVehicleItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView itemNumber,
            @NonNull TextView itemState,
            @NonNull TextView itemStatus,
            @NonNull TextView itemUpdateTv,
            @NonNull TextView itemVxLabel,
            @NonNull LinearLayout llPhone,
            @NonNull LinearLayout llStatus,
            @NonNull LinearLayout llUpdateTv,
            @NonNull LinearLayout llVx,
            @NonNull TextView tvItemBrand,
            @NonNull TextView tvItemModel) {
        this.root = rootView;
        this.itemNumber = itemNumber;
        this.itemState = itemState;
        this.itemStatus = itemStatus;
        this.itemUpdateTv = itemUpdateTv;
        this.itemVxLabel = itemVxLabel;
        this.llPhone = llPhone;
        this.llStatus = llStatus;
        this.llUpdateTv = llUpdateTv;
        this.llVx = llVx;
        this.tvItemBrand = tvItemBrand;
        this.tvItemModel = tvItemModel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DriverVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriverVehicleItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the inflated root itself rather than the parent, so bind gets the
        // layout's own top view. parent is still passed so that the XML layout params are built
        // for that container.
        View root = inflater.inflate(R.layout.item_driver_vehicle, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriverVehicleItemBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that the failure path after it knows which
        // lookup came back null.
        int id;
        // Any failed lookup breaks out of this block; only a run where every lookup succeeds
        // reaches the return inside it.
        missingId: {
            id = R.id.item_number;
            // findChildViewById searches the views under rootView for this id; null means no view
            // there carries it.
            TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
            if (itemNumber == null) {
                break missingId;
            }

            id = R.id.item_state;
            TextView itemState = ViewBindings.findChildViewById(rootView, id);
            if (itemState == null) {
                break missingId;
            }

            id = R.id.item_status;
            TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemStatus == null) {
                break missingId;
            }

            id = R.id.item_update_tv;
            TextView itemUpdateTv = ViewBindings.findChildViewById(rootView, id);
            if (itemUpdateTv == null) {
                break missingId;
            }

            id = R.id.item_vx_label;
            TextView itemVxLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemVxLabel == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.ll_update_tv;
            LinearLayout llUpdateTv = ViewBindings.findChildViewById(rootView, id);
            if (llUpdateTv == null) {
                break missingId;
            }

            id = R.id.ll_vx;
            LinearLayout llVx = ViewBindings.findChildViewById(rootView, id);
            if (llVx == null) {
                break missingId;
            }

            id = R.id.tv_item_brand;
            TextView tvItemBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBrand == null) {
                break missingId;
            }

            id = R.id.tv_item_model;
            TextView tvItemModel = ViewBindings.findChildViewById(rootView, id);
            if (tvItemModel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new DriverVehicleItemBinding((LinearLayout) rootView, itemNumber, itemState, itemStatus, itemUpdateTv, itemVxLabel, llPhone, llStatus, llUpdateTv, llVx, tvItemBrand, tvItemModel);
        }
        // Reached only through a break, so id holds the lookup that failed; its resource name, in
        // package:type/entry form, makes the message name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
