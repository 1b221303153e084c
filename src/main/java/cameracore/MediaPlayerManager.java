/*
 * Keeps one MediaPlayer at a time. playMedia releases any earlier player, then prepares the file
 * in the background and starts it looping once it is ready.
 */
package cameracore;

import android.media.MediaPlayer;
import android.view.Surface;

import com.blankj.utilcode.util.LogUtils;

/** Plays a recorded video onto the capture screen's surface, over and over, until stopped. */
public class MediaPlayerManager {
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    private MediaPlayer player;

    public static MediaPlayerManager getInstance() {
        return INSTANCE;
    }

    public void playMedia(Surface surface, String path) {
        stopMedia();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setSurface(surface);
            player.setLooping(true);
            // start runs from the prepared callback, because prepareAsync returns before the file
            // can play.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.e("play " + path + ": " + e);
            // A bad path or surface releases the half-set-up player, so none is left held.
            stopMedia();
        }
    }

    public void stopMedia() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
