/*
 * Ad listener for the timeline list whose load-failure callback is empty. The activity argument is
 * not used.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_TimelineListActivity;

import com.google.android.gms.ads.AdListener;

public class TimelineAdListener extends AdListener {
    public TimelineAdListener(SpinXNX_TimelineListActivity timelineListActivity) {
    }
    @Override
    public void onAdFailedToLoad(int i) {
    }
}
