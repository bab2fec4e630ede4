package app.lib.common.helper;

import android.content.Context;

import app.ads.nativead.AdsHelper;

/**
 * The lock's key-value store: the same "APP_Calculatorlock" preferences file as AdsHelper.
 */
public class SpinXNX_Database {

    /** The stored value, or "" when the key was never saved. */
    public static String getString(Context context, String key) {
        return AdsHelper.getPreference(context, key);
    }

    public static void putString(Context context, String key, String value) {
        AdsHelper.savePreference(context, key, value);
    }
}
