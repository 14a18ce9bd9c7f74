/*
 * Holds typed references to the views of the filter dialog layout so callers avoid repeated
 * lookups. inflate inflates R.layout.filter_dialog and passes the result to bind, or a caller can
 * run bind on a view inflated elsewhere. bind looks up each required child by id in a fixed order.
 * It builds an instance only when all seven children are found, and otherwise throws with the name
 * of the first missing id. The fields are final and set once, so an instance stays tied to one
 * inflated view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Value object that holds references to the views of {@code filter_dialog.xml}.
 */
public final class FilterDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCommit;

    @NonNull
    public final ConstraintLayout clSp;

    @NonNull
    public final EditText editTv;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvFilterType;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the given references without checking them; only bind guarantees that each argument
     * was found in the same view tree.
     */
    public FilterDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btnCommit,
            @NonNull ConstraintLayout clSp,
            @NonNull EditText editTv,
            @NonNull View line,
            @NonNull TextView tvClear,
            @NonNull TextView tvFilterType,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.clSp = clSp;
        this.editTv = editTv;
        this.line = line;
        this.tvClear = tvClear;
        this.tvFilterType = tvFilterType;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and the caller must add it to
        // a container or window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching is done as a
        // separate step so that binding always runs on the inflated root.
        View root = inflater.inflate(R.layout.filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when one fails control falls through the nested
        // ifs with id still naming that view; for example, if btn_commit is found but cl_sp is
        // not, the exception reports cl_sp.
        int id = R.id.btn_commit;
        TextView btnCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnCommit != null) {
            id = R.id.cl_sp;
            ConstraintLayout clSp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSp != null) {
                id = R.id.edit_tv;
                EditText editTv = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (editTv != null) {
                    id = R.id.line;
                    View line = ViewBindings.findChildViewById(rootView, id);
                    if (line != null) {
                        id = R.id.tv_clear;
                        TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvClear != null) {
                            id = R.id.tv_filter_type;
                            TextView tvFilterType = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvFilterType != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    // Reached only when all seven lookups succeed. The root is
                                    // cast rather than searched for, so a root that is not a
                                    // ConstraintLayout fails with ClassCastException instead of
                                    // the missing-view error.
                                    return new FilterDialogBinding(
                                            (ConstraintLayout) rootView,
                                            btnCommit,
                                            clSp,
                                            editTv,
                                            line,
                                            tvClear,
                                            tvFilterType,
                                            tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full name in the form package:id/entry, so the message
        // identifies the absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
