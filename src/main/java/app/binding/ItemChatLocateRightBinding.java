package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;
import com.basic.dimoclub.R.ViewIds;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Holds the views of item_chat_locate_right. Each field is non-null when built through bind, and
 * the root must be a ConstraintLayout.
 */
public final class ItemChatLocateRightBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView avatar;

  @p0_2
  public final CardView card;

  @p0_2
  public final TextView intro;

  @p0_2
  public final ImageView map;

  @p0_2
  public final TextView time;

  @p0_2
  public final TextView title;

  public ItemChatLocateRightBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ImageView avatar, @p0_2 CardView card, @p0_2 TextView intro,
      @p0_2 ImageView map, @p0_2 TextView time, @p0_2 TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.card = card;
    this.intro = intro;
    this.map = map;
    this.time = time;
    this.title = title;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static ItemChatLocateRightBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemChatLocateRightBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, with the parent only supplying
    // layout params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_chat_locate_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemChatLocateRightBinding bind(@p0_2 View rootView) {
    int id;
    // id tracks the latest lookup, so a break reports the first missing view by its resource name.
    missingId: {
      id = ViewIds.avatar;
      ImageView avatar = c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.card;
      CardView card = c_2.a(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.intro;
      TextView intro = c_2.a(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = ViewIds.map;
      ImageView map = c_2.a(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = ViewIds.time;
      TextView time = c_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemChatLocateRightBinding((ConstraintLayout) rootView, avatar, card, intro, map,
          time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
