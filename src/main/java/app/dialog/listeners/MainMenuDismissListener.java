package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_MainActivity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the given dialog; the activity argument is ignored.
 */
public class MainMenuDismissListener implements View.OnClickListener {
       public final AlertDialog dialog;

       public MainMenuDismissListener(SpinXNX_MainActivity activity, AlertDialog dialog1) {
           this.dialog = dialog1;
       }

       @Override
       public void onClick(View view) {
           this.dialog.dismiss();
       }

}
