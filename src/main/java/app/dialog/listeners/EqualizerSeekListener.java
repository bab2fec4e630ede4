/*
 * Applies one equalizer band's seek-bar value and keeps the shared preset list in step. On a user
 * change the level is written to EqualizerHelper, the preset picker is scrolled, one entry in the
 * static presetOptions list is marked selected, and then the level is saved for that band. Any
 * exception is printed, so a failed update never breaks the seek bar.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.widget.SeekBar;

import app.model.Option;
import app.model.equalizer.EqualizerHelper;

public class EqualizerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SpinXNX_VideoPlayerActivity activity;

    public final short band;
    public final short[] levels;

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        try {

        // Changes made by code, and a missing levels array, are ignored. levels[0] is the offset
        // added to progress: with levels[0] at -1500 and progress 1200, the level is -300.
        if (fromUser && levels != null) {
            int level = bar.getProgress() + levels[0];
            EqualizerHelper.setBandLevel(band, (short) level);
            // With N presets, index N is marked selected, so 5 presets marks index 5; with none,
            // index 0 is marked. Each Option is replaced with the same text and a new flag before
            // the adapter is notified.
            if (EqualizerHelper.getNumberOfPresets() != 0) {
                activity.presetPicker.scrollToPosition(EqualizerHelper.getNumberOfPresets());
                for (int i = 0; i < SpinXNX_VideoPlayerActivity.presetOptions.size(); i++) {

                    if (i == EqualizerHelper.getNumberOfPresets())
                        SpinXNX_VideoPlayerActivity.presetOptions.set(i, new Option(SpinXNX_VideoPlayerActivity.presetOptions.get(i).text, true));
                    else
                        SpinXNX_VideoPlayerActivity.presetOptions.set(i, new Option(SpinXNX_VideoPlayerActivity.presetOptions.get(i).text, false));

                }
                activity.presetList.notifyDataSetChanged();
            } else {
                activity.presetPicker.scrollToPosition(0);
                for (int i = 0; i < SpinXNX_VideoPlayerActivity.presetOptions.size(); i++) {

                    if (i == 0)
                        SpinXNX_VideoPlayerActivity.presetOptions.set(i, new Option(SpinXNX_VideoPlayerActivity.presetOptions.get(i).text, true));
                    else
                        SpinXNX_VideoPlayerActivity.presetOptions.set(i, new Option(SpinXNX_VideoPlayerActivity.presetOptions.get(i).text, false));

                }
                activity.presetList.notifyDataSetChanged();
            }
            EqualizerHelper.saveBandLevel(band, level);
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    public EqualizerSeekListener(SpinXNX_VideoPlayerActivity activity, short[] levels, short band) {
        this.activity = activity;
        this.levels = levels;
        this.band = band;
    }
}
