/*
 * Click handler that only dismisses the dialog it was given; the activity argument is accepted but
 * not stored.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_MainActivity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class MainDialogDismissListener implements View.OnClickListener {
       public final AlertDialog dialog;

       public MainDialogDismissListener(SpinXNX_MainActivity activity, AlertDialog dialog) {
           this.dialog = dialog;
       }

       @Override
       public void onClick(View view) {
           this.dialog.dismiss();
       }

}
