/*
 * Ad listener for the main screen that stores nothing from its activity and acts on neither a load
 * nor a failure.
 */
package app.ui.duplicate;

import ixvevo.hdvideoplayer.xvideoplayer.duplicate.SpinXNX_MainActivity;

import com.google.android.gms.ads.AdListener;

public class MainAdListener extends AdListener {
   public MainAdListener(SpinXNX_MainActivity activity) {
   }

   @Override
   public void onAdLoaded() {
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
   }
}
