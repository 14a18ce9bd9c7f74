/*
 * Holds typed references to the views of the web activity layout, which has a progress indicator,
 * a WebView and an included app bar exposed as its own nested LayoutBarBinding. inflate follows
 * the same pattern as the other bindings. bind checks the required children in order and throws
 * with the id of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Value object that holds references to the views of {@code activity_web.xml}.
 */
public final class WebActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding rather than a View, built in bind from the view found under app_bar.
     */
    @NonNull
    public final LayoutBarBinding appBar;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final WebView web;

    public WebActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LayoutBarBinding appBar,
            @NonNull ConstraintLayout main,
            @NonNull LinearProgressIndicator progressBar,
            @NonNull WebView web) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.main = main;
        this.progressBar = progressBar;
        this.web = web;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebActivityBinding bind(@NonNull View rootView) {
        int id = R.id.app_bar;
        View appBarView = ViewBindings.findChildViewById(rootView, id);
        if (appBarView != null) {
            // The included bar's own children are resolved here by LayoutBarBinding.bind on the
            // found view, before the remaining lookups in this method.
            LayoutBarBinding appBar = LayoutBarBinding.bind(appBarView);
            // The root also serves as main and is taken by cast instead of lookup, so id is not
            // changed for it.
            ConstraintLayout main = (ConstraintLayout) rootView;
            id = R.id.progress_bar;
            LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings
                    .findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.web;
                WebView web = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (web != null) {
                    // main fills both the rootView and main slots.
                    return new WebActivityBinding(main, appBar, main, progressBar, web);
                }
            }
        }

        // id is whichever of app_bar, progress_bar or web was looked up last before the failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
