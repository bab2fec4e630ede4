/*
 * Dialog button handler that hides one video and closes the player. It reads the saved
 * private-folder list from AppPreferences as JSON and appends the video's parent folder and name.
 * It writes the list back, moves the file into the app's private folder, deletes the media store
 * row for the old path, then finishes the activity. The position indexes the activity's videoList,
 * so it must still point at a valid entry when the button is pressed.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;

import app.data.FolderEntry;
import app.media.status.AppPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class  DeleteVideoListener implements  DialogInterface.OnClickListener {
        public final SpinXNX_VideoPlayerActivity activity;
        public final int position;

        public DeleteVideoListener(SpinXNX_VideoPlayerActivity activity, int position) {
            this.activity = activity;
            this.position = position;
        }

        // remembers the original folder, moves the file into the private folder and removes it from the media store
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            List<FolderEntry> folderList = new ArrayList<>();

            String prefList = AppPreferences.getInstance(activity).getPrivateFolderList();

            // An empty string means no list has been saved yet, so the fresh empty ArrayList is
            // used instead of parsing.
            if (!prefList.equalsIgnoreCase("")) {
                folderList = (List<FolderEntry>) new com.google.gson.Gson().fromJson(prefList, new com.google.gson.reflect.TypeToken<ArrayList<FolderEntry>>() {
                }.getType());
            }

            File privateFolder = new File(activity.getExternalFilesDir(activity.getResources().getString(R.string.private_folder_name)) + "");
            File fileToMove = new File(this.activity.videoList.get(this.position).path);
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The entry is saved before the move. Because exceptions from moveFile are only
            // printed, the entry is kept even when the move throws.
            folderList.add(new FolderEntry(fileToMove.getParent(), this.activity.videoList.get(this.position).name));
            AppPreferences.getInstance(this.activity).setPrivateFolderList(gson.toJson(folderList).toString());
            try {
                this.activity.moveFile(fileToMove, privateFolder);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The delete matches media store rows whose DATA column equals the file's old absolute
            // path.
            String selection = MediaStore.Files.FileColumns.DATA + "=?";
            String[] selectionArgs = new String[]{fileToMove.getAbsolutePath()};
            ContentResolver contentResolver = this.activity.getContentResolver();
            Uri filesUri = MediaStore.Files.getContentUri("external");
            contentResolver.delete(filesUri, selection, selectionArgs);
            // The same delete runs again only while a file still exists at the old path.
            if (fileToMove.exists()) {
                contentResolver.delete(filesUri, selection, selectionArgs);
            }
            this.activity.finish();
        }

}
