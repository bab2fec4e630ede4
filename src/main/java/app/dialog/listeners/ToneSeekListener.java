/*
 * Maps seek-bar movement to ToneController strength: every progress change, whether from the user
 * or from code, sets strength to progress times 50. The activity argument is ignored.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_MainActivity;

import android.widget.SeekBar;

import app.model.equalizer.ToneController;

public class ToneSeekListener implements SeekBar.OnSeekBarChangeListener {
    public ToneSeekListener(SpinXNX_MainActivity activity) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 10 gives strength 500. The value fits a short up to progress 655,
        // which gives 32750.
        ToneController.setStrength((short) (((float) progress) * 50.0f));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
