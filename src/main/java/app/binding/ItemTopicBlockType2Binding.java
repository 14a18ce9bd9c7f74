package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTopicBlockType2Binding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final android.widget.ImageView todoIcon;

    @NonNull
    public final android.widget.TextView tissueText;

    public ItemTopicBlockType2Binding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView ivTodo, @NonNull android.widget.TextView tvTissue) {
        this.root = rootView;
        this.todoIcon = ivTodo;
        this.tissueText = tvTissue;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTopicBlockType2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicBlockType2Binding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent without being attached; attachToParent true
        // requires a non-null parent.
        android.view.View root = inflater.inflate(com.basic.dimoclub.R.layout.item_topic_block_type2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicBlockType2Binding bind(@NonNull android.view.View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If iv_todo exists but tv_tissue does not, the second lookup breaks out with id set to
        // tv_tissue, and the exception names that id.
        missingId: {
            id = com.basic.dimoclub.R.id.iv_todo;
            android.widget.ImageView ivTodo = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTodo == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.tv_tissue;
            android.widget.TextView tvTissue = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTissue == null) {
                break missingId;
            }

            // Both children have been found; the cast throws ClassCastException if the root is not
            // a ConstraintLayout.
            return new ItemTopicBlockType2Binding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivTodo, tvTissue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
