/*
 * Turns the activity_choose_channel_type layout into typed references: the root, the app_bar
 * include as its own binding, btnNext and rv. Both inflate overloads end in bind. bind resolves
 * each id under the root in turn and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The root must be a ConstraintLayout, because bind casts
 * it for both rootView and main.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class ChooseChannelTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Held as a LayoutBarBinding rather than a View; bind builds it from the view that carries the
     * app_bar id.
     */
    @NonNull
    public final LayoutBarBinding appBar;

    @NonNull
    public final TextView btnNext;

    /**
     * The same object as rootView, because bind casts the root instead of searching for it, so
     * main can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rv;

    public ChooseChannelTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutBarBinding appBar, @NonNull TextView btnNext,
            @NonNull ConstraintLayout main, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnNext = btnNext;
        this.main = main;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseChannelTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // against parent while still returning the layout's own root; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_choose_channel_type, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails at this call, so callers that attach
            // must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseChannelTypeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding its resource id.
        int id;
        missingId: {
            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            LayoutBarBinding binding_appBar = LayoutBarBinding.bind(appBar);

            id = R.id.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new ChooseChannelTypeBinding((ConstraintLayout) rootView, binding_appBar, btnNext,
                    main, rv);
        }
        // getResourceName gives the id's package:type/name form, so the message names the view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
