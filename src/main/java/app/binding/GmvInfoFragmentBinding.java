/*
 * Binds the fragment_gmv_info layout, a pull-to-refresh list screen built from SmartRefreshLayout
 * with its header, its footer and a RecyclerView. inflate loads the layout and passes the root to
 * bind. bind requires all four children, looking them up in the order refresh, refresh_footer,
 * refresh_header, rv, and throws on the first one that is absent. The resulting object keeps those
 * views in final fields for the caller to configure.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding class for fragment_gmv_info.xml. */
public final class GmvInfoFragmentBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final SmartRefreshLayout refresh;
    @NonNull public final ClassicsFooter refreshFooter;
    @NonNull public final MaterialHeader refreshHeader;
    /**
     * Filled from the view with id rv; the field name differs from both the id and the constructor
     * parameter.
     */
    @NonNull public final RecyclerView recyclerView;

    public GmvInfoFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refresh,
            @NonNull ClassicsFooter refreshFooter,
            @NonNull MaterialHeader refreshHeader,
            @NonNull RecyclerView rv) {
        this.root = rootView;
        this.refresh = refresh;
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.recyclerView = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GmvInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmvInfoFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachment off so that the returned view is the layout root that bind
        // expects, not the parent.
        View root = inflater.inflate(R.layout.fragment_gmv_info, parent, false);
        // A null parent combined with attachToParent true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmvInfoFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search covers every view under rootView, so nesting among these four views does
            // not affect the lookups.
            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.refresh_footer;
            ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
            if (refreshFooter == null) {
                break missingId;
            }

            id = R.id.refresh_header;
            MaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The arguments follow the constructor order of refresh, footer, header, then list.
            // Swapping footer and header would not compile, because their types differ.
            return new GmvInfoFragmentBinding((ConstraintLayout) rootView, refresh, refreshFooter, refreshHeader, rv);
        }
        // id is the last id tried, and because the lookups stop at the first null, it names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
