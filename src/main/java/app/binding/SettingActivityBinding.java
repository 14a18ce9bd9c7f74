/*
 * Gives the settings screen typed references to its option rows, their labels and icons, and an
 * included app bar, all under a ConstraintLayout root. inflate loads activity_setting and passes
 * the root to bind. bind looks up every required child by id in a fixed order, wraps the app_bar
 * view in a LayoutBarBinding, and throws, naming the first id it cannot find. The root is exposed
 * twice, as root and as main, and both point at the same ConstraintLayout. Fields are final and
 * set once by the constructor, so a binding reflects the view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/** Binding class for activity_setting.xml. */
public final class SettingActivityBinding implements ViewBinding {
    /**
     * Top-level ConstraintLayout; getRoot returns it, and main refers to the same object.
     */
    @NonNull public final ConstraintLayout root;
    /**
     * Holds a binding for the included bar layout, not a raw view; the bar's child views are
     * reached through that binding's own fields.
     */
    @NonNull public final LayoutBarBinding appBar;
    @NonNull public final TextView btnNew;
    @NonNull public final ConstraintLayout clInfo;
    @NonNull public final ConstraintLayout clLogout;
    @NonNull public final ConstraintLayout clPhone;
    @NonNull public final ConstraintLayout clPrivacy;
    @NonNull public final ConstraintLayout clSdk;
    @NonNull public final ConstraintLayout clUserTerm;
    @NonNull public final ConstraintLayout clVersion;
    /**
     * Typed like the cl rows even without the cl prefix; it is filled from the delete_account id.
     */
    @NonNull public final ConstraintLayout deleteAccount;
    @NonNull public final TextView infoTv;
    /**
     * Six separate ImageViews with ids iv_todo and iv_todo1 through iv_todo5; bind fetches them in
     * that order.
     */
    @NonNull public final ImageView ivTodo;
    @NonNull public final ImageView ivTodo1;
    @NonNull public final ImageView ivTodo2;
    @NonNull public final ImageView ivTodo3;
    @NonNull public final ImageView ivTodo4;
    @NonNull public final ImageView ivTodo5;
    @NonNull public final TextView logoutTv;
    /**
     * Same object as root; bind takes it from rootView directly rather than through a lookup.
     */
    @NonNull public final ConstraintLayout main;
    @NonNull public final TextView phoneLabel;
    @NonNull public final TextView phoneValue;
    @NonNull public final TextView privacyTv;
    @NonNull public final TextView sdkTv;
    @NonNull public final TextView userTermTv;
    @NonNull public final TextView versionLabel;
    @NonNull public final TextView versionValue;

    /**
     * Stores each argument as given and checks none of them; bind rejects every null before
     * calling it.
     */
    public SettingActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LayoutBarBinding appBar,
            @NonNull TextView btnNew,
            @NonNull ConstraintLayout clInfo,
            @NonNull ConstraintLayout clLogout,
            @NonNull ConstraintLayout clPhone,
            @NonNull ConstraintLayout clPrivacy,
            @NonNull ConstraintLayout clSdk,
            @NonNull ConstraintLayout clUserTerm,
            @NonNull ConstraintLayout clVersion,
            @NonNull ConstraintLayout deleteAccount,
            @NonNull TextView infoTv,
            @NonNull ImageView ivTodo,
            @NonNull ImageView ivTodo1,
            @NonNull ImageView ivTodo2,
            @NonNull ImageView ivTodo3,
            @NonNull ImageView ivTodo4,
            @NonNull ImageView ivTodo5,
            @NonNull TextView logoutTv,
            @NonNull ConstraintLayout main,
            @NonNull TextView phoneLabel,
            @NonNull TextView phoneValue,
            @NonNull TextView privacyTv,
            @NonNull TextView sdkTv,
            @NonNull TextView userTermTv,
            @NonNull TextView versionLabel,
            @NonNull TextView versionValue) {
        this.root = rootView;
        this.appBar = appBar;
        this.btnNew = btnNew;
        this.clInfo = clInfo;
        this.clLogout = clLogout;
        this.clPhone = clPhone;
        this.clPrivacy = clPrivacy;
        this.clSdk = clSdk;
        this.clUserTerm = clUserTerm;
        this.clVersion = clVersion;
        this.deleteAccount = deleteAccount;
        this.infoTv = infoTv;
        this.ivTodo = ivTodo;
        this.ivTodo1 = ivTodo1;
        this.ivTodo2 = ivTodo2;
        this.ivTodo3 = ivTodo3;
        this.ivTodo4 = ivTodo4;
        this.ivTodo5 = ivTodo5;
        this.logoutTv = logoutTv;
        this.main = main;
        this.phoneLabel = phoneLabel;
        this.phoneValue = phoneValue;
        this.privacyTv = privacyTv;
        this.sdkTv = sdkTv;
        this.userTermTv = userTermTv;
        this.versionLabel = versionLabel;
        this.versionValue = versionValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that the call returns the layout root, not the
        // parent, and bind can then work on it.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // A null parent together with attachToParent true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The include's id identifies the included layout's top view, which is what the bar's
            // binding needs.
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The found view is wrapped at once; the constructor takes this wrapper rather than
            // the raw view.
            LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

            id = R.id.btn_new;
            TextView btnNew = ViewBindings.findChildViewById(rootView, id);
            if (btnNew == null) {
                break missingId;
            }

            id = R.id.cl_info;
            ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.cl_logout;
            ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
            if (clLogout == null) {
                break missingId;
            }

            id = R.id.cl_phone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.cl_privacy;
            ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (clPrivacy == null) {
                break missingId;
            }

            id = R.id.cl_sdk;
            ConstraintLayout clSdk = ViewBindings.findChildViewById(rootView, id);
            if (clSdk == null) {
                break missingId;
            }

            id = R.id.cl_user_term;
            ConstraintLayout clUserTerm = ViewBindings.findChildViewById(rootView, id);
            if (clUserTerm == null) {
                break missingId;
            }

            id = R.id.cl_version;
            ConstraintLayout clVersion = ViewBindings.findChildViewById(rootView, id);
            if (clVersion == null) {
                break missingId;
            }

            id = R.id.delete_account;
            ConstraintLayout deleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccount == null) {
                break missingId;
            }

            id = R.id.info_tv;
            TextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            // Lookups run in a fixed order; if two views are missing, only the one that comes
            // first in this order is reported.
            id = R.id.iv_todo;
            ImageView ivTodo = ViewBindings.findChildViewById(rootView, id);
            if (ivTodo == null) {
                break missingId;
            }

            id = R.id.iv_todo1;
            ImageView ivTodo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTodo1 == null) {
                break missingId;
            }

            id = R.id.iv_todo2;
            ImageView ivTodo2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTodo2 == null) {
                break missingId;
            }

            id = R.id.iv_todo3;
            ImageView ivTodo3 = ViewBindings.findChildViewById(rootView, id);
            if (ivTodo3 == null) {
                break missingId;
            }

            id = R.id.iv_todo4;
            ImageView ivTodo4 = ViewBindings.findChildViewById(rootView, id);
            if (ivTodo4 == null) {
                break missingId;
            }

            id = R.id.iv_todo5;
            ImageView ivTodo5 = ViewBindings.findChildViewById(rootView, id);
            if (ivTodo5 == null) {
                break missingId;
            }

            id = R.id.logout_tv;
            TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
            if (logoutTv == null) {
                break missingId;
            }

            // main needs no lookup and no null check, because it is the root itself; this cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.phone_label;
            TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (phoneLabel == null) {
                break missingId;
            }

            id = R.id.phone_value;
            TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
            if (phoneValue == null) {
                break missingId;
            }

            id = R.id.privacy_tv;
            TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyTv == null) {
                break missingId;
            }

            id = R.id.sdk_tv;
            TextView sdkTv = ViewBindings.findChildViewById(rootView, id);
            if (sdkTv == null) {
                break missingId;
            }

            id = R.id.user_term_tv;
            TextView userTermTv = ViewBindings.findChildViewById(rootView, id);
            if (userTermTv == null) {
                break missingId;
            }

            id = R.id.version_label;
            TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
            if (versionLabel == null) {
                break missingId;
            }

            id = R.id.version_value;
            TextView versionValue = ViewBindings.findChildViewById(rootView, id);
            if (versionValue == null) {
                break missingId;
            }

            // Every argument is positional and many share a type, so swapping two TextViews or two
            // ConstraintLayouts would compile but bind the wrong view. Keep this order matched to
            // the constructor's 27 parameters.
            return new SettingActivityBinding((ConstraintLayout) rootView, binding_appBar, btnNew, clInfo, clLogout, clPhone, clPrivacy, clSdk, clUserTerm, clVersion, deleteAccount, infoTv, ivTodo, ivTodo1, ivTodo2, ivTodo3, ivTodo4, ivTodo5, logoutTv, main, phoneLabel, phoneValue, privacyTv, sdkTv, userTermTv, versionLabel, versionValue);
        }
        // Reached only via break, with id set to the lookup that failed. For example, if
        // phone_value is missing, id stays R.id.phone_value and the message ends with its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
