package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener with an empty onAdFailedToLoad override, so a failed load does nothing.
 */
public class HomeAdListener extends AdListener {
    public HomeAdListener(SpinXNX_DashBoardActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
