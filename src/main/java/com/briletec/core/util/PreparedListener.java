package com.briletec.core.util;

import android.media.MediaPlayer;

final class PreparedListener implements MediaPlayer.OnPreparedListener {

  @Override
  public void onPrepared(MediaPlayer mediaPlayer) {
    // Starts the instance held in Player.player, not the mediaPlayer argument.
    Player.player.start(); // 开始播放
  }
}
