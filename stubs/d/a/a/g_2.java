// Stand-in for afollestad material-dialogs 0.9.x MaterialDialog (d.a.a.g_2 in the code) with its
// Builder (g_2.a_2).
package d.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

import ui.dialogs.PreferenceDialog;

/**
 * A dialog built from a Builder: m is the builder, and the builder's n is the custom view that
 * the dialog shows.
 */
public class g_2 extends PreferenceDialog {
    public final a_2 m;

    public g_2(a_2 builder) {
        super(builder.context);
        this.m = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder.n != null) {
            setContentView(builder.n);
        }
    }

    /**
     * The builder; a(layout, wrapInScrollView) is customView.
     */
    public static class a_2 {
        public final Context context;
        public View n;

        public a_2(Context context) {
            this.context = context;
        }

        /** Inflates the layout as the dialog's custom view, inside a ScrollView if asked. */
        public a_2 a(int layoutRes, boolean wrapInScrollView) {
            n = LayoutInflater.from(context).inflate(layoutRes, null);
            if (wrapInScrollView) {
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(n);
                n = scrollView;
            }
            return this;
        }
    }
}
