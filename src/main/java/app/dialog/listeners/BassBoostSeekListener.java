/*
 * Maps seek-bar movement to bass-boost strength: every progress change, whether from the user or
 * from code, sets BassBoost strength to progress times 50. The activity argument is ignored.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_MainActivity;

import android.widget.SeekBar;

import app.model.equalizer.BassBoost;

public class BassBoostSeekListener implements SeekBar.OnSeekBarChangeListener {
    public BassBoostSeekListener(SpinXNX_MainActivity activity) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 20 gives strength 1000. The result fits a short up to progress 655,
        // which gives 32750.
        BassBoost.setStrength((short) (((float) progress) * 50.0f));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
