// Stand-in for ExoPlayer's com.google.android.exoplayer2.SimpleExoPlayer: plays a list of files
// through android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import java.util.List;

/**
 * A playlist player: each path is a window. At the end of an item the next one starts.
 */
public class SimpleExoPlayer {
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final List<String> paths;
    public int index;
    public boolean prepared;
    public boolean playWhenReady;

    public SimpleExoPlayer(Context context, List<String> paths) {
        this.paths = paths;
        mediaPlayer.setOnCompletionListener(mp -> {
            if (index + 1 < paths.size()) {
                seekTo(index + 1, 0);
            }
        });
    }

    /** Plays when true, pauses when false. */
    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        if (!prepared) {
            return;
        }
        if (play) {
            mediaPlayer.start();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Loads item windowIndex when it is not the one loaded, then seeks to positionMs. */
    public void seekTo(int windowIndex, long positionMs) {
        if (windowIndex != index || !prepared) {
            index = windowIndex;
            prepared = false;
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(paths.get(windowIndex));
                mediaPlayer.prepare();
                prepared = true;
            } catch (Exception e) {
                // As ExoPlayer, a file that cannot be played is reported, not thrown.
                Log.e("SimpleExoPlayer", "cannot play item " + windowIndex, e);
                return;
            }
        }
        mediaPlayer.seekTo((int) positionMs);
        setPlayWhenReady(playWhenReady);
    }

    /** The index of the item loaded. */
    public int getCurrentWindowIndex() {
        return index;
    }

    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    /** Shows the video on the surface of the player view. */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    public void release() {
        mediaPlayer.release();
    }
}
