/*
 * FrameLayout that keeps the last native ad given to it and displays only that ad's headline in a
 * plain TextView.
 */
package ixvevo.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Native ad card: shows the held ad's headline.
 */
public class TemplateView extends FrameLayout {
    public UnifiedNativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        // Clearing the old children first means repeated calls replace the headline instead of
        // stacking views.
        removeAllViews();
        addView(headline);
    }
}
