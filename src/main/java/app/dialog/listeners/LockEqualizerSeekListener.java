/*
 * Reacts when the user drags one equalizer band's seek bar. It turns the progress into a band
 * level, applies and saves that level, and moves the preset list selection to a single entry.
 * levels holds the band level range, and only its minimum at index 0 is used. Changes that did not
 * come from the user are ignored, so setProgress calls made during preset selection do not come
 * back through here.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerLockActivity;

import android.widget.SeekBar;

import app.model.Option;
import app.model.equalizer.EqualizerHelper;

public class LockEqualizerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SpinXNX_VideoPlayerLockActivity activity;
    public final short band;
    public final short[] levels;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (fromUser) {
                if (levels != null) {
                    // Reverses the offset used when bars are set: progress 1800 with a minimum of
                    // -1500 gives level 300.
                    int level = seekBar.getProgress() + this.levels[0];
                    EqualizerHelper.setBandLevel(this.band, (short) level);
                    // When presets exist, the row at index numberOfPresets, just past the
                    // built-ins, is selected to mark the bands as custom. For example, with 5
                    // presets, row 5 is selected. With no presets, row 0 is selected.
                    if (EqualizerHelper.getNumberOfPresets() != 0) {
                        activity.presetPicker.scrollToPosition(EqualizerHelper.getNumberOfPresets());
                        for (int i = 0; i < this.activity.options.size(); i++) {
                            if (i == EqualizerHelper.getNumberOfPresets()) {
                                this.activity.options.set(i, new Option(this.activity.options.get(i).text, true));
                            } else {
                                this.activity.options.set(i, new Option(this.activity.options.get(i).text, false));
                            }
                        }
                        this.activity.presetList.notifyDataSetChanged();
                    } else {
                        this.activity.presetPicker.scrollToPosition(0);
                        for (int i = 0; i < this.activity.options.size(); i++) {
                            if (i == 0) {
                                this.activity.options.set(i, new Option(this.activity.options.get(i).text, true));
                            } else {
                                this.activity.options.set(i, new Option(this.activity.options.get(i).text, false));
                            }
                        }
                        this.activity.presetList.notifyDataSetChanged();
                    }
                    // The level is saved only after the list refresh. Any exception along the way,
                    // including one from a missing row, is only printed, and the save is then
                    // skipped.
                    EqualizerHelper.saveBandLevel(this.band, level);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LockEqualizerSeekListener(SpinXNX_VideoPlayerLockActivity activity, short[] levels, short band) {
        this.activity = activity;
        this.levels = levels;
        this.band = band;
    }
}
