/*
 * Holds typed references to the four child views of the item_chat_audio_right layout plus its
 * ConstraintLayout root. inflate creates the layout and passes the root to bind; bind can also be
 * called with a root created elsewhere. Every child is required, and the first one missing aborts
 * with its resource name.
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

public final class ItemChatAudioRightBinding implements ViewBinding {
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

  public ItemChatAudioRightBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that
    // parent's type; attachToParent true then adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_audio_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAudioRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run audio_recorder, audio_recorder_text, avatar, time, and only the first absent id
    // is reported: a missing avatar leaves id at R.id.avatar, and time is never looked up.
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

      // The root is cast only here, after all four children were found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than the missing-view exception.
      return new ItemChatAudioRightBinding((ConstraintLayout) rootView, audioRecorder,
          audioRecorderText, avatar, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
