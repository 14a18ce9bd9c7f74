package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Value object that holds references to the views of {@code activity_web.xml}.
 */
public final class WebActivityBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootView;

    @p0_2
    public final LayoutBarBinding appBar;

    @p0_2
    public final ConstraintLayout main;

    @p0_2
    public final LinearProgressIndicator progressBar;

    @p0_2
    public final WebView web;

    /**
     * bind passes the root ConstraintLayout as both rootView and main.
     */
    public WebActivityBinding(
            @p0_2 ConstraintLayout rootView,
            @p0_2 LayoutBarBinding appBar,
            @p0_2 ConstraintLayout main,
            @p0_2 LinearProgressIndicator progressBar,
            @p0_2 WebView web) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.main = main;
        this.progressBar = progressBar;
        this.web = web;
    }

    @Override
    @p0_2
    public ConstraintLayout q() {
        return rootView;
    }

    @p0_2
    public static WebActivityBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the root. It must be non-null when attachToParent is
     * true, because addView is called on it.
     */
    @p0_2
    public static WebActivityBinding inflate(
            @p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static WebActivityBinding bind(@p0_2 View rootView) {
        // The app bar is an included layout, so it is taken as a plain View and its own children
        // are bound by LayoutBarBinding.bind.
        int id = R.id.app_bar;
        View appBarView = c_2.a(rootView, id);
        if (appBarView != null) {
            LayoutBarBinding appBar = LayoutBarBinding.bind(appBarView);
            // This cast runs before progress_bar and web are checked. A root of the wrong type
            // fails with ClassCastException even if those views are also missing.
            ConstraintLayout main = (ConstraintLayout) rootView;
            id = R.id.progress_bar;
            LinearProgressIndicator progressBar = (LinearProgressIndicator) c_2
                    .a(rootView, id);
            if (progressBar != null) {
                id = R.id.web;
                WebView web = (WebView) c_2.a(rootView, id);
                if (web != null) {
                    return new WebActivityBinding(main, appBar, main, progressBar, web);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
