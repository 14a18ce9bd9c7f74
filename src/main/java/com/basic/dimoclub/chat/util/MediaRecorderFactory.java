package com.basic.dimoclub.chat.util;

import android.content.Context;
import android.media.MediaRecorder;

/**
 * Create a MediaRecorder object by its context.
 */
public final class MediaRecorderFactory {
  /**
   * Each call creates a new recorder, which the caller must release.
   */
  public static MediaRecorder createMediaRecorder(final Context context) {
    return new MediaRecorder(context);
  }
}
