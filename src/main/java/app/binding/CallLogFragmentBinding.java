/*
 * Wraps a layout whose root is a FrameLayout and exposes no child views. inflate builds the layout
 * detached and passes its root to bind, which only null-checks and casts it, so getRoot returns
 * that same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.basic.dimoclub.R;

public final class CallLogFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public CallLogFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallLogFragmentBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not checked at runtime, so a null view is rejected here with
        // an NPE whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CallLogFragmentBinding(
            (FrameLayout) rootView
        );
    }

    @NonNull
    public static CallLogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallLogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent; parent, if
        // given, only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_call_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
