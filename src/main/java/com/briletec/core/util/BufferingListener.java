/*
 * Copies each buffering percent from a streaming MediaPlayer into Player's bufferPercent.
 */
package com.briletec.core.util;

import android.media.MediaPlayer;

class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {

  @Override
  public void onBufferingUpdate(MediaPlayer mp, int percent) {
    Player.setBufferPercent(percent);
  }
}
