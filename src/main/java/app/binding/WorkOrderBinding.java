/*
 * Holds typed references for the activity_work_order layout: an included bar bound as
 * LayoutBarHomeMsgBinding, the cl_tag container, iv_sort, tag_rv, a TabLayout and a ViewPager2.
 * bind resolves app_bar first, then cl_tag and iv_sort, takes main from the root, and finishes
 * with tag_rv, tl and vp. The constructor also stores tl and vp under second names. inflate
 * creates the layout detached and hands its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.dimoclub.R;
import com.google.android.material.tabs.TabLayout;

public final class WorkOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding built from the view under R.id.app_bar, so the bar's own views are reached
     * through this object.
     */
    @NonNull
    public final LayoutBarHomeMsgBinding appBar;

    @NonNull
    public final ConstraintLayout clTag;

    @NonNull
    public final ImageView ivSort;

    /**
     * The same object as rootView, since bind assigns both from the root.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView tagRv;

    @NonNull
    public final TabLayout tl;

    @NonNull
    public final ViewPager2 vp;

    /** The screen's names for tl and vp. */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public WorkOrderBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBarHomeMsgBinding appBar,
                            @NonNull ConstraintLayout clTag, @NonNull ImageView ivSort, @NonNull ConstraintLayout main,
                            @NonNull RecyclerView tagRv, @NonNull TabLayout tl, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clTag = clTag;
        this.ivSort = ivSort;
        this.main = main;
        this.tagRv = tagRv;
        this.tl = tl;
        this.vp = vp;
        // tabLayout and viewPager hold the same objects as tl and vp, so a change made through
        // either name affects the same view.
        this.tabLayout = tl;
        this.viewPager = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                // The included bar is bound before cl_tag is looked up, so its binding runs even
                // when a later lookup fails.
                LayoutBarHomeMsgBinding binding_appBar = LayoutBarHomeMsgBinding.bind(appBar);

                id = R.id.cl_tag;
                ConstraintLayout clTag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clTag != null) {
                    id = R.id.iv_sort;
                    ImageView ivSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivSort != null) {
                        // findChildViewById searches only below the root, so main comes from a
                        // cast of the root. id still holds R.id.iv_sort here, but this step has no
                        // missing-view path.
                        ConstraintLayout main = (ConstraintLayout) rootView;

                        id = R.id.tag_rv;
                        RecyclerView tagRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (tagRv != null) {
                            id = R.id.tl;
                            TabLayout tl = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                            if (tl != null) {
                                id = R.id.vp;
                                ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                if (vp != null) {
                                    // rootView is cast again for the first argument, making
                                    // rootView and main one object; tl and vp are passed once and
                                    // then aliased by the constructor.
                                    return new WorkOrderBinding((ConstraintLayout) rootView, binding_appBar, clTag, ivSort, main, tagRv, tl, vp);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the last lookup tried. For example, if tl is found but vp is missing, the
        // message ends with vp's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the activity layout's own root, which bind needs; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_work_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
