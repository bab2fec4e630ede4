package ixvevo.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Native ad card: shows the held ad's headline.
 */
public class TemplateView extends FrameLayout {
    public d.g.b.d.a.x.k_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(d.g.b.d.a.x.k_2 nativeAd) {
        this.nativeAd = nativeAd;
        TextView headline = new TextView(getContext());
        // e() is the ad's headline.
        headline.setText(nativeAd.e());
        removeAllViews();
        addView(headline);
    }
}
