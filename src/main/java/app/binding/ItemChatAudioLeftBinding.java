/*
 * Binds the item_chat_audio_left layout to four typed child views, two ImageViews and two
 * TextViews, under a ConstraintLayout root. Inflating and binding share one path: inflate builds
 * the tree and calls bind. bind finds each child in turn and throws with the missing view's
 * resource name before any binding object exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatAudioLeftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioRecorder;

  @NonNull
  public final TextView audioRecorderText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView time;

  /**
   * Plain assignment; only bind checks that the views exist.
   */
  public ItemChatAudioLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioRecorder, @NonNull TextView audioRecorderText,
      @NonNull ImageView avatar, @NonNull TextView time) {
    this.rootView = rootView;
    this.audioRecorder = audioRecorder;
    this.audioRecorderText = audioRecorderText;
    this.avatar = avatar;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout params on the XML root are not applied and the item stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root, not the parent, is returned; attaching is done
    // separately just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_audio_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAudioLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Lookups run in the order audio_recorder, audio_recorder_text, avatar, time; if several are
    // missing, only the first in this order is named.
    missingId: {
      id = R.id.audio_recorder;
      ImageView audioRecorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecorder == null) {
        break missingId;
      }

      id = R.id.audio_recorder_text;
      TextView audioRecorderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecorderText == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemChatAudioLeftBinding((ConstraintLayout) rootView, audioRecorder,
          audioRecorderText, avatar, time);
    }
    // For example, if only time is missing, id holds R.id.time at the break and the message ends
    // with package:id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
