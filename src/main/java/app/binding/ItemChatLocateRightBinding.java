/*
 * Binds the chat item layout item_chat_locate_right. inflate builds the tree and hands its root to
 * bind, which finds six required child views and throws with the resource name of the first one
 * that is absent. Otherwise bind returns a binding that holds the root and those six children. The
 * root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatLocateRightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView map;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public ItemChatLocateRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull CardView card, @NonNull TextView intro,
      @NonNull ImageView map, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.card = card;
    this.intro = intro;
    this.map = map;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLocateRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLocateRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachment is requested it is done next by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_locate_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLocateRightBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the last lookup attempted, so a break reports the first missing view in
    // the order avatar, card, intro, map, time, title.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of another type fails with
      // ClassCastException, but only after all six children have been found.
      return new ItemChatLocateRightBinding((ConstraintLayout) rootView, avatar, card, intro, map,
          time, title);
    }
    // Reached only through break; the message names the missing view's resource, for example
    // ending in id/map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
