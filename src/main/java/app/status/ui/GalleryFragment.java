/*
 * Loads the distinct image buckets from the media store into two parallel lists, ids and names,
 * with matching indexes, and lists the names. Tapping position n starts the album screen with the
 * id at index n under "Key_FolderID".
 */
package app.status.ui;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_AlbumActivity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Gallery tab of the dashboard: lists the device's image folders (media store buckets), newest
 * first; a folder opens its album.
 */
public class GalleryFragment extends Fragment {
    public final ArrayList<Integer> folderIds = new ArrayList<>();
    public final ArrayList<String> folderNames = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_affirmation, container, false);
        // Runs before the adapter is built, so the adapter sees the filled names. The lists are
        // cleared and refilled each time the view is created.
        loadFolders();
        ListView list = view.findViewById(R.id.list_folders);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, folderNames));
        // The position indexes folderIds directly, which works because the adapter shows
        // folderNames in the same order.
        list.setOnItemClickListener((parent, item, position, id) -> startActivity(new Intent(getActivity(), SpinXNX_AlbumActivity.class)
                .putExtra("Key_FolderID", folderIds.get(position))));
        return view;
    }

    /** One entry per folder holding images, in the order of each folder's newest image. */
    public void loadFolders() {
        folderIds.clear();
        folderNames.clear();
        Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            // Rows arrive newest image first, so a bucket's first row fixes its place and later
            // rows with a seen id are skipped. Example: bucket ids read as 7, 3, 7 give [7, 3].
            if (!folderIds.contains(cursor.getInt(0))) {
                folderIds.add(cursor.getInt(0));
                folderNames.add(cursor.getString(1));
            }
        }
        cursor.close();
    }
}
