/*
 * Click handler for one row of the equalizer preset list. It marks only the clicked entry as
 * selected in the activity's shared static presetOptions list and saves the position as
 * "spinner_position" in the default preferences. A position below the built-in preset count
 * applies that preset. Later positions restore the band levels saved as "level0", "level1" and so
 * on in the equalizer preferences. Each band's seek bar is then moved to match, and the preset
 * adapter is refreshed last.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.SharedPreferences;
import android.view.View;

import app.model.Option;
import app.model.equalizer.EqualizerHelper;
import app.media.status.AppPreferences;

import java.util.Objects;

public class EqualizerPresetListener implements View.OnClickListener {
    public final int position;
    public final SpinXNX_VideoPlayerActivity.EqualizerPresetHolder holder;

    public EqualizerPresetListener(SpinXNX_VideoPlayerActivity.EqualizerPresetHolder equalizerPresetHolder, int position) {
        this.holder = equalizerPresetHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Every entry is replaced by a new Option with the same text, and the selected flag is
        // true only at the clicked index.
        for (int i = 0; i < SpinXNX_VideoPlayerActivity.presetOptions.size(); i++) {
            if (i == this.position) {
                SpinXNX_VideoPlayerActivity.presetOptions.set(i, new Option(SpinXNX_VideoPlayerActivity.presetOptions.get(i).text, true));
            } else {
                SpinXNX_VideoPlayerActivity.presetOptions.set(i, new Option(SpinXNX_VideoPlayerActivity.presetOptions.get(i).text, false));
            }
        }
        // A position past the end of the list skips saving and the equalizer, but the selection
        // reset above and the adapter refresh below still run.
        if (this.position < SpinXNX_VideoPlayerActivity.presetOptions.size()) {
             AppPreferences appPreferences = AppPreferences.getInstance(this.holder.activity.getApplicationContext());
            int presetPosition = this.position;
            Objects.requireNonNull(appPreferences);
            SharedPreferences.Editor edit = SpinXNX_MainAppController.defaultPrefs.edit();
            edit.putInt("spinner_position", presetPosition);
            edit.apply();
            short numberOfPresets = EqualizerHelper.getNumberOfPresets();
            short numberOfBands = EqualizerHelper.getNumberOfBands();
            // A count of -1 from either helper call means no equalizer is available, so nothing is
            // applied, though the position is already saved.
            if (numberOfPresets != -1 && numberOfBands != -1) {
                if (presetPosition < numberOfPresets) {
                    EqualizerHelper.usePreset((short) presetPosition);
                    // The counter is cast back to short each step, so it stays within the short
                    // range that the helper calls take.
                    for (int band = 0; band < numberOfBands; band = (short) (band + 1)) {
                        short[] bandLevelRange = EqualizerHelper.getBandLevelRange();
                        short bandLevel = EqualizerHelper.getBandLevel((short) band);
                        // Bands beyond the number of seek bars are still applied to the equalizer;
                        // they just have no bar to update.
                        if (bandLevelRange != null && band < this.holder.activity.seekBars.length) {
                            // Progress is the level minus the range minimum, so the bar starts at
                            // zero; for example, a range of [-1500, 1500] and a level of 300 gives
                            // progress 1800.
                            this.holder.activity.seekBars[band].setProgress(bandLevel - bandLevelRange[0]);
                        }
                    }
                } else {
                    // positions past the built-in presets restore the saved band levels
                    for (int band = 0; band < numberOfBands; band++) {
                        // A band with no saved level is set to 0.
                        EqualizerHelper.setBandLevel((short) band, (short) SpinXNX_MainAppController.equalizerPrefs.getInt("level" + band, 0));
                        short[] bandLevelRange = EqualizerHelper.getBandLevelRange();
                        if (bandLevelRange != null && band < this.holder.activity.seekBars.length) {
                            Objects.requireNonNull(AppPreferences.instance);
                            this.holder.activity.seekBars[band].setProgress(SpinXNX_MainAppController.equalizerPrefs.getInt("level" + band, 0) - bandLevelRange[0]);
                        }
                    }
                }
            }
        }
        this.holder.presetAdapter.refresh();
    }
}
