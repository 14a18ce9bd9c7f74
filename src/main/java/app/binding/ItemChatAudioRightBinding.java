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
 * Views of a right-side audio chat item. All four children are required, and rootView is the root
 * itself.
 */
public final class ItemChatAudioRightBinding implements b_2 {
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

  public ItemChatAudioRightBinding(@p0_2 ConstraintLayout rootView,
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
  public static ItemChatAudioRightBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemChatAudioRightBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_chat_audio_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemChatAudioRightBinding bind(@p0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in order: audio_recorder, audio_recorder_text, avatar, time. The first null decides
    // the id in the exception.
    missingId: {
      id = R.id.audio_recorder;
      ImageView audioRecorder = (ImageView) c_2.a(rootView, id);
      if (audioRecorder == null) {
        break missingId;
      }

      id = R.id.audio_recorder_text;
      TextView audioRecorderText = (TextView) c_2.a(rootView, id);
      if (audioRecorderText == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = (ImageView) c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) c_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      // avatar and audioRecorder are both ImageView, and time and audioRecorderText are both
      // TextView. Swapped arguments would compile.
      return new ItemChatAudioRightBinding((ConstraintLayout) rootView, audioRecorder,
          audioRecorderText, avatar, time);
    }
    // id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
