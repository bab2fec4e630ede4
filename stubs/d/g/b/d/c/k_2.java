// Stand-in for Google Mobile Ads (play-services-ads): no ad is ever served.
package d.g.b.d.c;

import android.util.Log;

import java.util.Objects;

/**
 * SDK checks and logging: p() is checkNotNull, O2() logs a warning, I2() an error.
 */
public class k_2 {

    public static void p(Object reference, String message) {
        Objects.requireNonNull(reference, message);
    }

    public static void O2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void I2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
