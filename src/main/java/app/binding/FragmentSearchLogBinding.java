/*
 * Binds the views of a layout to typed fields: a SmartRefreshLayout with header and footer views,
 * a RecyclerView, a thin View, and a ConstraintLayout with an ImageView and a TextView. inflate
 * builds the tree and calls bind. bind checks eight IDs in a fixed order and throws naming the
 * first one it cannot find. There is no included bar here, so every lookup has its own null check
 * and break.
 */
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
public final class FragmentSearchLogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout clAdd;

    @androidx.annotation.NonNull
    public final ImageView ivAdd;

    @androidx.annotation.NonNull
    public final View line999;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refresh;

    /**
     * The header and footer are found from the root by ID, not through refresh, so they are
     * located wherever they sit beneath the root.
     */
    @androidx.annotation.NonNull
    public final ClassicsFooter refreshFooter;

    @androidx.annotation.NonNull
    public final MaterialHeader refreshHeader;

    /**
     * The field name differs from the layout ID: bind fills it from R.id.rv.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView tvAdd;

    public FragmentSearchLogBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ConstraintLayout clAdd,
                                     @androidx.annotation.NonNull ImageView ivAdd, @androidx.annotation.NonNull View line999,
                                     @androidx.annotation.NonNull SmartRefreshLayout refresh, @androidx.annotation.NonNull ClassicsFooter refreshFooter,
                                     @androidx.annotation.NonNull MaterialHeader refreshHeader, @androidx.annotation.NonNull RecyclerView recyclerView,
                                     @androidx.annotation.NonNull TextView tvAdd) {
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
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentSearchLogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentSearchLogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params, and attaching is done by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view throws only after any attach to the parent has already happened.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentSearchLogBinding bind(@androidx.annotation.NonNull View rootView) {
        // Any view that cannot be found leaves the block with its ID for the exception below.
        int id;
        // Each null check breaks out with id holding the missing view's ID, which the code after
        // the block turns into the message.
        missingId: {
            id = R.id.cl_add;
            ConstraintLayout clAdd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clAdd == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.line999;
            View line999 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (line999 == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.refresh_footer;
            ClassicsFooter refreshFooter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refreshFooter == null) {
                break missingId;
            }

            // Order matters only for the message. If the footer and header are both absent, the
            // exception names refresh_footer because it is checked first.
            id = R.id.refresh_header;
            MaterialHeader refreshHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            // rootView is cast rather than found, so a root of another type throws
            // ClassCastException only after all eight lookups succeed.
            return new FragmentSearchLogBinding((ConstraintLayout) rootView, clAdd, ivAdd,
                    line999, refresh, refreshFooter, refreshHeader, recyclerView, tvAdd);
        }
        // Reached only through a break. getResourceName turns the ID into its readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
