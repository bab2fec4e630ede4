/*
 * Closes the given dialog on click. The VideoFragment argument is accepted but not stored.
 */
package app.status.ui;

import android.view.View;

public class DismissDialogClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissDialogClickListener(VideoFragment videoFragment, androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
