/*
 * Collects typed references to the views of the create-work-order screen, so callers can reach
 * each widget without their own ID lookups. The single-argument inflate delegates to the
 * three-argument inflate, which builds the layout and hands its root to bind. bind looks up each
 * child view by resource ID in a fixed order and passes them all to the constructor. The first
 * lookup that finds nothing stops the chain and throws a NullPointerException naming that ID, so a
 * binding either holds every referenced view or is never created. All fields are final and set
 * only by the constructor, and rootView and main always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/**
 * This class represents the view binding for the "Create Work Order" UI elements.
 */
public final class CreateWorkOrderBinding implements ViewBinding {

    /**
     * The layout's root view, returned by getRoot. bind passes the same cast root for both this
     * field and main.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding, not a View: bind finds the view with ID app_bar and wraps it with
     * LayoutBarBinding.bind, so the bar's own widgets are reached through this object.
     */
    @NonNull
    public final LayoutBarBinding appBar;

    /**
     * Found by the ID btn_commit and cast to TextView in bind, so a view of another type under
     * that ID makes bind throw ClassCastException instead of returning.
     */
    @NonNull
    public final TextView btnCommit;

    /**
     * The five ConstraintLayout fields from here through clType are each cast in bind, so each ID
     * must name a ConstraintLayout (or a subclass) in the layout.
     */
    @NonNull
    public final ConstraintLayout clCommit;

    @NonNull
    public final ConstraintLayout clName;

    @NonNull
    public final ConstraintLayout clPlatformName;

    @NonNull
    public final ConstraintLayout clTransfer;

    @NonNull
    public final ConstraintLayout clType;

    /**
     * The one EditText held by this binding; it is cast from the view with ID edit_hint.
     */
    @NonNull
    public final EditText editHint;

    /**
     * The ImageView fields from here through ivTransferStar are looked up and cast one by one in
     * bind, in the same order they are declared.
     */
    @NonNull
    public final ImageView ivHintStar;

    @NonNull
    public final ImageView ivNameStar;

    @NonNull
    public final ImageView ivPlatformNameStar;

    @NonNull
    public final ImageView ivStatusStar;

    @NonNull
    public final ImageView ivTo2;

    @NonNull
    public final ImageView ivTo21;

    @NonNull
    public final ImageView ivTo211;

    @NonNull
    public final ImageView ivTo222;

    @NonNull
    public final ImageView ivTransferStar;

    /**
     * The line fields are typed as plain View and bind does not cast them, so any view type with
     * these IDs is accepted.
     */
    @NonNull
    public final View line5;

    @NonNull
    public final View line8;

    @NonNull
    public final View line81;

    @NonNull
    public final View line811;

    @NonNull
    public final View line999;

    /**
     * Cast to LinearLayout from the view with ID ll_parent. A view of another type under that ID
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout llParent;

    /**
     * The same instance as rootView. bind does not look this up by ID but casts the root passed to
     * it, so both fields stay identical.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * Found by the ID rv. Nothing in this class sets an adapter or layout manager on it, so the
     * caller must do that before the list shows anything.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * The eight TextView fields from here to the end are looked up last in bind, each value paired
     * with its label view.
     */
    @NonNull
    public final TextView tvBusinessName;

    @NonNull
    public final TextView tvBusinessNameLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvTransfer;

    @NonNull
    public final TextView tvTransferLabel;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeLabel;

    public CreateWorkOrderBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull LayoutBarBinding appBar,
                                  @NonNull TextView btnCommit,
                                  @NonNull ConstraintLayout clCommit,
                                  @NonNull ConstraintLayout clName,
                                  @NonNull ConstraintLayout clPlatformName,
                                  @NonNull ConstraintLayout clTransfer,
                                  @NonNull ConstraintLayout clType,
                                  @NonNull EditText editHint,
                                  @NonNull ImageView ivHintStar,
                                  @NonNull ImageView ivNameStar,
                                  @NonNull ImageView ivPlatformNameStar,
                                  @NonNull ImageView ivStatusStar,
                                  @NonNull ImageView ivTo2,
                                  @NonNull ImageView ivTo21,
                                  @NonNull ImageView ivTo211,
                                  @NonNull ImageView ivTo222,
                                  @NonNull ImageView ivTransferStar,
                                  @NonNull View line5,
                                  @NonNull View line8,
                                  @NonNull View line81,
                                  @NonNull View line811,
                                  @NonNull View line999,
                                  @NonNull LinearLayout llParent,
                                  @NonNull ConstraintLayout main,
                                  @NonNull RecyclerView rv,
                                  @NonNull TextView tvBusinessName,
                                  @NonNull TextView tvBusinessNameLabel,
                                  @NonNull TextView tvName,
                                  @NonNull TextView tvNameLabel,
                                  @NonNull TextView tvTransfer,
                                  @NonNull TextView tvTransferLabel,
                                  @NonNull TextView tvType,
                                  @NonNull TextView tvTypeLabel) {
        // Each assignment copies a reference, so the binding and the view hierarchy share the same
        // view objects. Changes made through a field show on screen.
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnCommit = btnCommit;
        this.clCommit = clCommit;
        this.clName = clName;
        this.clPlatformName = clPlatformName;
        this.clTransfer = clTransfer;
        this.clType = clType;
        this.editHint = editHint;
        this.ivHintStar = ivHintStar;
        this.ivNameStar = ivNameStar;
        this.ivPlatformNameStar = ivPlatformNameStar;
        this.ivStatusStar = ivStatusStar;
        this.ivTo2 = ivTo2;
        this.ivTo21 = ivTo21;
        this.ivTo211 = ivTo211;
        this.ivTo222 = ivTo222;
        this.ivTransferStar = ivTransferStar;
        this.line5 = line5;
        this.line8 = line8;
        this.line81 = line81;
        this.line811 = line811;
        this.line999 = line999;
        this.llParent = llParent;
        this.main = main;
        this.rv = rv;
        this.tvBusinessName = tvBusinessName;
        this.tvBusinessNameLabel = tvBusinessNameLabel;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvTransfer = tvTransfer;
        this.tvTransferLabel = tvTransferLabel;
        this.tvType = tvType;
        this.tvTypeLabel = tvTypeLabel;
    }

    /**
     * Implements the ViewBinding contract. It returns the ConstraintLayout that bind received and
     * cast, which a caller can pass to setContentView or add to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The layout is therefore built detached, and the root's
     * layout parameters are not resolved against any parent until the caller places it somewhere.
     */
    @NonNull
    public static CreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because the attach step
     * below calls addView on it.
     */
    @NonNull
    public static CreateWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. The parent is
        // still given so the root's layout parameters are generated for it, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_create_work_order, parent, false);
        // Attaching happens before bind, so the returned binding's root already has the parent
        // when the caller receives it. With a null parent and true, the next call throws
        // NullPointerException.
        if (attachToParent) {
            // addView with no index appends the root as the parent's last child.
            parent.addView(root);
        }
        // Delegates every lookup to bind, so a view missing from the inflated layout fails here
        // with the same exception that a direct bind call would give.
        return bind(root);
    }

    /**
     * Walks a chain of nested null checks, one per view. Each level sets id, looks the view up and
     * descends only if it was found. The constructor call sits at the innermost level, so the
     * method returns normally only when every lookup succeeded. Otherwise control falls through
     * all closing braces to the throw at the end.
     */
    @NonNull
    public static CreateWorkOrderBinding bind(@NonNull View rootView) {
        // id is reused for every lookup and is not reset on failure. When a lookup returns null,
        // id still holds that view's ID, and the error message after the chain is built from it.
        int id = R.id.app_bar;
        // ViewBindings.findChildViewById searches the children of rootView, not rootView itself,
        // and returns null when no descendant has the ID. The null check below relies on that.
        View appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            // The nested binding is built as soon as the app bar view is found, before any later
            // lookups, so its own checks run first.
            LayoutBarBinding barBinding = LayoutBarBinding.bind(appBar);
            id = R.id.btn_commit;
            // The cast runs before the null check. A null result passes the cast and is caught by
            // the check, while a view of the wrong type throws ClassCastException at this line.
            TextView btnCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCommit != null) {
                id = R.id.cl_commit;
                ConstraintLayout clCommit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clCommit != null) {
                    id = R.id.cl_name;
                    ConstraintLayout clName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clName != null) {
                        id = R.id.cl_platform_name;
                        ConstraintLayout clPlatformName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (clPlatformName != null) {
                            id = R.id.cl_transfer;
                            ConstraintLayout clTransfer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (clTransfer != null) {
                                id = R.id.cl_type;
                                ConstraintLayout clType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (clType != null) {
                                    id = R.id.edit_hint;
                                    // The only EditText lookup. Its hint and input type come from
                                    // the layout, since this method sets nothing on the view.
                                    EditText editHint = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (editHint != null) {
                                        id = R.id.iv_hint_star;
                                        ImageView ivHintStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivHintStar != null) {
                                            id = R.id.iv_name_star;
                                            ImageView ivNameStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivNameStar != null) {
                                                id = R.id.iv_platform_name_star;
                                                ImageView ivPlatformNameStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivPlatformNameStar != null) {
                                                    id = R.id.iv_status_star;
                                                    ImageView ivStatusStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivStatusStar != null) {
                                                        id = R.id.iv_to2;
                                                        // These four lookups keep the ID names exactly as
                                                        // the fields name them (iv_to2, iv_to21, iv_to211,
                                                        // iv_to222). Renaming an ID in the layout needs the
                                                        // matching change here and in R.
                                                        ImageView ivTo2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivTo2 != null) {
                                                            id = R.id.iv_to21;
                                                            ImageView ivTo21 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ivTo21 != null) {
                                                                id = R.id.iv_to211;
                                                                ImageView ivTo211 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (ivTo211 != null) {
                                                                    id = R.id.iv_to222;
                                                                    ImageView ivTo222 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivTo222 != null) {
                                                                        id = R.id.iv_transfer_star;
                                                                        ImageView ivTransferStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivTransferStar != null) {
                                                                            id = R.id.line5;
                                                                            // No cast is needed because the field type is View,
                                                                            // so only a missing ID can stop the chain at these
                                                                            // line lookups.
                                                                            View line5 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (line5 != null) {
                                                                                id = R.id.line8;
                                                                                View line8 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (line8 != null) {
                                                                                    id = R.id.line81;
                                                                                    View line81 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (line81 != null) {
                                                                                        id = R.id.line811;
                                                                                        View line811 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (line811 != null) {
                                                                                            id = R.id.line999;
                                                                                            View line999 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (line999 != null) {
                                                                                                id = R.id.ll_parent;
                                                                                                // Last of the plain ID lookups before the root cast.
                                                                                                // A failure here leaves id equal to R.id.ll_parent
                                                                                                // for the message.
                                                                                                LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llParent != null) {
                                                                                                // The root is cast without a lookup or null check. A
                                                                                                // root that is not a ConstraintLayout throws
                                                                                                // ClassCastException here, after all earlier lookups
                                                                                                // have already succeeded.
                                                                                                ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                                                                                                id = R.id.rv;
                                                                                                // Lookups continue after the root cast. A missing rv
                                                                                                // leaves id as R.id.rv, so the message names rv
                                                                                                // rather than the root.
                                                                                                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rv != null) {
                                                                                                id = R.id.tv_business_name;
                                                                                                // The last eight lookups fetch the value and label
                                                                                                // TextViews, and each failure leaves its own ID in
                                                                                                // id.
                                                                                                TextView tvBusinessName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvBusinessName != null) {
                                                                                                id = R.id.tv_business_name_label;
                                                                                                TextView tvBusinessNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvBusinessNameLabel != null) {
                                                                                                id = R.id.tv_name;
                                                                                                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvName != null) {
                                                                                                id = R.id.tv_name_label;
                                                                                                TextView tvNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvNameLabel != null) {
                                                                                                id = R.id.tv_transfer;
                                                                                                TextView tvTransfer = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTransfer != null) {
                                                                                                id = R.id.tv_transfer_label;
                                                                                                TextView tvTransferLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTransferLabel != null) {
                                                                                                id = R.id.tv_type;
                                                                                                TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                // Worked example: if the layout lacks tv_type, every
                                                                                                // lookup before it succeeds, id becomes
                                                                                                // R.id.tv_type, tvType is null, and control falls
                                                                                                // out of all open blocks to the lines below, where
                                                                                                // the message names that ID.
                                                                                                if (tvType != null) {
                                                                                                id = R.id.tv_type_label;
                                                                                                TextView tvTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTypeLabel != null) {
                                                                                                // mainLayout is passed twice, as rootView and as
                                                                                                // main, which keeps the two fields identical. The
                                                                                                // argument order must match the constructor's
                                                                                                // parameter list exactly, because most neighbours
                                                                                                // share a type and a swap would still compile.
                                                                                                return new CreateWorkOrderBinding(mainLayout, barBinding, btnCommit, clCommit, clName, clPlatformName,
                                                                                                        clTransfer, clType, editHint, ivHintStar, ivNameStar,
                                                                                                        ivPlatformNameStar, ivStatusStar, ivTo2, ivTo21, ivTo211,
                                                                                                        ivTo222, ivTransferStar, line5, line8, line81, line811,
                                                                                                        line999, llParent, mainLayout, rv, tvBusinessName,
                                                                                                        tvBusinessNameLabel, tvName, tvNameLabel, tvTransfer,
                                                                                                        tvTransferLabel, tvType, tvTypeLabel);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the leftover id into a
        // readable name in the form package:type/entry, for example one ending in id/tv_type.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException rather than returning null, so callers of bind and
        // inflate never receive a partly filled binding and need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
