/*
 * Runs when an action dialog reports it is done: it reaches the scan task's activity, hides any
 * interstitial, and opens the result screen carrying the size of the activity's duplicates list
 * and its toolbar title.
 */
package app.ui.duplicate;

import app.ads.nativead.ActionDialogs;

import ixvevo.hdvideoplayer.xvideoplayer.duplicate.SpinXNX_DuplicateActivity;
import ixvevo.hdvideoplayer.xvideoplayer.duplicate.SpinXNX_ResultActivity;

import android.content.Intent;

public class DuplicateResultListener implements ActionDialogs.ActionCallback {
   public final SpinXNX_DuplicateActivity.ScanTask owner;

   public DuplicateResultListener(SpinXNX_DuplicateActivity.ScanTask owner) {
      this.owner = owner;
   }

   @Override
   public void onDone() {
      // The interstitial, if one was made, is hidden before leaving so it does not stay over the
      // next screen.
      if (this.owner.activity.adHelper.interstitialAd != null) {
         this.owner.activity.adHelper.interstitialAd.hide();
      }
      Intent intent = new Intent(this.owner.activity.getApplicationContext(), SpinXNX_ResultActivity.class);
      intent.putExtra("value", this.owner.activity.duplicates.size());
      intent.putExtra("title_tool_bar", this.owner.activity.toolbarTitle);
      // Request code 200 lets the activity recognise this screen's reply when results come back.
      this.owner.activity.startActivityForResult(intent, 200);
   }
}
