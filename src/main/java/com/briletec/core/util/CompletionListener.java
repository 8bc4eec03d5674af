package com.briletec.core.util;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    // After release, this instance cannot be played again; play() creates a new one.
    // Player is told, so its stop() leaves the released player alone.
    mediaPlayer.release();// 播放完成后，释放
    if (mediaPlayer == Player.player) {
      Player.released = true;
    }
  }
}
