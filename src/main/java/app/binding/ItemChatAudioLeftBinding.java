package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.dimoclub.R;

import f.p0_2;
import f.r0_2;
import m7.b_2;
import m7.c_2;

/**
 * Holds the four child views of item_chat_audio_left plus its ConstraintLayout root. All fields
 * are non-null once built.
 */
public final class ItemChatAudioLeftBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView audioRecorder;

  @p0_2
  public final TextView audioRecorderText;

  @p0_2
  public final ImageView avatar;

  @p0_2
  public final TextView time;

  public ItemChatAudioLeftBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ImageView audioRecorder, @p0_2 TextView audioRecorderText,
      @p0_2 ImageView avatar, @p0_2 TextView time) {
    this.rootView = rootView;
    this.audioRecorder = audioRecorder;
    this.audioRecorderText = audioRecorderText;
    this.avatar = avatar;
    this.time = time;
  }

  @Override
  @p0_2
  public ConstraintLayout q() {
    return rootView;
  }

  @p0_2
  public static ItemChatAudioLeftBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemChatAudioLeftBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root that bind expects. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_audio_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemChatAudioLeftBinding bind(@p0_2 View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // After a break, id is the ID of the first view that came back null, and getResourceName turns
    // it into the message.
    missingId: {
      id = R.ViewIds.audio_recorder;
      ImageView audioRecorder = (ImageView) c_2.a(rootView, id);
      if (audioRecorder == null) {
        break missingId;
      }

      id = R.ViewIds.audio_recorder_text;
      TextView audioRecorderText = (TextView) c_2.a(rootView, id);
      if (audioRecorderText == null) {
        break missingId;
      }

      id = R.ViewIds.avatar;
      ImageView avatar = (ImageView) c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.ViewIds.time;
      TextView time = (TextView) c_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      // This root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemChatAudioLeftBinding((ConstraintLayout) rootView, audioRecorder,
          audioRecorderText, avatar, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
