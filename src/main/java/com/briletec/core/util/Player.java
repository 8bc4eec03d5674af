/*
 * Plays one audio source at a time through one static MediaPlayer. play stops the previous player,
 * builds a new one from an absolute file path, an http or https URL or an asset name, and prepares
 * it asynchronously. PreparedListener then starts playback and CompletionListener releases the
 * player. The released flag, shared with CompletionListener, keeps stop from touching a player
 * that was already released.
 */
package com.briletec.core.util;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.briletec.core.android.S5dActivity;
import com.briletec.core.exception.ArgumentException;
import com.briletec.core.exception.CoreException;

import java.io.File;
import java.io.IOException;

public final class Player {
  static MediaPlayer player;
  private static int bufferPercent;
  static boolean released;
  private static int maxProgress = 100;

  public static void stop() {
    if (!released && null!=player) {
      try {
        // The flag is set first, so a later stop call skips this player even when stop throws.
        released = true;
        player.stop();
      } catch (IllegalArgumentException | IllegalStateException e) {
        e.printStackTrace();
      }
      // Released even when stop throws, for example for a player that never got a source.
      player.release();
    }
  }

  public static void play(String songUrl) {
    // The song before, playing or still preparing, is stopped and released first.
    stop();
    bufferPercent = 0;

    player = new MediaPlayer();
    released = false;

    try {
      // A leading slash means a file path; if that file is missing, no data source is set.
      if (songUrl.startsWith("/")) {
        if (new File(songUrl).exists()) {
          player.setDataSource(songUrl);
        }

      } else if (songUrl.startsWith("http://") || songUrl.startsWith("https://")) {
        player.setDataSource(songUrl);
        // Only streamed URLs report buffering, which BufferingListener stores in bufferPercent.
        player.setOnBufferingUpdateListener(new BufferingListener());
      } else {

        // 指定音频文件的路径
        AssetFileDescriptor assetFileDescriptor = S5dActivity.getInstance()
            .getAssets().openFd(songUrl);
        // The offset and length pick this asset's bytes out of the shared descriptor.
        player.setDataSource(assetFileDescriptor.getFileDescriptor(),
            assetFileDescriptor.getStartOffset(),
            assetFileDescriptor.getLength());
        // The descriptor can be closed once setDataSource has returned.
        assetFileDescriptor.close();

      }

      player.prepareAsync();

    } catch (IllegalArgumentException e) {
      e.printStackTrace();
      // A bad source becomes ArgumentException, and a missing file or asset becomes CoreException.
      throw new ArgumentException("播放音频文件地址不正确");
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
      throw new CoreException("找不到播放音频的地址");
    }
    player.setOnPreparedListener(new PreparedListener());

    player.setOnCompletionListener(new CompletionListener());



  }


  static void setBufferPercent(int percent) {
    bufferPercent = percent;
  }


}
