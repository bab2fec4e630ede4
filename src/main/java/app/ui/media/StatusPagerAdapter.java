package app.ui.media;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.status.ui.RecentFragment;
import app.status.ui.RecentImagesFragment;
import app.status.ui.SavedFragment;

/**
 * The status saver's three pages: recent images (0), recent videos (1) and saved statuses (2).
 */
public class StatusPagerAdapter extends FragmentPagerAdapter {

    /** Only the current page is resumed, so a page reloads each time its tab is chosen. */
    public StatusPagerAdapter(Context context, FragmentManager fm, boolean flag) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new RecentImagesFragment();
        }
        return position == 1 ? new RecentFragment() : new SavedFragment();
    }

    @Override
    public int getCount() {
        return 3;
    }
}
