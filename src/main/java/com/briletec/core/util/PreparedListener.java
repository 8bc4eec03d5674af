package com.briletec.core.util;

import android.media.MediaPlayer;

final class PreparedListener implements MediaPlayer.OnPreparedListener {

  @Override
  public void onPrepared(MediaPlayer mediaPlayer) {
    // Starts the player that has just been prepared.
    mediaPlayer.start(); // 开始播放
  }
}
