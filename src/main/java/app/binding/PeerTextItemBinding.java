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
 * 自己的文字消息 (item_chat_text_right): avatar, content and time, as ChatTextLeftItemBinding has them.
 */
public final class PeerTextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView time;

    private PeerTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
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
    public static PeerTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_text_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeerTextItemBinding bind(@NonNull View rootView) {
        ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
        TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
        TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
        if (avatar == null || content == null || time == null) {
            throw new NullPointerException("Missing required view in item_chat_text_right");
        }
        return new PeerTextItemBinding((ConstraintLayout) rootView, avatar, content, time);
    }
}
