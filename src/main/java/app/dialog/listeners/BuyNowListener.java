/*
 * Click handler that first closes the given dialog and then starts a purchase of the "buy_now"
 * product through the main activity's billing processor, with the activity passed as the launching
 * context.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_MainActivity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class BuyNowListener implements View.OnClickListener {
    public final SpinXNX_MainActivity activity;
    public final AlertDialog dialog;

    public BuyNowListener(SpinXNX_MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.billingProcessor.purchase(this.activity, "buy_now");
    }
}
