package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

/**
 * Holds the avatar, image and time views of item_chat_image_left, all fixed at construction.
 */
public final class ChatImageLeftBinding implements m7.b_2 {
  @f.p0_2
  public final ConstraintLayout rootView;

  @f.p0_2
  public final ImageView avatar;

  @f.p0_2
  public final ImageView image;

  @f.p0_2
  public final TextView time;

  public ChatImageLeftBinding(@f.p0_2 ConstraintLayout rootView, @f.p0_2 ImageView avatar,
      @f.p0_2 ImageView image, @f.p0_2 TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.time = time;
  }

  @Override
  @f.p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @f.p0_2
  public static ChatImageLeftBinding inflate(@f.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.p0_2
  public static ChatImageLeftBinding inflate(@f.p0_2 LayoutInflater inflater,
      @f.r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters. attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_image_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.p0_2
  public static ChatImageLeftBinding bind(@f.p0_2 View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // avatar is checked first, so it is the one reported even when image and time are also absent.
    missingId: {
      id = R.ViewIds.avatar;
      ImageView avatar = (ImageView) m7.c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      ImageView image = (ImageView) m7.c_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.time;
      TextView time = (TextView) m7.c_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ChatImageLeftBinding((ConstraintLayout) rootView, avatar, image, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
