/*
 * Plays one video from the intent's data URI in a VideoView and shows an equalizer panel on the
 * same screen. onCreate starts playback and, for a file URI, has the media store scan the path. It
 * then creates the equalizer on the VideoView's audio session, adds one vertical bar per band and
 * fills the preset list. The popup button goes through askOverlayPermission. The options list and
 * the adapter are public, and the adapter reads the list through the activity it is given.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.equalizer.VerticalSeekBar;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dialog.listeners.BaseThemedActivity;
import app.dialog.listeners.DialogCancelListener;
import app.dialog.listeners.EqualizerPresetClickListener;
import app.dialog.listeners.LockMediaScanListener;
import app.dialog.listeners.LockOverlayPermissionListener;
import app.dialog.listeners.LockEqualizerSeekListener;
import app.model.Option;
import app.model.equalizer.EqualizerHelper;

/**
 * Plays the video handed to it as the intent's data, with the equalizer beside it: a bar per band
 * and the preset list (the device's presets, then the custom entry). Popup play needs the overlay
 * permission, which a dialog asks for.
 */
public class SpinXNX_VideoPlayerLockActivity extends BaseThemedActivity {
    /** Request code of the overlay-permission screen. */
    public static int overlayRequestCode = 2084;
    public VideoView videoView;
    public VerticalSeekBar[] bars;
    public ArrayList<Option> options = new ArrayList<>();
    public RecyclerView presetPicker;
    public PresetAdapter presetList;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_spinxnx_video_player_lock);
        videoView = findViewById(R.id.lock_video);
        // The intent must carry a data URI, because getScheme is called on it below.
        Uri video = getIntent().getData();
        videoView.setVideoURI(video);
        videoView.start();
        // The literal comes first, so a URI with a null scheme gives false instead of throwing.
        if ("file".equals(video.getScheme())) {
            // The played file is scanned so the media store lists it.
            MediaScannerConnection.scanFile(this, new String[]{video.getPath()}, null, new LockMediaScanListener(this));
        }
        // The equalizer is created on the VideoView's audio session, so band changes act on this
        // playback.
        EqualizerHelper.createEqualizer(videoView.getAudioSessionId());
        short[] range = EqualizerHelper.getBandLevelRange();
        LinearLayout barBox = findViewById(R.id.lock_bars);
        bars = new VerticalSeekBar[EqualizerHelper.getNumberOfBands()];
        for (short band = 0; band < bars.length; band++) {
            bars[band] = new VerticalSeekBar(this, null);
            // When range is null, the bars keep their default max and progress.
            if (range != null) {
                // Bars run from the lowest level, e.g. -1500..1500 gives 0..3000.
                bars[band].setMax(range[1] - range[0]);
                bars[band].setProgress(EqualizerHelper.getBandLevel(band) - range[0]);
            }
            // The listener receives the range, which may be null, and the band index.
            bars[band].setOnSeekBarChangeListener(new LockEqualizerSeekListener(this, range, band));
            // Zero width with weight 1 gives every band an equal share of the row.
            barBox.addView(bars[band], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // The options are filled once, into this instance's own list.
        EqualizerHelper.addPresetOptions(options, getString(R.string.lock_custom));
        presetPicker = findViewById(R.id.lock_presets);
        presetPicker.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the activity and reads options through it at bind time.
        presetList = new PresetAdapter(this);
        presetPicker.setAdapter(presetList);
        findViewById(R.id.lock_popup).setOnClickListener(v -> askOverlayPermission());
    }

    /**
     * Popup play draws over other apps; without that permission a dialog offers its settings screen.
     */
    public void askOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            new AlertDialog.Builder(this).setMessage(R.string.lock_overlay)
                    .setPositiveButton(R.string.lock_allow, new LockOverlayPermissionListener(this))
                    .setNegativeButton(R.string.lock_cancel, new DialogCancelListener(this))
                    .show();
        }
    }

    @Override
    public void onDestroy() {
        // Playback is stopped before the superclass teardown runs.
        videoView.stopPlayback();
        super.onDestroy();
    }

    /**
     * Rows of the preset list: each option's text, ticked when chosen; a tap runs
     * EqualizerPresetClickListener.
     */
    public static class PresetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final SpinXNX_VideoPlayerLockActivity activity;

        public PresetAdapter(SpinXNX_VideoPlayerLockActivity activity) {
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CheckedTextView row = (CheckedTextView) holder.itemView;
            // Text and tick come from activity.options at bind time, so a later notify shows any
            // change.
            row.setText(activity.options.get(position).text);
            row.setChecked(activity.options.get(position).checked);
            // The click listener receives this adapter and the row's position.
            row.setOnClickListener(new EqualizerPresetClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return activity.options.size();
        }
    }
}
