/*
 * Binds an inflated screen layout to typed references for a logo image, two text buttons, a
 * privacy-policy checkbox with its text and its RelativeLayout container, a ConstraintLayout
 * Group, an app-name label and the root. inflate builds the view tree and passes it to bind, which
 * checks eight child ids in a fixed order and throws on the first absent one, so a constructed
 * object never holds a null view. The root is stored twice, as root and as main, and both refer to
 * the same view.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVxBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView appLogo;

    @NonNull
    public final android.widget.TextView btnPhone;

    @NonNull
    public final android.widget.TextView btnVx;

    @NonNull
    public final android.widget.CheckBox cbPrivacyPolicy;

    /**
     * A ConstraintLayout Group is a helper rather than a container: visibility changes set on it
     * apply to the views it references, and which views those are is set in the layout, not here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group loginGroup;

    /**
     * Same object as root; bind fills both from rootView.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;

    @NonNull
    public final android.widget.RelativeLayout rltPrivacyPolicy;

    @NonNull
    public final android.widget.TextView tvAppName;

    @NonNull
    public final android.widget.TextView tvPrivacyPolicy;

    public ActivityVxBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull com.google.android.material.imageview.ShapeableImageView appLogo,
            @NonNull android.widget.TextView btnPhone, @NonNull android.widget.TextView btnVx,
            @NonNull android.widget.CheckBox cbPrivacyPolicy,
            @NonNull androidx.constraintlayout.widget.Group loginGroup,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout main,
            @NonNull android.widget.RelativeLayout rltPrivacyPolicy,
            @NonNull android.widget.TextView tvAppName,
            @NonNull android.widget.TextView tvPrivacyPolicy) {
        this.root = rootView;
        this.appLogo = appLogo;
        this.btnPhone = btnPhone;
        this.btnVx = btnVx;
        this.cbPrivacyPolicy = cbPrivacyPolicy;
        this.loginGroup = loginGroup;
        this.main = main;
        this.rltPrivacyPolicy = rltPrivacyPolicy;
        this.tvAppName = tvAppName;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityVxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the returned root has no parent-derived layout
        // params until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVxBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params from parent;
        // addView then runs only on request, and needs a non-null parent when attachToParent is
        // true.
        android.view.View root = inflater.inflate(com.basic.dimoclub.R.layout.activity_vx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVxBinding bind(@NonNull android.view.View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // For example, if app_logo and btn_phone are found but btn_vx is absent, id holds btn_vx's
        // value when the break fires, the two views already found are discarded, and the message
        // below names btn_vx.
        missingId: {
            id = com.basic.dimoclub.R.id.app_logo;
            com.google.android.material.imageview.ShapeableImageView appLogo = (com.google.android.material.imageview.ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.btn_phone;
            android.widget.TextView btnPhone = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPhone == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.btn_vx;
            android.widget.TextView btnVx = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnVx == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.cb_privacy_policy;
            android.widget.CheckBox cbPrivacyPolicy = (android.widget.CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacyPolicy == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.login_group;
            // The Group is found like any other child; the cast throws ClassCastException if
            // login_group belongs to a view of another type.
            androidx.constraintlayout.widget.Group loginGroup = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
            if (loginGroup == null) {
                break missingId;
            }

            // main is rootView itself, so it needs no lookup; the cast fails if the layout's root
            // is not a ConstraintLayout.
            androidx.constraintlayout.widget.ConstraintLayout main = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = com.basic.dimoclub.R.id.rlt_privacy_policy;
            android.widget.RelativeLayout rltPrivacyPolicy = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rltPrivacyPolicy == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.tv_app_name;
            android.widget.TextView tvAppName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.tv_privacy_policy;
            android.widget.TextView tvPrivacyPolicy = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            // The root is cast again here for the root field, so the argument list carries the
            // same view in both its first and seventh positions.
            return new ActivityVxBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, appLogo, btnPhone, btnVx, cbPrivacyPolicy, loginGroup, main, rltPrivacyPolicy, tvAppName, tvPrivacyPolicy);
        }
        // Reached only through a break; getResourceName converts the failing id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
