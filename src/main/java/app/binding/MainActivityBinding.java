/*
 * Holds typed references to the views of the main activity layout, whose root is a SlideLayout
 * holding a bottom navigation bar, two frame containers and a navigation layout. inflate inflates
 * R.layout.activity_main and hands the root to bind, which can also be called on a root inflated
 * elsewhere. bind resolves the children by id in a fixed order. It returns an instance only when
 * each child is found, and otherwise throws with the name of the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import com.basic.dimoclub.view.SlideLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Value object that holds references to the views of {@code activity_main.xml}.
 */
public final class MainActivityBinding implements ViewBinding {
    @NonNull
    public final SlideLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout homeFragmentContainer;

    /**
     * Same object as rootView, because bind assigns the cast root to both fields.
     */
    @NonNull
    public final SlideLayout main;

    @NonNull
    public final ConstraintLayout navigationLayout;

    public MainActivityBinding(
            @NonNull SlideLayout rootView,
            @NonNull BottomNavigationView bottomNavigation,
            @NonNull FrameLayout fragmentContainer,
            @NonNull FrameLayout homeFragmentContainer,
            @NonNull SlideLayout main,
            @NonNull ConstraintLayout navigationLayout) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
        this.homeFragmentContainer = homeFragmentContainer;
        this.main = main;
        this.navigationLayout = navigationLayout;
    }

    @Override
    @NonNull
    public SlideLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the view is added to parent before bind runs, so any
     * missing-view exception is thrown after the view is already attached.
     */
    @NonNull
    public static MainActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the error after the nested ifs
        // names the first child that was not found.
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings
                .findChildViewById(rootView, id);
        if (bottomNavigation != null) {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = R.id.home_fragment_container;
                FrameLayout homeFragmentContainer = (FrameLayout) ViewBindings
                        .findChildViewById(rootView, id);
                if (homeFragmentContainer != null) {
                    // main is the root itself rather than a child, so it needs no lookup and id is
                    // left unchanged for it; the cast throws ClassCastException if the layout root
                    // is not a SlideLayout.
                    SlideLayout main = (SlideLayout) rootView;
                    id = R.id.navigation_layout;
                    ConstraintLayout navigationLayout = (ConstraintLayout) ViewBindings
                            .findChildViewById(rootView, id);
                    if (navigationLayout != null) {
                        // main is passed for both rootView and main, so getRoot() and the main
                        // field return the same view.
                        return new MainActivityBinding(
                                main,
                                bottomNavigation,
                                fragmentContainer,
                                homeFragmentContainer,
                                main,
                                navigationLayout);
                    }
                }
            }
        }

        // For example, if bottom_navigation and both containers are found but navigation_layout is
        // not, id is still navigation_layout and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
