package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Value object that holds references to the views of {@code filter_dialog.xml}.
 */
public final class FilterDialogBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootView;

    @p0_2
    public final TextView btnCommit;

    @p0_2
    public final ConstraintLayout clSp;

    @p0_2
    public final EditText editTv;

    /**
     * line is held as a plain View, so a view of any type with this ID is accepted.
     */
    @p0_2
    public final View line;

    @p0_2
    public final TextView tvClear;

    @p0_2
    public final TextView tvFilterType;

    @p0_2
    public final TextView tvTitle;

    public FilterDialogBinding(
            @p0_2 ConstraintLayout rootView,
            @p0_2 TextView btnCommit,
            @p0_2 ConstraintLayout clSp,
            @p0_2 EditText editTv,
            @p0_2 View line,
            @p0_2 TextView tvClear,
            @p0_2 TextView tvFilterType,
            @p0_2 TextView tvTitle) {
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
    @p0_2
    public ConstraintLayout q() {
        return rootView;
    }

    @p0_2
    public static FilterDialogBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for the root's layout params. When attachToParent is true it must be
     * non-null, because addView is called on it.
     */
    @p0_2
    public static FilterDialogBinding inflate(
            @p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static FilterDialogBinding bind(@p0_2 View rootView) {
        // The checks run in this fixed order, and id is updated before each one, so the exception
        // names only the first missing view. For example, if both edit_tv and tv_title are absent,
        // edit_tv is reported.
        int id = R.id.btn_commit;
        // Each cast throws ClassCastException when the view with that ID has a different type.
        TextView btnCommit = (TextView) c_2.a(rootView, id);
        if (btnCommit != null) {
            id = R.id.cl_sp;
            ConstraintLayout clSp = (ConstraintLayout) c_2.a(rootView, id);
            if (clSp != null) {
                id = R.id.edit_tv;
                EditText editTv = (EditText) c_2.a(rootView, id);
                if (editTv != null) {
                    id = R.id.line;
                    View line = c_2.a(rootView, id);
                    if (line != null) {
                        id = R.id.tv_clear;
                        TextView tvClear = (TextView) c_2.a(rootView, id);
                        if (tvClear != null) {
                            id = R.id.tv_filter_type;
                            TextView tvFilterType = (TextView) c_2.a(rootView, id);
                            if (tvFilterType != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = (TextView) c_2.a(rootView, id);
                                if (tvTitle != null) {
                                    // The root is cast only here, after all seven children are
                                    // found. A root that is not a ConstraintLayout therefore
                                    // throws only when no child is missing.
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

        // This is reached only when a lookup returned null, and id then holds that view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
