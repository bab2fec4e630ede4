// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

/**
 * SDK entry: initialization finishes at once, reported on the main looper like the real SDK.
 */
public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections.emptyMap()));
    }

    /** Told when initialization is done; the stand-in has no mediation adapters to report. */
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Map<String, Object> adapterStatus);
    }
}
