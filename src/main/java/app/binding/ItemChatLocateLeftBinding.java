/*
 * Binds one chat-row layout to typed references for an avatar image, a card, title, intro and time
 * texts, and a map image. inflate creates the row and passes it to bind, which checks the six
 * children in a fixed order and throws naming the first one that is absent. A returned binding
 * therefore holds every view non-null, with the root cast to ConstraintLayout.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatLocateLeftBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final androidx.cardview.widget.CardView card;

    @NonNull
    public final android.widget.TextView intro;

    @NonNull
    public final android.widget.ImageView map;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.widget.TextView title;

    public ItemChatLocateLeftBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView avatar, @NonNull androidx.cardview.widget.CardView card,
            @NonNull android.widget.TextView intro, @NonNull android.widget.ImageView map,
            @NonNull android.widget.TextView time,
            @NonNull android.widget.TextView title) {
        this.root = rootView;
        this.avatar = avatar;
        this.card = card;
        this.intro = intro;
        this.map = map;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemChatLocateLeftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLocateLeftBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the row takes layout params from parent but is not added to
        // it, leaving attachment to the code that holds the parent. With true, parent must be
        // non-null or addView throws.
        android.view.View root = inflater.inflate(com.basic.dimoclub.R.layout.item_chat_locate_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLocateLeftBinding bind(@NonNull android.view.View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If avatar and card exist but intro does not, the block exits on the third lookup with id
        // set to intro, and the exception names that id.
        missingId: {
            id = com.basic.dimoclub.R.id.avatar;
            android.widget.ImageView avatar = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.card;
            androidx.cardview.widget.CardView card = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.intro;
            android.widget.TextView intro = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (intro == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.map;
            android.widget.ImageView map = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.time;
            android.widget.TextView time = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = com.basic.dimoclub.R.id.title;
            android.widget.TextView title = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All six children have been found at this point; only the root cast can still fail,
            // with ClassCastException if the root is not a ConstraintLayout.
            return new ItemChatLocateLeftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatar, card, intro, map, time, title);
        }
        // getResourceName maps the failing numeric id to a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
