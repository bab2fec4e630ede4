/*
 * Click handler that only dismisses the given dialog; the activity passed to the constructor is
 * ignored.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_MainActivity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class MainDismissListener implements View.OnClickListener {
       public final AlertDialog dialog;

       public MainDismissListener(SpinXNX_MainActivity activity, AlertDialog dialog) {
           this.dialog = dialog;
       }

       @Override
       public void onClick(View view) {
           this.dialog.dismiss();
       }

}
