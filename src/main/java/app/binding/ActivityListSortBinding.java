/*
 * Binds the sort-list screen layout to typed references for its app bar, two constraint
 * containers, flex box, divider, recycler view and label. Callers either go through inflate, which
 * always ends in bind, or hand an existing view tree to bind directly. bind looks each required
 * child up in a fixed order and throws on the first one that is absent, naming its resource, so a
 * returned object never holds a null view. The app bar is wrapped in a nested LayoutBarBinding,
 * and root and main hold the same rootView object.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityListSortBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final LayoutBarBinding appBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEdit;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRv;

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexBox;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.TextView tvLabel;

    public ActivityListSortBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull LayoutBarBinding appBar,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clEdit,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout clRv,
            @NonNull com.google.android.flexbox.FlexboxLayout flexBox, @NonNull android.view.View line,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout main,
            @NonNull androidx.recyclerview.widget.RecyclerView rv, @NonNull android.widget.TextView tvLabel) {
        // root and main end up as the same object, because bind passes rootView cast once for each
        // of these two parameters.
        this.root = rootView;
        this.appBar = appBar;
        this.clEdit = clEdit;
        this.clRv = clRv;
        this.flexBox = flexBox;
        this.line = line;
        this.main = main;
        this.rv = rv;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityListSortBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached; the caller places it, for example with setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListSortBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while leaving attachment to the next step. If attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        android.view.View root = inflater.inflate(com.basic.dimoclub.R.layout.activity_list_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListSortBinding bind(@NonNull android.view.View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id always holds the id looked up most recently, so the throw after the block names the
        // view that failed; a fully successful run returns from inside the block and never reaches
        // the throw.
        missingId: {
            id = com.basic.dimoclub.R.id.app_bar;
            android.view.View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The found view is wrapped in its own binding object, and that wrapper, not the raw
            // view, becomes the appBar field.
            LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

            id = com.basic.dimoclub.R.id.cl_edit;
            androidx.constraintlayout.widget.ConstraintLayout clEdit = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEdit == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.cl_rv;
            androidx.constraintlayout.widget.ConstraintLayout clRv = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRv == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.flex_box;
            com.google.android.flexbox.FlexboxLayout flexBox = (com.google.android.flexbox.FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (flexBox == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.line;
            android.view.View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // main needs no lookup because it is rootView itself; the cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            androidx.constraintlayout.widget.ConstraintLayout main = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            id = com.basic.dimoclub.R.id.rv;
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.tv_label;
            android.widget.TextView tvLabel = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            return new ActivityListSortBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, binding_appBar, clEdit, clRv, flexBox, line, main, rv, tvLabel);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException instead if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
