/*
 * Holds typed references to the 23 child views of the item_gmv layout and its LinearLayout root.
 * bind looks them up by resource ID in a fixed order: nine item_ TextViews, then eight ll_
 * LinearLayouts, then six tv_ TextViews. The first lookup that returns null stops the chain, and
 * bind throws a NullPointerException naming that ID. The two inflate overloads create the layout
 * detached, optionally add it to a parent, and hand the root to bind, so every instance built
 * through them has all fields non-null.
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

public final class GmvItemBinding implements ViewBinding {
    /**
     * Set from the view passed to bind by a cast, so the layout's top view must be a LinearLayout
     * or a subclass.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * First of the nine item_ TextViews; like every field here it is final, assigned once in the
     * constructor, and bind passes it only after its lookup returned non-null.
     */
    @NonNull
    public final TextView itemFinishOrderLabel;

    @NonNull
    public final TextView itemIncomeLabel;

    @NonNull
    public final TextView itemMonthLabel;

    @NonNull
    public final TextView itemOnlineDayLabel;

    @NonNull
    public final TextView itemPhone;

    @NonNull
    public final TextView itemPlatFormId;

    @NonNull
    public final TextView itemStatus;

    @NonNull
    public final TextView itemUpdateTv;

    @NonNull
    public final TextView itemVxLabel;

    /**
     * First of the eight ll_ fields; bind casts each found view to LinearLayout, so a view with
     * one of these IDs of another class throws ClassCastException instead of the missing-view NPE.
     */
    @NonNull
    public final LinearLayout llFinishOrder;

    @NonNull
    public final LinearLayout llGmvId;

    @NonNull
    public final LinearLayout llIncome;

    @NonNull
    public final LinearLayout llMonth;

    @NonNull
    public final LinearLayout llOnlineDay;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final LinearLayout llUpdateTv;

    /**
     * First of the six tv_ TextViews, which bind looks up last; one missing here is reported only
     * if every earlier lookup succeeded.
     */
    @NonNull
    public final TextView tvDriverId;

    @NonNull
    public final TextView tvFinishOrder;

    @NonNull
    public final TextView tvGmvId;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvOnlineDay;

    /**
     * Takes 24 views with rootView first and does no checks of its own; the argument order in bind
     * must match this list exactly.
     */
    public GmvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFinishOrderLabel,
                          @NonNull TextView itemIncomeLabel, @NonNull TextView itemMonthLabel,
                          @NonNull TextView itemOnlineDayLabel, @NonNull TextView itemPhone,
                          @NonNull TextView itemPlatFormId, @NonNull TextView itemStatus,
                          @NonNull TextView itemUpdateTv, @NonNull TextView itemVxLabel,
                          @NonNull LinearLayout llFinishOrder, @NonNull LinearLayout llGmvId,
                          @NonNull LinearLayout llIncome, @NonNull LinearLayout llMonth,
                          @NonNull LinearLayout llOnlineDay, @NonNull LinearLayout llPhone,
                          @NonNull LinearLayout llStatus, @NonNull LinearLayout llUpdateTv,
                          @NonNull TextView tvDriverId, @NonNull TextView tvFinishOrder,
                          @NonNull TextView tvGmvId, @NonNull TextView tvIncome,
                          @NonNull TextView tvMonth, @NonNull TextView tvOnlineDay) {
        this.rootView = rootView;
        this.itemFinishOrderLabel = itemFinishOrderLabel;
        this.itemIncomeLabel = itemIncomeLabel;
        this.itemMonthLabel = itemMonthLabel;
        this.itemOnlineDayLabel = itemOnlineDayLabel;
        this.itemPhone = itemPhone;
        this.itemPlatFormId = itemPlatFormId;
        this.itemStatus = itemStatus;
        this.itemUpdateTv = itemUpdateTv;
        this.itemVxLabel = itemVxLabel;
        this.llFinishOrder = llFinishOrder;
        this.llGmvId = llGmvId;
        this.llIncome = llIncome;
        this.llMonth = llMonth;
        this.llOnlineDay = llOnlineDay;
        this.llPhone = llPhone;
        this.llStatus = llStatus;
        this.llUpdateTv = llUpdateTv;
        this.tvDriverId = tvDriverId;
        this.tvFinishOrder = tvFinishOrder;
        this.tvGmvId = tvGmvId;
        this.tvIncome = tvIncome;
        this.tvMonth = tvMonth;
        this.tvOnlineDay = tvOnlineDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmvItemBinding bind(@NonNull View rootView) {
        // Reassigned just before each findChildViewById call, so when the chain stops it holds the
        // ID of the view that was not found.
        int id;
        // The block ends only by falling through from a failed lookup; each success goes one level
        // deeper, and only the innermost level returns.
        missingId:
        {
            // The order of these lookups decides which ID is reported when several views are
            // missing. If both item_phone and tv_month are absent, only item_phone appears in the
            // message.
            id = R.id.item_finish_order_label;
            TextView itemFinishOrderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemFinishOrderLabel != null) {
                id = R.id.item_income_label;
                TextView itemIncomeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (itemIncomeLabel != null) {
                    id = R.id.item_month_label;
                    TextView itemMonthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (itemMonthLabel != null) {
                        id = R.id.item_online_day_label;
                        TextView itemOnlineDayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (itemOnlineDayLabel != null) {
                            id = R.id.item_phone;
                            TextView itemPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (itemPhone != null) {
                                id = R.id.item_plat_form_id;
                                TextView itemPlatFormId = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (itemPlatFormId != null) {
                                    id = R.id.item_status;
                                    TextView itemStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (itemStatus != null) {
                                        id = R.id.item_update_tv;
                                        TextView itemUpdateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (itemUpdateTv != null) {
                                            id = R.id.item_vx_label;
                                            TextView itemVxLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (itemVxLabel != null) {
                                                // From here the casts change to LinearLayout for the
                                                // eight ll_ IDs; a layout edit that changes one of
                                                // these containers to another class breaks here even
                                                // though the ID still exists.
                                                id = R.id.ll_finish_order;
                                                LinearLayout llFinishOrder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (llFinishOrder != null) {
                                                    id = R.id.ll_gmv_id;
                                                    LinearLayout llGmvId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (llGmvId != null) {
                                                        id = R.id.ll_income;
                                                        LinearLayout llIncome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (llIncome != null) {
                                                            id = R.id.ll_month;
                                                            LinearLayout llMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (llMonth != null) {
                                                                id = R.id.ll_online_day;
                                                                LinearLayout llOnlineDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (llOnlineDay != null) {
                                                                    id = R.id.ll_phone;
                                                                    LinearLayout llPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (llPhone != null) {
                                                                        id = R.id.ll_status;
                                                                        LinearLayout llStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llStatus != null) {
                                                                            id = R.id.ll_update_tv;
                                                                            LinearLayout llUpdateTv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (llUpdateTv != null) {
                                                                                // Lookups return to TextView casts for the tv_ IDs,
                                                                                // which finish the chain.
                                                                                id = R.id.tv_driver_id;
                                                                                TextView tvDriverId = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvDriverId != null) {
                                                                                    id = R.id.tv_finish_order;
                                                                                    TextView tvFinishOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvFinishOrder != null) {
                                                                                        id = R.id.tv_gmv_id;
                                                                                        TextView tvGmvId = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvGmvId != null) {
                                                                                            id = R.id.tv_income;
                                                                                            TextView tvIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvIncome != null) {
                                                                                                id = R.id.tv_month;
                                                                                                TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvMonth != null) {
                                                                                                    id = R.id.tv_online_day;
                                                                                                    TextView tvOnlineDay = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvOnlineDay != null) {
                                                                                                        // Every argument after rootView is a TextView or a
                                                                                                        // LinearLayout, so swapping two of the same type
                                                                                                        // still compiles but binds the wrong views; keep
                                                                                                        // this order aligned with the constructor.
                                                                                                        return new GmvItemBinding((LinearLayout) rootView, itemFinishOrderLabel, itemIncomeLabel, itemMonthLabel, itemOnlineDayLabel, itemPhone, itemPlatFormId, itemStatus, itemUpdateTv, itemVxLabel, llFinishOrder, llGmvId, llIncome, llMonth, llOnlineDay, llPhone, llStatus, llUpdateTv, tvDriverId, tvFinishOrder, tvGmvId, tvIncome, tvMonth, tvOnlineDay);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name of the ID left in id. For example, if all item_
        // lookups succeed but ll_finish_order is missing, the message ends with a name of the form
        // package:id/ll_finish_order.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a layout lacking a required view must catch
        // NullPointerException, since that is the type thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GmvItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item's own root rather than parent, which
        // bind needs to find the children; parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_gmv, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with root
        // already added to parent.
        return bind(root);
    }
}
