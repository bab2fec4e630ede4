/*
 * Handles the buy button of a dialog from VideoFragment: it closes the dialog, then starts a
 * purchase of "buy_now" through the fragment's billing processor, using its context as the
 * Activity.
 */
package app.status.ui;

import android.app.Activity;
import android.view.View;

public class BuyNowClickListener implements View.OnClickListener {
    public final VideoFragment owner;
    public final androidx.appcompat.app.AlertDialog dialog;

    public BuyNowClickListener(VideoFragment videoFragment, androidx.appcompat.app.AlertDialog dialog) {
        this.owner = videoFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        VideoFragment owner = this.owner;
        owner.billingProcessor.purchase((Activity) owner.context, "buy_now");
    }
}
