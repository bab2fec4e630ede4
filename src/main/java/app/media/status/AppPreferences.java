package app.media.status;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored settings, kept in the default shared preferences.
 */
public class AppPreferences {
    public static AppPreferences instance;
    public final SharedPreferences preferences;

    private AppPreferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Writes "block_ads", the switch every ad gate reads: true (its default) lets ads run.
     */
    public void setAdsEnabled(Boolean enabled) {
        preferences.edit().putBoolean("block_ads", enabled).apply();
    }

    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context.getApplicationContext());
        }
        return instance;
    }

    /** Timeline view: true shows list rows (default), false a grid. */
    public Boolean isListView() {
        return preferences.getBoolean("list_view", true);
    }

    public void setListView(Boolean listView) {
        preferences.edit().putBoolean("list_view", listView).apply();
    }

    /** Timeline sort: 0 name, 1 date taken (default), 2 size, 3 number. */
    public int getSortMode() {
        return preferences.getInt("sort_mode", 1);
    }

    public void setSortMode(int mode) {
        preferences.edit().putInt("sort_mode", mode).apply();
    }

    /** Timeline sort direction; descending (newest, largest first) by default. */
    public boolean isAscending() {
        return preferences.getBoolean("ascending", false);
    }

    public void setAscending(boolean ascending) {
        preferences.edit().putBoolean("ascending", ascending).apply();
    }

    /** Records that a video was opened, and its title. */
    public void saveLastPlayed(Boolean played, String title) {
        preferences.edit().putBoolean("last_played", played).putString("last_played_title", title).apply();
    }

    /** Marks that the user asked to hide videos behind the lock screen. */
    public void hideVideos() {
        preferences.edit().putBoolean("hide_videos", true).apply();
    }

    /** Player orientation: 0 Sensor (default), 1 Landscape, 2 Portrait. */
    public int getOrientation() {
        return preferences.getInt("orientation", 0);
    }

    public void setOrientation(int orientation) {
        preferences.edit().putInt("orientation", orientation).apply();
    }

    /** Resume on open: 0 Yes, 1 No, 2 Ask at Startup (default). */
    public int getResumeMode() {
        return preferences.getInt("resume_mode", 2);
    }

    public void setResumeMode(int mode) {
        preferences.edit().putInt("resume_mode", mode).apply();
    }


    /** JSON list of the FolderEntry records of videos moved to the recycler folder. */
    public String getRecyclerData() {
        return preferences.getString("recycler_data", "");
    }

    public void setRecyclerData(String json) {
        preferences.edit().putString("recycler_data", json).apply();
    }

    /** JSON list of the FolderEntry records of videos moved to the private folder. */
    public String getPrivateFolderList() {
        return preferences.getString("private_folder_list", "");
    }

    public void setPrivateFolderList(String json) {
        preferences.edit().putString("private_folder_list", json).apply();
    }
}
