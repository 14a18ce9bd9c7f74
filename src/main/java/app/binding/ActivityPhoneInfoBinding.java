/*
 * Binds the views of a layout holding the included bar, a TabLayout and a ViewPager2 to typed
 * fields. inflate builds the tree and calls bind. bind finds the bar first, casts the root, then
 * finds the tabs and the pager, and throws naming the first view it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.dimoclub.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the root view and every view with an ID in the corresponding layout, as found by
 * {@link #bind(View)}.
 */
public final class ActivityPhoneInfoBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final LayoutBarBinding appBar;

    /**
     * Same object as rootView: bind fills it by casting the root rather than by a lookup.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout main;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final ViewPager2 viewPager;

    public ActivityPhoneInfoBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull LayoutBarBinding appBar,
                                     @androidx.annotation.NonNull ConstraintLayout main, @androidx.annotation.NonNull TabLayout tabLayout,
                                     @androidx.annotation.NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.main = main;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityPhoneInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityPhoneInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens next, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_phone_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityPhoneInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        // Any view that cannot be found leaves the block with its ID for the exception below.
        int id;
        // Each failed lookup breaks out with id set to the missing view's ID. A missing bar skips
        // the if body and ends the block with id still R.id.app_bar.
        missingId: {
            id = R.id.app_bar;
            View appBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);
                // The cast comes before the tab and pager lookups, so a root of another type
                // throws ClassCastException even when those views exist.
                ConstraintLayout main = (ConstraintLayout) rootView;

                id = R.id.tl;
                TabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tabLayout == null) {
                    break missingId;
                }

                // Checked after the tabs, so with both views missing the message names R.id.tl.
                id = R.id.vp;
                ViewPager2 viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (viewPager == null) {
                    break missingId;
                }

                return new ActivityPhoneInfoBinding((ConstraintLayout) rootView, binding_appBar, main, tabLayout,
                        viewPager);
            }
        }
        // Only reached on a missing view. The resource name makes the message readable instead of
        // a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
