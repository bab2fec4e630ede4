package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_MainActivity;

import android.view.View;

import c.b.c.i_2;

/**
 * Closes the given dialog; the activity argument is accepted but never stored.
 */
public class MainDismissListener implements View.OnClickListener {
       public final i_2 dialog;

       public MainDismissListener(SpinXNX_MainActivity activity, i_2 dialog1) {
           this.dialog = dialog1;
       }

       @Override
       public void onClick(View view) {
           this.dialog.dismiss();
       }

}
