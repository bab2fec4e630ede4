// Stand-in for kabouzeid app-theme-helper's com.kabouzeid.appthemehelper.ThemeStore.
package com.kabouzeid.appthemehelper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import ixvevo.hdvideoplayer.xvideoplayer.R;

/**
 * The app's theme colours.
 */
public final class ThemeStore {
    private ThemeStore() {
    }

    /** The status bar colour: colorPrimaryDark. */
    public static int statusBarColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimaryDark);
    }
}
