/*
 * Holds typed references for the activity_message_center layout: an included bar bound as
 * LayoutBarBinding, a SmartRefreshLayout with its ClassicsFooter and MaterialHeader, and rv. bind
 * finds app_bar first and binds it as a nested binding, takes main from the root itself, then
 * finds refresh, footer, header and rv in that order. inflate creates the layout detached and
 * hands its root to bind.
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

public final class MessageCenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding built by LayoutBarBinding.bind from the view found under R.id.app_bar, not
     * a plain view.
     */
    @NonNull
    public final LayoutBarBinding appBar;

    /**
     * The same object as rootView, since bind assigns both from the root.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final ClassicsFooter refreshFooter;

    @NonNull
    public final MaterialHeader refreshHeader;

    @NonNull
    public final RecyclerView rv;

    public MessageCenterBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBarBinding appBar,
                                @NonNull ConstraintLayout main, @NonNull SmartRefreshLayout refresh,
                                @NonNull ClassicsFooter refreshFooter, @NonNull MaterialHeader refreshHeader,
                                @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.main = main;
        this.refresh = refresh;
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.rv = rv;
    }

    // The name the message centre reads its list by.
    public RecyclerView getRecyclerView() { return rv; }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.app_bar;
            // Looked up as a plain View because it is handed to LayoutBarBinding.bind instead of
            // being cast, and that bind runs before any later lookup here.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);
                // main is not searched for, because findChildViewById looks only among the root's
                // descendants. The root is cast instead, and id stays at app_bar because this step
                // has no missing-view path.
                ConstraintLayout main = (ConstraintLayout) rootView;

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
                                // rootView is cast a second time for the first argument, so
                                // rootView and main end up referring to the same ConstraintLayout.
                                return new MessageCenterBinding((ConstraintLayout) rootView, binding_appBar, main, refresh, refreshFooter, refreshHeader, rv);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID tried, so a missing refresh_header, for example, is reported
        // by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_message_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
