package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_MainActivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import c.b.c.i_2;

public class RateAppListener implements View.OnClickListener {
    public final SpinXNX_MainActivity activity;
    public final i_2 dialog;

    public RateAppListener(SpinXNX_MainActivity activity, i_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        try {
            Uri parse = Uri.parse("market://details?id=" + this.activity.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            // The flags combine the no-history, new-document and multiple-task intent flags, so
            // the store page opens outside this task's back stack.
            intent.addFlags(469762048);
            this.activity.startActivity(intent);
        } catch (Exception unused) {
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
