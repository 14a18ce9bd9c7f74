/*
 * Gives typed access to the full_video_activity layout: a back view and a FrameLayout video
 * container under a ConstraintLayout root. Both inflate overloads end in bind, which looks up back
 * and then videoLayout and throws, naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/** Binding class for full_video_activity.xml. */
public final class FullVideoActivityBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final View back;
    @NonNull public final FrameLayout videoLayout;

    public FullVideoActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View back,
            @NonNull FrameLayout videoLayout) {
        this.root = rootView;
        this.back = back;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FullVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullVideoActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that this call returns it rather than the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.full_video_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullVideoActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            // back is held as a plain View, so a view of any type with this id satisfies the
            // lookup.
            View back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new FullVideoActivityBinding((ConstraintLayout) rootView, back, videoLayout);
        }
        // Reached only via break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
