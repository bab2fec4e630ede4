/*
 * Confirms deletion of a video, taking one of two paths chosen by the activity's moveToRecycler
 * flag. In recycler mode it appends the current video's folder and name to a JSON list kept in
 * AppPreferences, moves the file into the app's recycler folder and removes its MediaStore row.
 * Otherwise it deletes the file at the given index and removes its row. Either way the player
 * activity then finishes.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.data.FolderEntry;
import app.media.status.AppPreferences;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final SpinXNX_VideoPlayerActivity activity;
    /**
     * Position in activity.videoList used only by the direct-delete branch; the recycler branch
     * reads activity.currentIndex instead.
     */
    public final int index;
    public DeleteConfirmListener(SpinXNX_VideoPlayerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.moveToRecycler) {

            String mRecyclerData = AppPreferences.getInstance(activity).getRecyclerData();
            List<FolderEntry> folderEntries = new ArrayList<FolderEntry>();
            // An empty stored string means there are no entries yet, so the list stays empty
            // instead of being parsed. The TypeToken lets Gson build FolderEntry objects rather
            // than generic maps.
            if(!mRecyclerData.equalsIgnoreCase("")) {
                Type type = new com.google.gson.reflect.TypeToken<ArrayList<FolderEntry>>() {
                }.getType();
                folderEntries = (List<FolderEntry>) new com.google.gson.Gson().fromJson(mRecyclerData, type);
            }
            File dest = new File(String.valueOf(activity.getExternalFilesDir(activity.getResources().getString(R.string.recycler_folder_name))));
            File src = new File(activity.videoList.get(activity.currentIndex).path);

            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The entry records the original parent folder and the video name, and it is saved
            // before the move is attempted.
            folderEntries.add(new FolderEntry(src.getParent(), activity.videoList.get(activity.currentIndex).name));
            AppPreferences.getInstance(activity).setRecyclerData(gson.toJson(folderEntries).toString());

            // A failed move is only printed, and the code still goes on to the MediaStore cleanup.
            try {
                activity.moveFile(
                        src,
                        dest
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
            String DELETION = src.getAbsolutePath();
            String[] projection = new String[]{DELETION};

            ContentResolver resolver = activity.getContentResolver();
            Uri uri = MediaStore.Files.getContentUri("external");

            // Removes the media index row whose DATA column equals the original path. A second
            // delete runs only if a file still exists at that path.
            resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", projection);
            if (src.exists()) {
                resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", projection);
            }
        } else {
            File holder = new File(activity.videoList.get(index).path);
            holder.delete();
            String DELETION = holder.getAbsolutePath();
            String[] projection = new String[]{DELETION};

            ContentResolver resolver = activity.getContentResolver();
            Uri uri = MediaStore.Files.getContentUri("external");

            resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", projection);
            if (holder.exists()) {
                resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", projection);
            }
        }
        activity.finish();
    }
}
