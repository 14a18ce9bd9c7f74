package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root view and every view with an ID in the corresponding layout, as found by
 * {@link #bind(View)}.
 */
public final class FragmentSearchLogBinding implements viewbinding.ViewBinding {
    @nullability.NonNull
    public final ConstraintLayout rootView;

    @nullability.NonNull
    public final ConstraintLayout clAdd;

    @nullability.NonNull
    public final ImageView ivAdd;

    @nullability.NonNull
    public final View line999;

    @nullability.NonNull
    public final SmartRefreshLayout refresh;

    @nullability.NonNull
    public final ClassicsFooter refreshFooter;

    @nullability.NonNull
    public final MaterialHeader refreshHeader;

    @nullability.NonNull
    public final RecyclerView recyclerView;

    @nullability.NonNull
    public final TextView tvAdd;

    /**
     * Stores the views as given; nothing is checked here, so use bind for an instance whose views
     * have been looked up.
     */
    public FragmentSearchLogBinding(@nullability.NonNull ConstraintLayout rootView, @nullability.NonNull ConstraintLayout clAdd,
                                     @nullability.NonNull ImageView ivAdd, @nullability.NonNull View line999,
                                     @nullability.NonNull SmartRefreshLayout refresh, @nullability.NonNull ClassicsFooter refreshFooter,
                                     @nullability.NonNull MaterialHeader refreshHeader, @nullability.NonNull RecyclerView recyclerView,
                                     @nullability.NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.clAdd = clAdd;
        this.ivAdd = ivAdd;
        this.line999 = line999;
        this.refresh = refresh;
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
    }

    @Override
    @nullability.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @nullability.NonNull
    public static FragmentSearchLogBinding inflate(@nullability.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @nullability.NonNull
    public static FragmentSearchLogBinding inflate(@nullability.NonNull LayoutInflater inflater,
                                                   @nullability.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout's own root; the root is added to
        // parent by hand afterwards.
        View root = inflater.inflate(R.layout.fragment_search_log, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @nullability.NonNull
    public static FragmentSearchLogBinding bind(@nullability.NonNull View rootView) {
        // Any view that cannot be found leaves the block with its ID for the exception below.
        int id;
        // IDs are tried in this order, and id keeps the last one, so the first missing view is the
        // one reported.
        missingId: {
            id = R.id.cl_add;
            ConstraintLayout clAdd = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clAdd == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.line999;
            View line999 = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (line999 == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // The footer and header are searched for from rootView like every other view, not from
            // inside refresh.
            id = R.id.refresh_footer;
            ClassicsFooter refreshFooter = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refreshFooter == null) {
                break missingId;
            }

            id = R.id.refresh_header;
            MaterialHeader refreshHeader = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            // The recyclerView field is bound to ID rv.
            id = R.id.rv;
            RecyclerView recyclerView = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentSearchLogBinding((ConstraintLayout) rootView, clAdd, ivAdd,
                    line999, refresh, refreshFooter, refreshHeader, recyclerView, tvAdd);
        }
        // Builds the message from the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
