/*
 * Handles a tap on one row of the equalizer preset list. It marks that row as the only selected
 * option, saves its index as "spinner_position" in the default preferences, and applies the choice
 * to the equalizer. An index below the preset count selects a built-in preset. A higher index
 * restores the per-band levels saved in equalizerPrefs under "level0", "level1" and so on. In both
 * cases the vertical seek bars move to match, and the adapter is refreshed so the selection marks
 * redraw.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerLockActivity;
import ixvevo.hdvideoplayer.xvideoplayer.equalizer.VerticalSeekBar;

import android.content.SharedPreferences;
import android.view.View;

import app.model.Option;
import app.model.equalizer.EqualizerHelper;
import app.media.status.AppPreferences;

import java.util.Objects;

public class EqualizerPresetClickListener implements View.OnClickListener {
    public final int position;
    public final SpinXNX_VideoPlayerLockActivity.PresetAdapter owner;

    @Override
    public void onClick(View view) {
        // Each option is replaced with a new Option instead of being changed in place. After the
        // loop exactly one entry is selected when position is in range, and none otherwise.
        for (int i = 0; i < this.owner.activity.options.size(); i++) {
            if (i == this.position) {
                this.owner.activity.options.set(i, new Option(this.owner.activity.options.get(i).text, true));
            } else {
                this.owner.activity.options.set(i, new Option(this.owner.activity.options.get(i).text, false));
            }
        }
        if (this.position < this.owner.activity.options.size()) {
            AppPreferences appPreferences = AppPreferences.getInstance(this.owner.activity.getApplicationContext());
            Objects.requireNonNull(appPreferences);
            SharedPreferences.Editor edit = SpinXNX_MainAppController.defaultPrefs.edit();
            edit.putInt("spinner_position", this.position);
            edit.apply();
            short numberOfPresets = EqualizerHelper.getNumberOfPresets();
            short numberOfBands = EqualizerHelper.getNumberOfBands();
            // A count of -1 from either call is treated as no usable equalizer. In that case only
            // the saved position and the list marks change.
            if (numberOfPresets != -1 && numberOfBands != -1) {
                // Example: with 5 presets, position 3 calls usePreset(3). Position 5, the first
                // row past the built-ins, takes the saved custom-levels path instead.
                if (this.position < numberOfPresets) {
                    EqualizerHelper.usePreset((short)this.position);
                    for (short band = 0; band < numberOfBands; band++) {
                        short[] bandLevelRange = EqualizerHelper.getBandLevelRange();
                        short bandLevel = EqualizerHelper.getBandLevel(band);
                        if (bandLevelRange != null && band < this.owner.activity.bars.length) {
                            // Seek bar progress starts at 0, so each level is shifted by the range
                            // minimum. With range [-1500, 1500] and level 300, the progress is
                            // 1800.
                            this.owner.activity.bars[band].setProgress(bandLevel - bandLevelRange[0]);
                        }
                    }
                } else {
                    for (int band = 0; band < numberOfBands; band++) {
                        // The saved levels are put back on the equalizer as well as on the bars.
                        EqualizerHelper.setBandLevel((short) band, (short) SpinXNX_MainAppController.equalizerPrefs.getInt("level" + band, 0));
                        short[] bandLevelRange = EqualizerHelper.getBandLevelRange();
                        if (bandLevelRange != null && band < this.owner.activity.bars.length) {
                            VerticalSeekBar verticalSeekBar = this.owner.activity.bars[band];
                            Objects.requireNonNull(AppPreferences.instance);
                            verticalSeekBar.setProgress(SpinXNX_MainAppController.equalizerPrefs.getInt("level" + band, 0) - bandLevelRange[0]);
                        }
                    }
                }
            }
        }
        // The refresh runs even when position is out of range, so the cleared selection marks
        // still redraw.
        this.owner.notifyDataSetChanged();
    }

    public EqualizerPresetClickListener(SpinXNX_VideoPlayerLockActivity.PresetAdapter presetAdapter, int position) {
        this.owner = presetAdapter;
        this.position = position;
    }
}
