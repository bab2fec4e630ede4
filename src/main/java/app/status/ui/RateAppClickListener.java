/*
 * Handles a rate button in a dialog from VideoFragment: it closes the dialog and opens this app's
 * store page. It tries a market: link first and falls back to the Play Store web address if
 * starting that link fails.
 */
package app.status.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RateAppClickListener implements View.OnClickListener {
    public final VideoFragment owner;
    public final androidx.appcompat.app.AlertDialog dialog;

    public RateAppClickListener(VideoFragment videoFragment, androidx.appcompat.app.AlertDialog dialog) {
        this.owner = videoFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        try {
            Uri uri = Uri.parse("market://details?id=" + this.owner.context.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // NEW_TASK with MULTIPLE_TASK opens the store in a separate task instead of on top of
            // this app's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.owner.startActivity(intent);
        } catch (Exception e) {
            // Any failure above, such as no app handling market: links, leads to the web page. A
            // second failure is only printed.
            try {
                this.owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.owner.context.getPackageName())));
            } catch (Exception inner) {
                inner.printStackTrace();
            }
        }
    }
}
