/*
 * Holds typed references to the views of a search fragment layout: an included home-message bar, a
 * refresh container with its header, and a RecyclerView. Both inflate overloads lead to bind,
 * which resolves each child by id in order and constructs the binding only when all four are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The root must
 * be a ConstraintLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.dimoclub.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code fragment_wx_search.xml} layout file.
 */
public final class FragmentWxSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding for the included bar, built in bind from the view found under app_bar.
     */
    @NonNull
    public final LayoutBarHomeMsgBinding appBar;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Looked up by id like any other child, so it is found even when it sits inside refresh rather
     * than directly under the root.
     */
    @NonNull
    public final MaterialHeader refreshHeader;

    @NonNull
    public final RecyclerView rv;

    public FragmentWxSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutBarHomeMsgBinding appBar, @NonNull SmartRefreshLayout refresh,
            @NonNull MaterialHeader refreshHeader, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.refresh = refresh;
        this.refreshHeader = refreshHeader;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWxSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWxSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while declining to attach lets the layout params be resolved against it;
        // when attachToParent is true the root is added by hand afterward, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_wx_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWxSearchBinding bind(@NonNull View rootView) {
        // On any missing view, id holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            LayoutBarHomeMsgBinding binding_appBar = LayoutBarHomeMsgBinding.bind(appBar);

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.refresh_header;
            MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            // Last lookup: reaching the constructor below means every required view resolved.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new FragmentWxSearchBinding((ConstraintLayout) rootView, binding_appBar, refresh,
                    refreshHeader, rv);
        }
        // Runs only after a break, with id still holding the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
