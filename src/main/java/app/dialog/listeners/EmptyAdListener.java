/*
 * Ad listener whose load-failure callback does nothing. The other AdListener callbacks keep their
 * inherited behaviour.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_StartActivity;

import com.google.android.gms.ads.AdListener;

public class EmptyAdListener extends AdListener {
    public EmptyAdListener(SpinXNX_StartActivity startActivity) {
    }
    @Override
    public void onAdFailedToLoad(int i) {
    }
}
