/*
 * Builds a dialog whose only content is an indeterminate progress bar, tinted with the colour
 * passed to the constructor.
 */
package app.ads.nativead;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * Small modal spinner in the accent colour, shown while an ad loads.
 */
public class LoadingDialog extends Dialog {
    public final int accentColor;

    public LoadingDialog(Context context, int accentColor) {
        super(context);
        this.accentColor = accentColor;
        // With setCancelable(false), neither back presses nor outside taps close the dialog, so
        // the caller has to dismiss it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(accentColor));
        setContentView(progressBar);
    }
}
