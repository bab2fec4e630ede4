/*
 * Finds video files with identical content under external storage and lists them in groups.
 * onCreate sets up the toolbar, the list and an optional banner, then starts ScanTask. The task
 * walks the storage tree and groups files by byte comparison in the background. onPostExecute
 * either opens SpinXNX_NoFileActiviy when nothing matched or shows the groups and wires the delete
 * button. Delete removes each ticked file, records the ones removed in duplicates, and shows an
 * interstitial whose listener is given the task.
 */
package ixvevo.hdvideoplayer.xvideoplayer.duplicate;

import app.ads.nativead.ActionDialogs;
import app.ads.nativead.AdsHelper;
import app.dialog.listeners.BaseThemedActivity;
import app.ui.duplicate.DuplicateAdListener;
import app.ui.duplicate.DuplicateResultListener;
import app.ui.duplicate.adapter.LayoutType;
import app.ui.duplicate.adapter.SectionAdapter;
import app.ui.duplicate.model.FileItem;
import app.ui.duplicate.model.FolderItem;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Scans the device's videos for identical files and lists each group; the ticked files can be
 * deleted.
 */
public class SpinXNX_DuplicateActivity extends BaseThemedActivity {
    /** The files removed by the last delete. */
    public ArrayList<FileItem> duplicates = new ArrayList<>();
    public String toolbarTitle = "Duplicate Videos";
    /** Gives DuplicateResultListener the interstitial of ActionDialogs. */
    public ActionDialogs adHelper = new ActionDialogs();
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_duplicate);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(toolbarTitle);
        setSupportActionBar(toolbar);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("block_ads", true)) {
            AdsHelper.loadBannerAd(this, findViewById(R.id.adsfrm));
            // The ad listener is attached to the static AdsHelper.bannerAd after the banner load
            // is started.
            AdsHelper.bannerAd.setAdListener(new DuplicateAdListener(this));
        }
        // The scan runs on a background thread; the task holds this activity for its results.
        new ScanTask(this).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the result screen ends the finder's list, whose files are gone.
        if (requestCode == 200) {
            finish();
        }
    }

    /**
     * Finds the videos under external storage that have the same content, as one FolderItem per
     * group; none found leads to SpinXNX_NoFileActiviy.
     */
    public static class ScanTask extends AsyncTask<Void, Void, ArrayList<FolderItem>> {
        public final SpinXNX_DuplicateActivity activity;

        public ScanTask(SpinXNX_DuplicateActivity activity) {
            this.activity = activity;
        }

        @Override
        public ArrayList<FolderItem> doInBackground(Void... voids) {
            ArrayList<File> videos = new ArrayList<>();
            collect(Environment.getExternalStorageDirectory(), videos);
            ArrayList<FolderItem> sections = new ArrayList<>();
            while (!videos.isEmpty()) {
                File first = videos.remove(0);
                FolderItem section = null;
                for (int i = 0; i < videos.size(); i++) {
                    File other = videos.get(i);
                    try {
                        // Files are compared byte for byte. A pair that cannot be read is treated
                        // as different.
                        if (!FileUtils.contentEquals(first, other)) {
                            continue;
                        }
                    } catch (IOException e) {
                        continue;
                    }
                    // A group is created at the first match only, so a file with no copy produces
                    // no section.
                    if (section == null) {
                        section = new FolderItem();
                        section.title = first.getName();
                        section.items = new ArrayList<>();
                        section.items.add(fileItem(first));
                        sections.add(section);
                    }
                    // Removing at i shifts the next file into slot i, so i is stepped back to
                    // check it.
                    section.items.add(fileItem(videos.remove(i--)));
                }
            }
            return sections;
        }

        @Override
        public void onPostExecute(ArrayList<FolderItem> sections) {
            // With no groups, the no-file screen opens and this one closes.
            if (sections.isEmpty()) {
                activity.startActivity(new Intent(activity, SpinXNX_NoFileActiviy.class));
                activity.finish();
                return;
            }
            activity.recyclerView.setAdapter(new SectionAdapter(activity, LayoutType.LINEAR_VERTICAL, sections));
            // The delete button is wired only once scan results exist.
            activity.findViewById(R.id.btnDelete).setOnClickListener(v -> {
                activity.duplicates.clear();
                for (FolderItem section : sections) {
                    for (FileItem item : section.items) {
                        // Only ticked files whose delete succeeded are recorded; a failed delete
                        // leaves the file out of duplicates.
                        if (item.checked && item.file.delete()) {
                            activity.duplicates.add(item);
                        }
                    }
                }
                // The result listener receives this task, and through it the activity and its
                // duplicates list.
                ActionDialogs.showInterstitial(activity, new DuplicateResultListener(this));
            });
        }

        static void collect(File dir, ArrayList<File> videos) {
            // listFiles returns null for an unreadable directory, which is then skipped.
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    collect(file, videos);
                } else if (AdsHelper.isVideoFile(file.getName())) {
                    videos.add(file);
                }
            }
        }

        static FileItem fileItem(File file) {
            FileItem item = new FileItem();
            item.file = file;
            return item;
        }
    }
}
