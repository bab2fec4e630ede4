package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerLockActivity;

import android.widget.SeekBar;

import app.model.Option;
import app.model.equalizer.EqualizerHelper;

/**
 * Band slider for the equalizer. Progress is offset by the minimum band level.
 */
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
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        try {
            // Only changes made by the user are applied. Programmatic setProgress calls are
            // ignored here.
            if (z) {
                if (levels != null) {
                    // levels[0] is the lowest band level. For example, with a range of
                    // -1500..1500, progress 1500 gives level 0.
                    int s = seekBar.getProgress() + this.levels[0];
                    EqualizerHelper.setBandLevel(this.band, (short) s);
                    // A manual band change selects the entry at index getNumberOfPresets(), the
                    // one just past the built-in presets, or index 0 when there are no presets.
                    if (EqualizerHelper.getNumberOfPresets() != 0) {
                        activity.presetPicker.scrollToPosition(EqualizerHelper.getNumberOfPresets());
                        for (int i2 = 0; i2 < this.activity.options.size(); i2++) {
                            if (i2 == EqualizerHelper.getNumberOfPresets()) {
                                this.activity.options.set(i2, new Option(this.activity.options.get(i2).text, true));
                            } else {
                                this.activity.options.set(i2, new Option(this.activity.options.get(i2).text, false));
                            }
                        }
                        // Tells the preset list that its options changed so the checkmarks redraw.
                        this.activity.presetList.notifyDataSetChanged();
                    } else {
                        this.activity.presetPicker.scrollToPosition(0);
                        for (int i3 = 0; i3 < this.activity.options.size(); i3++) {
                            if (i3 == 0) {
                                this.activity.options.set(i3, new Option(this.activity.options.get(i3).text, true));
                            } else {
                                this.activity.options.set(i3, new Option(this.activity.options.get(i3).text, false));
                            }
                        }
                        this.activity.presetList.notifyDataSetChanged();
                    }
                    // The level is persisted so it can be restored when the custom entry is picked
                    // again.
                    EqualizerHelper.saveBandLevel(this.band, s);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LockEqualizerSeekListener(SpinXNX_VideoPlayerLockActivity videoPlayerLockActivity, short[] sArr, short s) {
        this.activity = videoPlayerLockActivity;
        this.levels = sArr;
        this.band = s;
    }
}
