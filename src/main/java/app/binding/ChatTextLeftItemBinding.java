/*
 * Holds the avatar image plus the content and time text views of a chat item whose root is a
 * ConstraintLayout. inflate creates the layout detached, optionally adds it to a parent, then
 * passes the root to bind. bind finds the three children by resource ID and throws a
 * NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.dimoclub.R;

/**
 * 对方文字消息
 */
public final class ChatTextLeftItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView time;

    /**
     * Stores the four views as given, without checks; only the path through bind guarantees they
     * are non-null.
     */
    public ChatTextLeftItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
                                   @NonNull TextView content, @NonNull TextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatTextLeftItemBinding bind(@NonNull View rootView) {
        int id;
        // Nothing breaks out of this labelled block; control leaves it only by falling through
        // when a lookup returns null, with id still holding the ID just tried. Example: avatar
        // found but content missing leaves id at R.id.content, so the message names content.
        missingId:
        {
            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.content;
                TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = R.id.time;
                    TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (time != null) {
                        // The root is cast, not looked up, so a root of another view class throws
                        // ClassCastException here instead.
                        return new ChatTextLeftItemBinding((ConstraintLayout) rootView, avatar, content, time);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatTextLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatTextLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; bind runs on the returned root whether or
        // not it was attached.
        View root = inflater.inflate(R.layout.item_chat_text_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
