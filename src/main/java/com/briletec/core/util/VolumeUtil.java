/*
 * Gets and sets the volume index of one audio stream through the activity's AudioManager.
 */
package com.briletec.core.util;

import android.content.Context;
import android.media.AudioManager;

import com.briletec.core.android.S5dActivity;

public final class VolumeUtil {
  public static int getVolume(int streamType) {
    AudioManager audioManager = (AudioManager) S5dActivity
        .getInstance().getSystemService(Context.AUDIO_SERVICE);
    return audioManager.getStreamVolume(streamType);
  }

  public static void setVolume(int streamType, int index) {
    AudioManager audioManager = (AudioManager) S5dActivity
        .getInstance().getSystemService(Context.AUDIO_SERVICE);
    // With flags of 0, no volume panel is shown and no sound is played.
    audioManager.setStreamVolume(streamType, index, 0);
  }



}
