package app.lib.common.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener of the lock screens: it reacts to no ad event; the banner shows itself once
 * loaded and a failed load leaves its container empty.
 */
public class AdListenerAdapter extends AdListener {
    public AdListenerAdapter(Activity activity) {
    }
}
