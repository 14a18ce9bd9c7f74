/*
 * Turns the activity_edit_user layout into typed references: the root, the app_bar include as a
 * LayoutEditRightBarBinding, and tvEdit. Inflating goes through bind, which finds app_bar and then
 * tv_edit under the root and throws a NullPointerException naming whichever is missing first. main
 * is simply the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

public final class EditUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutEditRightBarBinding appBar;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final EditText tvEdit;

    public EditUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutEditRightBarBinding appBar, @NonNull ConstraintLayout main,
            @NonNull EditText tvEdit) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.main = main;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditUserBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding its resource id.
        int id;
        missingId: {
            id = R.id.app_bar;
            // Kept as a plain View because it is only handed on to LayoutEditRightBarBinding.bind,
            // which returns the typed include binding.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            LayoutEditRightBarBinding binding_appBar = LayoutEditRightBarBinding.bind(appBar);

            // Needs no lookup because the root itself fills this field, so main and rootView are
            // the same object.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tv_edit;
            EditText tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            return new EditUserBinding((ConstraintLayout) rootView, binding_appBar, main, tvEdit);
        }
        // The id left over from the last check names the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
