/*
 * Binds the views of one layout to typed fields so callers need no lookups by ID. The inflate
 * overloads build the view tree and pass its root to bind, which finds each required child in a
 * fixed order, wraps the included bar in its own LayoutBarBinding, and builds the instance. The
 * first view it cannot find stops the walk with an exception naming that view. Every field is
 * final, so one instance stays valid for as long as its view tree is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

/**
 * Holds the root view and every view with an ID in the corresponding layout, as found by
 * {@link #bind(View)}.
 */
public final class ActivityCreateDriverPhoneBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    /**
     * Binding of the included bar, built from the view found under R.id.app_bar, so the bar's own
     * children are reached through it rather than through this class.
     */
    @androidx.annotation.NonNull
    public final LayoutBarBinding appBar;

    @androidx.annotation.NonNull
    public final TextView btnCommit;

    @androidx.annotation.NonNull
    public final ConstraintLayout clCommit;

    @androidx.annotation.NonNull
    public final ConstraintLayout clPhone;

    @androidx.annotation.NonNull
    public final EditText editPhone;

    @androidx.annotation.NonNull
    public final View line;

    @androidx.annotation.NonNull
    public final View line999;

    @androidx.annotation.NonNull
    public final LinearLayout llParent;

    /**
     * The root itself rather than a child: bind fills it by casting the root, so it is the same
     * object as rootView.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout main;

    @androidx.annotation.NonNull
    public final TextView tvPhoneLabel;

    public ActivityCreateDriverPhoneBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull LayoutBarBinding appBar,
                                             @androidx.annotation.NonNull TextView btnCommit, @androidx.annotation.NonNull ConstraintLayout clCommit,
                                             @androidx.annotation.NonNull ConstraintLayout clPhone, @androidx.annotation.NonNull EditText editPhone,
                                             @androidx.annotation.NonNull View line, @androidx.annotation.NonNull View line999,
                                             @androidx.annotation.NonNull LinearLayout llParent, @androidx.annotation.NonNull ConstraintLayout main,
                                             @androidx.annotation.NonNull TextView tvPhoneLabel) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnCommit = btnCommit;
        this.clCommit = clCommit;
        this.clPhone = clPhone;
        this.editPhone = editPhone;
        this.line = line;
        this.line999 = line999;
        this.llParent = llParent;
        this.main = main;
        this.tvPhoneLabel = tvPhoneLabel;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityCreateDriverPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityCreateDriverPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                           @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand just below, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_create_driver_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws when the root has already been
        // added to the parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityCreateDriverPhoneBinding bind(@androidx.annotation.NonNull View rootView) {
        // Any view that cannot be found leaves the block with its ID for the exception below.
        int id;
        // Labelled block: each failed lookup breaks out with id still holding the missing view's
        // ID, so the single throw after the block can name it.
        missingId: {
            id = R.id.app_bar;
            View appBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // If the bar itself is missing, the if body is skipped and the block ends normally,
            // reaching the throw with id still equal to R.id.app_bar.
            if (appBar != null) {
                LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);
                // Lookups run in a fixed order, so only the first gap is reported. For example, if
                // both btn_commit and cl_commit were absent, the exception would name btn_commit,
                // the first one checked.
                id = R.id.btn_commit;
                TextView btnCommit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (btnCommit == null) {
                    break missingId;
                }

                id = R.id.cl_commit;
                ConstraintLayout clCommit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (clCommit == null) {
                    break missingId;
                }

                id = R.id.cl_phone;
                ConstraintLayout clPhone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (clPhone == null) {
                    break missingId;
                }

                id = R.id.edit_phone;
                EditText editPhone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (editPhone == null) {
                    break missingId;
                }

                id = R.id.line;
                View line = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (line == null) {
                    break missingId;
                }

                id = R.id.line999;
                View line999 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (line999 == null) {
                    break missingId;
                }

                id = R.id.ll_parent;
                LinearLayout llParent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (llParent == null) {
                    break missingId;
                }

                // The root is cast, not searched for. A root that is not a ConstraintLayout throws
                // ClassCastException here instead of the missing-view error.
                ConstraintLayout main = (ConstraintLayout) rootView;

                id = R.id.tv_phone_label;
                TextView tvPhoneLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvPhoneLabel == null) {
                    break missingId;
                }

                // The root is cast a second time for rootView, so rootView and main end up as the
                // same object.
                return new ActivityCreateDriverPhoneBinding((ConstraintLayout) rootView, binding_appBar,
                        btnCommit, clCommit, clPhone, editPhone, line, line999, llParent, main, tvPhoneLabel);
            }
        }
        // Reached only on a missing view. getResourceName turns the numeric ID into its readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, so code that catches this failure
        // must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
