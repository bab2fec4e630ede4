/*
 * Sets ToneController strength to the seek bar's progress times 50, whether or not the user moved
 * it. For example, progress 10 sets 500. The product is cast to short, so progress 700 gives
 * 35000, which wraps to a negative value.
 */
package app.status.ui;

import android.widget.SeekBar;

import app.model.equalizer.ToneController;

public class VideoToneSeekListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public VideoToneSeekListener(VideoFragment videoFragment) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ToneController.setStrength((short) ((int) (((float) progress) * 50.0f)));
    }
}
