/*
 * Plays a list of videos from the intent with a SimpleExoPlayer and keeps each file's last
 * position. onCreate builds the player from the items' paths in list order. It attaches the
 * gesture controller, creates the equalizer on the player's audio session and loads an optional
 * banner. It then seeks and may show the resume prompt. onPause stores the position under the
 * file's path, the key onCreate reads on the next launch. The "more" button posts a DialogTask
 * through ControlsHandler, and the row picked there reaches onAction, which opens the popup,
 * equalizer, rename, hide or delete dialog. Fields are public, and each dialog listener is built
 * with this activity, so flags such as dialogOpen and dialogShowing are state the activity shares
 * with them.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.equalizer.VerticalSeekBar;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import org.apache.commons.io.FileUtils;

import app.ads.nativead.AdsHelper;
import app.dialog.listeners.CancelDialogListener;
import app.dialog.listeners.CancelOverlayDialogListener;
import app.dialog.listeners.DeleteConfirmListener;
import app.dialog.listeners.DeleteVideoListener;
import app.dialog.listeners.EqualizerPresetListener;
import app.dialog.listeners.EqualizerSeekListener;
import app.dialog.listeners.RememberChoiceToggleListener;
import app.dialog.listeners.VideoPlayerMediaScanListener;
import app.dialog.listeners.VideoPlayerOverlayPermissionListener;
import app.dialog.listeners.PlaybackDismissListener;
import app.dialog.listeners.MoveToRecyclerToggleListener;
import app.dialog.listeners.PlayerDismissListener;
import app.dialog.listeners.RenameFileListener;
import app.dialog.listeners.ResetPlaybackListener;
import app.dialog.listeners.ResumePlaybackListener;
import app.dialog.listeners.VideoPlayerCancelListener;
import app.dialog.listeners.VideoPlayerDismissListener;
import app.dialog.listeners.ResetMoveToRecyclerListener;
import app.dialog.listeners.VideoPlayerNoOpListener;
import app.media.model.VideoItem;
import app.media.status.AppPreferences;
import app.media.status.PlayerGestureController;
import app.model.Option;
import app.model.equalizer.EqualizerHelper;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the list handed over by OpenVideoListener ("list", "position") with drag gestures, the
 * resume prompt and, behind the "more" button, popup play, the equalizer, rename, hide and delete.
 */
public class SpinXNX_VideoPlayerActivity extends AppCompatActivity {
    /** The preset rows: the equalizer's own presets, then the custom entry. */
    public static List<Option> presetOptions = new ArrayList<>();
    /**
     * The items passed as "list", in the same order as the player's windows, so a window index
     * picks the matching item.
     */
    public List<VideoItem> videoList;
    /**
     * The index of the item playing; it is reread from the player's window index before onPause
     * and the controls dialog use it.
     */
    public int currentIndex;
    public SimpleExoPlayer playerController;
    public View resumeLayout;
    /**
     * The player position at the moment the resume prompt opened.
     */
    public long resumePosition;
    public boolean rememberChoice;
    public boolean resumeOnDismiss;
    /**
     * While true, onResume keeps playback paused; showResumeDialog sets it before the prompt
     * appears.
     */
    public boolean dialogOpen;
    /**
     * Lets DialogTask keep to one controls dialog at a time.
     */
    public boolean dialogShowing;
    public boolean moveToRecycler;
    /**
     * Starts empty rather than null, so code that reads the bars before showEqualizer runs sees
     * zero bands.
     */
    public VerticalSeekBar[] seekBars = new VerticalSeekBar[0];
    public RecyclerView presetPicker;
    public PresetAdapter presetList;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // The orientation setting: 0 follows the sensor, 1 landscape, anything else portrait.
        int orientation = AppPreferences.getInstance(this).getOrientation();
        // For example, a stored 1 gives SENSOR_LANDSCAPE, and 2 or any other value gives PORTRAIT.
        setRequestedOrientation(orientation == 0 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR
                : orientation == 1 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The caller must put a serializable List of VideoItem under "list", because the loop
        // below walks it without a check.
        videoList = (List<VideoItem>) getIntent().getSerializableExtra("list");
        currentIndex = getIntent().getIntExtra("position", 0);
        List<String> paths = new ArrayList<>();
        for (VideoItem item : videoList) {
            paths.add(item.path);
        }
        PlayerView playerView = findViewById(R.id.player_view);
        // Paths are added in list order, one window per path, so currentIndex and the window index
        // refer to the same item.
        playerController = new SimpleExoPlayer(this, paths);
        playerView.setPlayer(playerController);
        playerView.setOnTouchListener(new PlayerGestureController(this, playerController, playerView, (AudioManager) getSystemService(AUDIO_SERVICE)));
        // The equalizer is attached to this player's audio session, so its band levels act on this
        // playback.
        EqualizerHelper.createEqualizer(playerController.getAudioSessionId());
        // The banner loads unless "block_ads" is stored as false; a missing key counts as true.
        if (AppPreferences.getInstance(this).preferences.getBoolean("block_ads", true)) {
            AdsHelper.loadNativeBannerAd(this, (FrameLayout) findViewById(R.id.vadfrm));
        }
        ControlsHandler controls = new ControlsHandler();
        // The click posts the task instead of showing the dialog directly, so the dialog opens on
        // a later turn of the main loop.
        findViewById(R.id.btn_more).setOnClickListener(v -> controls.post(controls.new DialogTask()));

        // The last position is kept per file; mode 0 resumes, 1 starts over, 2 asks.
        long last = AppPreferences.getInstance(this).preferences.getLong(videoList.get(currentIndex).path, 0);
        int mode = AppPreferences.getInstance(this).getResumeMode();
        playerController.seekTo(currentIndex, mode == 0 ? last : 0);
        if (last > 0 && mode == 2) {
            showResumeDialog(last);
        }
    }

    /** Shows the resume prompt; the player waits paused until it is answered. */
    public void showResumeDialog(long last) {
        // Inflated with no parent because the AlertDialog provides the container.
        resumeLayout = getLayoutInflater().inflate(R.layout.dialog_resume, null);
        ((TextView) resumeLayout.findViewById(R.id.resume_text)).setText(getString(R.string.player_resume_msg, DateUtils.formatElapsedTime(last / 1000)));
        ((CheckBox) resumeLayout.findViewById(R.id.resume_remember)).setOnCheckedChangeListener(new RememberChoiceToggleListener(this));
        // Records where playback stands before the prompt opens; the listeners are built with this
        // activity and can read it.
        resumePosition = playerController.getCurrentPosition();
        resumeOnDismiss = true;
        // Set before show, so an onResume that runs while the prompt is up leaves the player
        // paused.
        dialogOpen = true;
        // The resume button's listener receives last, the saved position, and the start-over
        // listener receives only the activity. PlaybackDismissListener runs however the prompt
        // closes.
        new AlertDialog.Builder(this).setView(resumeLayout)
                .setPositiveButton(R.string.player_resume, new ResumePlaybackListener(this, last))
                .setNegativeButton(R.string.player_start_over, new ResetPlaybackListener(this))
                .setOnDismissListener(new PlaybackDismissListener(this)).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback starts unless a prompt is open; on a first launch in mode 2 with a saved
        // position, the resume prompt holds it paused.
        playerController.setPlayWhenReady(!dialogOpen);
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerController.setPlayWhenReady(false);
        // The window index is read first because playback may have advanced to another item. The
        // position is then stored under that item's path, the same key onCreate reads.
        currentIndex = playerController.getCurrentWindowIndex();
        AppPreferences.getInstance(this).preferences.edit().putLong(videoList.get(currentIndex).path, playerController.getCurrentPosition()).apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources; playerController must not be used after this.
        playerController.release();
    }

    /** Moves the file into the folder, which is made if needed, and has the media store scan it there. */
    public void moveFile(File file, File folder) throws IOException {
        // The final true creates the folder if it is missing; if the move cannot be done, an
        // IOException goes to the caller and no scan is started.
        FileUtils.moveFileToDirectory(file, folder, true);
        // The scanned path is the file's new location: the target folder plus the unchanged name.
        MediaScannerConnection.scanFile(this, new String[]{new File(folder, file.getName()).getAbsolutePath()}, null, new VideoPlayerMediaScanListener(this));
    }

    /** Runs the action picked in the controls dialog on the video now playing. */
    public void onAction(int which) {
        // DialogTask refreshed currentIndex just before the controls dialog opened, so this is the
        // video the dialog was opened for.
        File file = new File(videoList.get(currentIndex).path);
        // The branches map the picked row by index: 0 popup play, 1 equalizer, 2 rename, 3 hide,
        // and any other index delete.
        if (which == 0) {
            // Popup play draws over other apps, which needs the overlay permission first.
            if (!Settings.canDrawOverlays(this)) {
                new AlertDialog.Builder(this).setMessage(R.string.player_overlay_msg)
                        .setPositiveButton(R.string.player_allow, new VideoPlayerOverlayPermissionListener(this))
                        .setNegativeButton(R.string.player_cancel, new CancelOverlayDialogListener(this)).show();
            }
        } else if (which == 1) {
            showEqualizer();
        } else if (which == 2) {
            String name = file.getName();
            // The extension keeps its dot and starts at the last one. For example, "clip.v1.mp4"
            // gives ".mp4" and the edit text "clip.v1". A name with no dot gives "" and the whole
            // name.
            String extension = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            EditText input = new EditText(this);
            input.setText(name.substring(0, name.length() - extension.length()));
            // The buttons are added with null listeners only so they exist; their click handlers
            // are replaced right after show.
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.player_rename).setView(input)
                    .setPositiveButton(R.string.player_ok, null).setNegativeButton(R.string.player_cancel, null).show();
            // Set after show, so a refused name leaves the dialog open.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new RenameFileListener(this, input, file.getParent(), name, extension, dialog));
            // The cancel button is replaced as well and is given the dialog, so
            // VideoPlayerDismissListener can close it.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new VideoPlayerDismissListener(this, dialog));
        } else if (which == 3) {
            // The hide listener receives currentIndex as it is now, the item this dialog was
            // opened on.
            new AlertDialog.Builder(this).setMessage(R.string.player_hide_msg)
                    .setPositiveButton(R.string.player_ok, new DeleteVideoListener(this, currentIndex))
                    .setNegativeButton(R.string.player_cancel, new VideoPlayerNoOpListener(this)).show();
        } else {
            // The checkbox reports through MoveToRecyclerToggleListener.
            // ResetMoveToRecyclerListener runs on every dismiss, whichever button closed the
            // dialog.
            CheckBox recycler = new CheckBox(this);
            recycler.setText(R.string.player_move_recycler);
            recycler.setOnCheckedChangeListener(new MoveToRecyclerToggleListener(this));
            new AlertDialog.Builder(this).setMessage(R.string.player_delete_msg).setView(recycler)
                    .setPositiveButton(R.string.player_delete, new DeleteConfirmListener(this, currentIndex))
                    .setNegativeButton(R.string.player_cancel, new VideoPlayerCancelListener(this))
                    .setOnDismissListener(new ResetMoveToRecyclerListener(this)).show();
        }
    }

    /** Shows a bar per band and the preset list; the ticked preset is the stored "spinner_position". */
    public void showEqualizer() {
        // A fresh view is inflated for each call, so bars from an earlier dialog are never reused.
        View view = getLayoutInflater().inflate(R.layout.dialog_equalizer, null);
        LinearLayout bands = view.findViewById(R.id.eq_bands);
        // range[0] is the lowest band level and range[1] the highest.
        short[] range = EqualizerHelper.getBandLevelRange();
        // Each call makes a new array with one bar per band, replacing the bars of any earlier
        // dialog.
        seekBars = new VerticalSeekBar[EqualizerHelper.getNumberOfBands()];
        for (short band = 0; band < seekBars.length; band++) {
            VerticalSeekBar bar = seekBars[band] = new VerticalSeekBar(this, null);
            // Bars run from 0 to high minus low. For example, -1500..1500 gives 0..3000, and a
            // band level of 0 shows as progress 1500.
            bar.setMax(range[1] - range[0]);
            bar.setProgress(EqualizerHelper.getBandLevel(band) - range[0]);
            // The listener gets the range and the band index so it can turn progress back into
            // that band's level.
            bar.setOnSeekBarChangeListener(new EqualizerSeekListener(this, range, band));
            // Zero width with weight 1 gives every band an equal share of the row.
            bands.addView(bar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // presetOptions is static and outlives each dialog, so it is cleared first; otherwise
        // every opening would add the presets again.
        presetOptions.clear();
        EqualizerHelper.addPresetOptions(presetOptions, getString(R.string.player_custom));
        presetPicker = view.findViewById(R.id.preset_picker);
        presetPicker.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in presetList so code outside this method can redraw the rows.
        presetPicker.setAdapter(presetList = new PresetAdapter());
        // The Done button only closes the dialog; bar and preset changes take effect while it is
        // open.
        new AlertDialog.Builder(this).setTitle(R.string.player_equalizer).setView(view)
                .setPositiveButton(R.string.player_done, new VideoPlayerNoOpListener(this)).show();
    }

    /** The preset rows; a tap picks the preset through EqualizerPresetListener. */
    public class PresetAdapter extends RecyclerView.Adapter<EqualizerPresetHolder> {
        @Override
        public EqualizerPresetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The holder is given this adapter so a row's click listener can reach it and call
            // refresh.
            return new EqualizerPresetHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_single_choice, parent, false), this);
        }

        @Override
        public void onBindViewHolder(EqualizerPresetHolder holder, int position) {
            CheckedTextView row = (CheckedTextView) holder.itemView;
            // Text and tick are read from the static list at bind time, so list changes appear
            // after refresh.
            row.setText(presetOptions.get(position).text);
            row.setChecked(presetOptions.get(position).checked);
            // The click listener gets the holder, and through it the activity and adapter, plus
            // the row's position.
            row.setOnClickListener(new EqualizerPresetListener(holder, position));
        }

        @Override
        public int getItemCount() {
            return presetOptions.size();
        }

        /**
         * Rebinds every row, so a changed tick shows on all presets.
         */
        public void refresh() {
            notifyDataSetChanged();
        }
    }

    /** One preset row and the adapter it belongs to. */
    public class EqualizerPresetHolder extends RecyclerView.ViewHolder {
        /**
         * The outer activity, exposed so code that only holds the holder can reach it.
         */
        public final SpinXNX_VideoPlayerActivity activity = SpinXNX_VideoPlayerActivity.this;
        public final PresetAdapter presetAdapter;

        public EqualizerPresetHolder(View view, PresetAdapter presetAdapter) {
            super(view);
            this.presetAdapter = presetAdapter;
        }
    }

    /** Shows the controls dialog on the main looper, after the tap that asked for it. */
    public class ControlsHandler extends Handler {
        public final SpinXNX_VideoPlayerActivity activity = SpinXNX_VideoPlayerActivity.this;

        public ControlsHandler() {
            // Bound to the main looper, so posted tasks run on the UI thread, where dialogs must
            // be built.
            super(Looper.getMainLooper());
        }

        /** Lists the actions for the video now playing; one such dialog at a time. */
        public class DialogTask implements Runnable {
            public final ControlsHandler parent = ControlsHandler.this;

            @Override
            public void run() {
                // A tap while the flag is still set does nothing.
                if (dialogShowing) {
                    return;
                }
                dialogShowing = true;
                // Reread here because playback may have moved to another item since onCreate or
                // the last pause.
                currentIndex = playerController.getCurrentWindowIndex();
                // The picked row's index goes straight to onAction.
                new AlertDialog.Builder(activity).setItems(R.array.player_actions, (d, which) -> onAction(which))
                        .setNegativeButton(R.string.player_cancel, new CancelDialogListener(activity))
                        .setOnDismissListener(new PlayerDismissListener(this)).show();
            }
        }
    }
}
