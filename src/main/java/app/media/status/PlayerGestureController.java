/*
 * Turns one-finger drags on a video player into seeking, volume changes and screen brightness
 * changes, and shows the new value in overlay views looked up on the hosting activity, so the
 * context must be an Activity. onTouch records the down point and waits until the drag passes 100
 * pixels on one axis. Horizontal drags then go to seek, and vertical drags go to adjustVolume on
 * the right half of the screen or to adjustBrightness on the left half. ACTION_UP clears the mode
 * and the start values, restores the play state from the start of the touch and hides the
 * overlays. While the "lock" preference is true, touches are left unhandled.
 */
package app.media.status;

import ixvevo.hdvideoplayer.xvideoplayer.equalizer.VerticalSeekBar;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.concurrent.TimeUnit;

import ixvevo.hdvideoplayer.xvideoplayer.R;

public class PlayerGestureController implements View.OnTouchListener {
    public final SimpleExoPlayer player;
    public final PlayerView playerView;
    public final android.view.GestureDetector gestureDetector;
    public final Context context;
    /**
     * Is -1 while no mode is chosen, which is set on each ACTION_DOWN and ACTION_UP. It is 0 while
     * seeking, and MODE_VOLUME or MODE_BRIGHTNESS during a vertical drag.
     */
    public int scrollMode;
    private static final int MODE_VOLUME = 1;
    private static final int MODE_BRIGHTNESS = 2;
    public AudioManager audioManager;

    public int touchSlop;
    public float seekTarget = -1;
    /**
     * downX/downY hold the touch-down point. lastX/lastY hold the point that deltas are measured
     * from once a mode is chosen. seekDelta holds the last seek offset in milliseconds.
     */
    public float downX = -1, downY = -1, lastX = -1, lastY = -1, seekDelta = -1;
    public float startBrightness;
    public ViewConfiguration viewConfiguration;
    public int maxBrightness;

    public int maxVolume;


    public int startVolume;
    public boolean resumeOnUp;


    public PlayerGestureController(Context context, SimpleExoPlayer player, PlayerView playerView, AudioManager audioManager) {

        gestureDetector = new android.view.GestureDetector(context, new GestureListener());
        this.player = player;
        this.playerView = playerView;
        this.audioManager = audioManager;
        this.context = context;

        viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();

        // Whatever AudioManager was passed, the field ends up holding the context's audio service,
        // and maxVolume is read from it for the music stream.
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);


    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false here leaves the event unconsumed, and the gesture detector never sees
        // it.
        if (AppPreferences.getInstance(context).preferences.getBoolean("lock", false))
            return false;
        // Masking removes the pointer index bits so that the action can be compared with the plain
        // constants below.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {


            case MotionEvent.ACTION_DOWN: {
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                // Playback resumes on ACTION_UP only if it was playing when the touch began.
                resumeOnUp = player.getPlayWhenReady();
                scrollMode = -1;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float scrollDeltaX, scrollDeltaY;
                // Until a mode is chosen, the drag is measured from the down point. After that it
                // is measured from lastX/lastY.
                if (scrollMode == -1) {
                    scrollDeltaX = motionEvent.getX() - downX;
                    scrollDeltaY = motionEvent.getY() - downY;
                } else {
                    scrollDeltaX = motionEvent.getX() - lastX;
                    scrollDeltaY = motionEvent.getY() - lastY;
                }

                // The horizontal test comes first, so seeking wins when both axes pass 100 pixels
                // in the same move event.
                if (scrollMode == -1 && Math.abs(scrollDeltaX) > 100) {
                    scrollMode = 0;
                    lastX = motionEvent.getX();
                    lastY = motionEvent.getY();
                } else if (scrollMode == -1 && Math.abs(scrollDeltaY) > 100) {

                    // lastY is set only here. Later volume and brightness deltas are therefore the
                    // total drag since this point, and they are applied to startVolume or
                    // startBrightness rather than added up step by step.
                    lastX = motionEvent.getX();
                    lastY = motionEvent.getY();
                    // Raw X is a screen coordinate, compared with half the root view width. With a
                    // width of 1080, x of 540 or more picks volume and anything less picks
                    // brightness, so exactly one of the two modes is set.
                    if (motionEvent.getRawX() >= playerView.getRootView().getWidth() / 2) {
                        scrollMode = MODE_VOLUME;
                        startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    }
                    if (motionEvent.getRawX() < playerView.getRootView().getWidth() / 2) {
                        scrollMode = MODE_BRIGHTNESS;
                        maxBrightness = 100;
                        // Window brightness is stored as 0 to 1, so it is scaled to the 0 to 100
                        // range used by maxBrightness. An unset window value is negative: the
                        // system brightness, 0 to 255, is the start then.
                        startBrightness = ((Activity) context).getWindow().getAttributes().screenBrightness * 100f;
                        if (startBrightness < 0) {
                            startBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) * 100f / 255;
                        }
                    }
                }
                if (scrollMode == 0) {

                    final FrameLayout adFrame = ((Activity) context)
                            .findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.vadfrm);
                    adFrame.setVisibility(View.GONE);
                    // The player is paused while seeking and resumed on ACTION_UP if it was
                    // playing.
                    player.setPlayWhenReady(false);
                    adFrame.setVisibility(View.GONE);


                    // The first test always holds when the second does, so this branch runs only
                    // for a leftward move beyond touchSlop and seeks backward. Any other move,
                    // including a small leftward one, seeks by its signed delta.
                    if (scrollDeltaX <= touchSlop && scrollDeltaX < -touchSlop) {
                        seek(-scrollDeltaX, 2);
                        // lastX is offset by half the touch slop (integer division, so a slop of
                        // 24 gives 12) before the next move's delta is measured from it.
                        lastX = motionEvent.getX() + touchSlop / 2;
                    } else {
                        seek(scrollDeltaX, 1);
                        lastX = motionEvent.getX() - touchSlop / 2;
                    }
                } else if (scrollMode == MODE_VOLUME || scrollMode == MODE_BRIGHTNESS || motionEvent.getPointerCount() != 2 || scrollMode != 3) {


                    // seekTarget goes back to -1 whenever this branch runs. Only the volume and
                    // brightness cases below change anything.
                    seekTarget = -1;
                    if (scrollMode == MODE_VOLUME) {
                        // A downward drag (positive y) passes direction 4, which lowers the value.
                        // An upward drag passes 3, which raises it.
                        if (scrollDeltaY > 0) {

                            adjustVolume(scrollDeltaY, 4);
                        } else {

                            adjustVolume(-scrollDeltaY, 3);
                        }
                    } else if (scrollMode == MODE_BRIGHTNESS) {
                        if (scrollDeltaY > 0) {


                            adjustBrightness(scrollDeltaY, 4);
                        } else {


                            adjustBrightness(-scrollDeltaY, 3);
                        }
                    }

                }
                break;

            }
            case MotionEvent.ACTION_UP: {
                // Ends the drag: the mode and start values are reset, playback resumes if it was
                // playing and every overlay is hidden.
                scrollMode = -1;
                startVolume = -1;
                startBrightness = -1;

                final LinearLayout volumeLayout = ((Activity) context)
                        .findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.volum_ll);
                final TextView text = ((Activity) context).findViewById(R.id.text);
                final LinearLayout brightnessLayout = ((Activity) context)
                        .findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.bright_ll);

                FrameLayout adFrame = ((Activity) context)
                        .findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.vadfrm);

                adFrame.setVisibility(View.GONE);
                player.setPlayWhenReady(resumeOnUp);

                adFrame.setVisibility(View.GONE);

                volumeLayout.setVisibility(View.GONE);
                text.setVisibility(View.GONE);
                brightnessLayout.setVisibility(View.GONE);


                break;
            }

        }
        // Whenever the touch is not locked, the detector's result becomes onTouch's return value.
        // GestureListener.onScroll returns true.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Maps a horizontal drag in pixels to milliseconds against the screen width in pixels, and
     * type 2 makes the offset negative. For example, on a 1080-pixel-wide screen a 270-pixel drag
     * gives 80000 * 270 / 1080 = 20000 ms, or 20 seconds.
     */
    public final void seek(float delta, int type) {
        // For a duration of 60 ms or less, a full-width drag spans the whole duration. Otherwise a
        // full-width drag spans 80000 ms.
        if (player.getDuration() <= 60) {
            seekDelta = player.getDuration() * delta / ScreenUtils.getScreenMetric(context, "pixel");
        } else {
            seekDelta = 80000 * delta / ScreenUtils.getScreenMetric(context, "pixel");
        }
        if (type == 2)
            seekDelta *= -1;
        seekTarget = player.getCurrentPosition() + seekDelta;

        // The target is clamped to the range from 0 to the duration before it is applied to the
        // current window.
        if (seekTarget < 0) {
            seekTarget = 0;

        } else if (seekTarget > player.getDuration()) {
            seekTarget = player.getDuration();
        }

        player.seekTo(player.getCurrentWindowIndex(), (int) seekTarget);
        final TextView text = ((Activity) context).findViewById(R.id.text);
        // The label shows the player's current position, for example 3725000 ms as 01:02:05. Under
        // one hour it shows minutes and seconds only.
        final Long millis = player.getCurrentPosition();
        final long hours = TimeUnit.MILLISECONDS.toHours(millis);
        final long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
        if (hours >= 1) {
            text.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
        } else {
            text.setText(String.format("%02d:%02d", minutes, seconds));
        }
        text.setVisibility(View.VISIBLE);
    }


    /**
     * Sets window brightness from the start value plus a change scaled so that a drag of half the
     * root width equals maxBrightness (100). With a width of 1080, a 270-pixel upward drag adds
     * 100 * 270 / 540 = 50, so a start of 30 becomes 80.
     */
    public final void adjustBrightness(final float scrollY, final int direction) {
        final LinearLayout brightnessLayout = ((Activity) context)
                .findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.bright_ll);
        final TextView text = ((Activity) context).findViewById(R.id.text);
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        final VerticalSeekBar brightnessBar = ((Activity) context)
                .findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.brightseek);
        brightnessBar.setMax(15);
        float change = maxBrightness * scrollY / (playerView.getRootView().getWidth() / 2);
        if (direction == 4)
            change *= -1;

        // The cast truncates, and the result is clamped to 0 through maxBrightness before it is
        // divided by 100 into the window's 0 to 1 scale.
        int brightness = (int) (startBrightness + change);
        if (brightness < 0)
            brightness = 0;
        else if (brightness > maxBrightness)
            brightness = maxBrightness;
        final WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();


        try {
            // Setting the brightness on the window's attributes changes this window only, not the
            // system brightness setting.
            lp.screenBrightness = (float) brightness / 100f;
            ((Activity) context).getWindow().setAttributes(lp);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The label and the bar use a 0 to 15 scale: brightness 0.8 shows 12.
        text.setText("" + (int) (15 * lp.screenBrightness));
        text.setVisibility(View.VISIBLE);
        brightnessLayout.setVisibility(View.VISIBLE);
        brightnessBar.setProgress((int) (15 * lp.screenBrightness));


    }


    /**
     * Sets the music stream volume from startVolume plus a change scaled so that a drag of half
     * the root width equals maxVolume. The result is clamped to 0 through maxVolume.
     */
    public final void adjustVolume(final float scrollY, final int direction) {
        final LinearLayout volumeLayout = ((Activity) context)
                .findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.volum_ll);
        final TextView text = ((Activity) context).findViewById(R.id.text);
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        final VerticalSeekBar volumeBar = ((Activity) context)
                .findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.volumeseek);
        volumeBar.setMax(maxVolume);
        // The change is truncated to whole steps: with maxVolume 15 and a width of 1080, a
        // 270-pixel drag gives 7.5, which becomes 7.
        int change = (int) (maxVolume * scrollY / (playerView.getRootView().getWidth() / 2));
        if (direction == 4)
            change *= -1;
        int volume = startVolume + change;
        if (volume < 0)
            volume = 0;
        else if (volume > maxVolume)
            volume = maxVolume;
        try {
            // Flags 0 means the system volume panel is not requested. The overlay below shows the
            // level instead.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The level is rescaled to 0 through 15 with integer division: volume 10 of a maximum of
        // 25 shows 6.
        text.setText("" + (15 * volume) / maxVolume);
        text.setVisibility(View.VISIBLE);
        volumeLayout.setVisibility(View.VISIBLE);
        volumeBar.setProgress((15 * volume) / maxVolume);
    }


    /**
     * Passed to the GestureDetector. Its onScroll reads both events inside a try and returns true
     * on both the normal and the exception path.
     */
    public class GestureListener extends android.view.GestureDetector.SimpleOnGestureListener {


        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            final float pointerYDelta, deltaX, deltaY, absDeltaX, absDeltaY, startPosition, pointerYDown;
            try {
                pointerYDelta = e2.getY() - downY;
                deltaX = downX - lastX;

                deltaY = e2.getY() - lastY;
                absDeltaX = Math.abs(e2.getX() - downX);
                absDeltaY = Math.abs(e2.getY() - downY);
                startPosition = e1.getX();
                pointerYDown = e1.getY();

            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }

            return true;

        }
    }
}
