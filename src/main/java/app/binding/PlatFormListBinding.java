/*
 * Holds typed references for the fragment_plat_form_list layout: a SmartRefreshLayout with its
 * ClassicsFooter and MaterialHeader, and rv, under a ConstraintLayout root. inflate creates the
 * layout detached and passes its root to bind. bind finds the four children by ID in a fixed order
 * and throws a NullPointerException naming the first one absent.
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

public final class PlatFormListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final ClassicsFooter refreshFooter;

    @NonNull
    public final MaterialHeader refreshHeader;

    @NonNull
    public final RecyclerView rv;

    /**
     * Stores the views unchecked; an instance with all views non-null comes only from bind.
     */
    public PlatFormListBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refresh,
                               @NonNull ClassicsFooter refreshFooter, @NonNull MaterialHeader refreshHeader,
                               @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlatFormListBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it names the view that was not found.
        int id;
        missingId:
        {
            // Lookups run refresh, refresh_footer, refresh_header, then rv. If both the footer and
            // rv are missing, only the footer is reported.
            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refresh != null) {
                id = R.id.refresh_footer;
                ClassicsFooter refreshFooter = (ClassicsFooter) ViewBindings.findChildViewById(rootView, id);
                if (refreshFooter != null) {
                    id = R.id.refresh_header;
                    MaterialHeader refreshHeader = (MaterialHeader) ViewBindings.findChildViewById(rootView, id);
                    if (refreshHeader != null) {
                        id = R.id.rv;
                        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (rv != null) {
                            // The root is cast rather than searched for; a root that is not a
                            // ConstraintLayout throws ClassCastException here, even after all four
                            // lookups succeed.
                            return new PlatFormListBinding((ConstraintLayout) rootView, refresh, refreshFooter, refreshHeader, rv);
                        }
                    }
                }
            }
        }
        // Example: refresh found but refresh_footer missing leaves id at R.id.refresh_footer, so
        // the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlatFormListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlatFormListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the fragment layout's own root rather than parent, because attachToRoot is
        // false.
        View root = inflater.inflate(R.layout.fragment_plat_form_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
