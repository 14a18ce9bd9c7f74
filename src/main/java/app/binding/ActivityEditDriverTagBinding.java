/*
 * Holds typed references to the views of the driver tag editing screen, either by inflating that
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind. bind
 * looks up every required child by resource id in a fixed order and passes them all to the
 * constructor, so an instance exists only once every lookup has succeeded. The first id that does
 * not resolve is turned into its resource name and thrown in a NullPointerException. The root must
 * be a ConstraintLayout, because bind casts it for both rootView and mainLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code activity_edit_driver_tag.xml} layout file.
 */
public final class ActivityEditDriverTagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Wraps the included bar layout in its own binding rather than holding a raw view; bind builds
     * it from the view found under app_bar.
     */
    @NonNull
    public final LayoutBarBinding appBar;

    @NonNull
    public final TextView btnCommit;

    @NonNull
    public final ConstraintLayout clCommit;

    @NonNull
    public final ConstraintLayout clTagName;

    @NonNull
    public final EditText editHint;

    @NonNull
    public final ImageView ivHintStar;

    @NonNull
    public final ImageView ivNameStar;

    @NonNull
    public final ImageView ivTo;

    @NonNull
    public final View line;

    @NonNull
    public final View line999;

    /**
     * Same object as rootView, because bind takes it from the root itself instead of from a child
     * lookup.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView tvTagHintLabel;

    @NonNull
    public final TextView tvTagName;

    @NonNull
    public final TextView tvTagNameLabel;

    /**
     * Stores the references as given, with no lookups or checks; bind is the path that verifies
     * them.
     */
    public ActivityEditDriverTagBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutBarBinding appBar, @NonNull TextView btnCommit,
            @NonNull ConstraintLayout clCommit, @NonNull ConstraintLayout clTagName,
            @NonNull EditText editHint, @NonNull ImageView ivHintStar,
            @NonNull ImageView ivNameStar, @NonNull ImageView ivTo, @NonNull View line,
            @NonNull View line999, @NonNull ConstraintLayout mainLayout,
            @NonNull TextView tvTagHintLabel, @NonNull TextView tvTagName,
            @NonNull TextView tvTagNameLabel) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnCommit = btnCommit;
        this.clCommit = clCommit;
        this.clTagName = clTagName;
        this.editHint = editHint;
        this.ivHintStar = ivHintStar;
        this.ivNameStar = ivNameStar;
        this.ivTo = ivTo;
        this.line = line;
        this.line999 = line999;
        this.mainLayout = mainLayout;
        this.tvTagHintLabel = tvTagHintLabel;
        this.tvTagName = tvTagName;
        this.tvTagNameLabel = tvTagNameLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityEditDriverTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditDriverTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; attaching happens
        // below, and bind runs on the same root either way. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_edit_driver_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditDriverTagBinding bind(@NonNull View rootView) {
        // On any missing view, id holds the ID that was not found.
        int id;
        // Each step sets id before its lookup and breaks out on null, so the order of the checks
        // decides which id is reported when several are missing; for example, if both btn_commit
        // and edit_hint are absent, btn_commit is named.
        missingId: {
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before the remaining
            // lookups run.
            LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

            id = R.id.btn_commit;
            TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.cl_commit;
            ConstraintLayout clCommit = ViewBindings.findChildViewById(rootView, id);
            if (clCommit == null) {
                break missingId;
            }

            id = R.id.cl_tag_name;
            ConstraintLayout clTagName = ViewBindings.findChildViewById(rootView, id);
            if (clTagName == null) {
                break missingId;
            }

            id = R.id.edit_hint;
            EditText editHint = ViewBindings.findChildViewById(rootView, id);
            if (editHint == null) {
                break missingId;
            }

            id = R.id.iv_hint_star;
            ImageView ivHintStar = ViewBindings.findChildViewById(rootView, id);
            if (ivHintStar == null) {
                break missingId;
            }

            id = R.id.iv_name_star;
            ImageView ivNameStar = ViewBindings.findChildViewById(rootView, id);
            if (ivNameStar == null) {
                break missingId;
            }

            id = R.id.iv_to;
            ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
            if (ivTo == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line999;
            View line999 = ViewBindings.findChildViewById(rootView, id);
            if (line999 == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root's own id cannot be found
            // that way and the container comes from a cast of rootView; a root of any other type
            // fails here with a ClassCastException.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.tv_tag_hint_label;
            TextView tvTagHintLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTagHintLabel == null) {
                break missingId;
            }

            id = R.id.tv_tag_name;
            TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
            if (tvTagName == null) {
                break missingId;
            }

            id = R.id.tv_tag_name_label;
            TextView tvTagNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTagNameLabel == null) {
                break missingId;
            }

            return new ActivityEditDriverTagBinding((ConstraintLayout) rootView, binding_appBar,
                    btnCommit, clCommit, clTagName, editHint, ivHintStar, ivNameStar, ivTo, line,
                    line999, mainLayout, tvTagHintLabel, tvTagName, tvTagNameLabel);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
