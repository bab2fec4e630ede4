/*
 * Ad listener for the duplicate screen that keeps no reference to its activity and ignores a
 * failed load.
 */
package app.ui.duplicate;

import ixvevo.hdvideoplayer.xvideoplayer.duplicate.SpinXNX_DuplicateActivity;

import com.google.android.gms.ads.AdListener;

public class DuplicateAdListener extends AdListener {
   public DuplicateAdListener(SpinXNX_DuplicateActivity activity) {
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
   }
}
