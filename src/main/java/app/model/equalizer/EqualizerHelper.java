/*
 * Wraps one Equalizer kept in a static field, so code anywhere can read and change it.
 * createEqualizer must run first for an audio session. Until it succeeds, every getter returns a
 * fallback (0, null or a single space) and every setter does nothing. On creation it restores the
 * preset saved under "spinner_position", or, when that index is past the equalizer's presets, each
 * band's level saved under "level" plus the band number. addPresetOptions builds the picker rows
 * from the same equalizer.
 */
package app.model.equalizer;

import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;

import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;

import app.model.Option;

import java.util.List;

public class EqualizerHelper {
    public static Equalizer equalizer;
    public static short currentPreset = 0;

    public static void createEqualizer(int audioSession) {
        // Any earlier instance is released before a new one is built, so only one equalizer holds
        // the effect at a time.
        Equalizer current = equalizer;
        if (current != null) {
            current.release();
            equalizer = null;
        }
        try {
            equalizer = new Equalizer(0, audioSession);
            // Example: a saved position of 3 with 5 presets applies preset 3. A saved 5, the index
            // of the custom row, falls through to restoring each band.
            currentPreset = (short) SpinXNX_MainAppController.preferences.getInt("spinner_position", 0);
            if (currentPreset < equalizer.getNumberOfPresets()) {
                usePreset(currentPreset);
                return;
            }
            // No stored preset applies, so restore each band's saved level
            for (short band = 0; band < equalizer.getNumberOfBands(); band = (short) (band + 1)) {
                setBandLevel(band, (short) SpinXNX_MainAppController.preferences.getInt("level" + band, 0));
            }
        } catch (Exception exception) {
            // If the constructor throws, equalizer stays null and the getters return their
            // fallbacks. Any failure is only printed.
            exception.printStackTrace();
        }
    }

    /**
     * Only stores the level, keyed "level" plus the band, for the next createEqualizer; it does
     * not change the live equalizer, and it saves nothing when no equalizer exists.
     */
    public static void saveBandLevel(int band, int level) {
        if (equalizer == null) {
            return;
        }
        SharedPreferences.Editor editor = SpinXNX_MainAppController.preferences.edit();
        editor.putInt("level" + band, level);
        editor.apply();
    }

    public static short getBandLevel(short band) {
        // Each getter copies the static field into a local, so the null check and the call use the
        // same instance.
        Equalizer current = equalizer;
        return current == null ? 0 : current.getBandLevel(band);
    }

    /**
     * Returns the minimum and maximum band level, or null before creation, so callers must check
     * for null.
     */
    public static short[] getBandLevelRange() {
        Equalizer current = equalizer;
        if (current != null) {
            return current.getBandLevelRange();
        }
        return null;
    }

    public static int getCenterFreq(short band) {
        Equalizer current = equalizer;
        return current != null ? current.getCenterFreq(band) : 0;
    }

    public static short getNumberOfBands() {
        Equalizer current = equalizer;
        return current != null ? current.getNumberOfBands() : 0;
    }

    public static String getPresetName(short preset) {
        Equalizer current = equalizer;
        return current != null ? current.getPresetName(preset) : " ";
    }

    public static short getNumberOfPresets() {
        Equalizer current = equalizer;
        return current != null ? current.getNumberOfPresets() : 0;
    }

    public static void setBandLevel(short band, short level) {
        Equalizer current = equalizer;
        if (current != null) {
            current.setBandLevel(band, level);
        }
    }

    public static void usePreset(short preset) {
        Equalizer current = equalizer;
        // Negative indexes are ignored. currentPreset is set before the call, so it keeps the new
        // index even if usePreset throws.
        if (current != null && preset >= 0) {
            try {
                currentPreset = preset;
                current.usePreset(preset);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Fills the preset rows: the equalizer's own presets, then the custom entry; the row stored
     * under "spinner_position" is ticked.
     */
    public static void addPresetOptions(List<Option> options, String customName) {
        short presets = getNumberOfPresets();
        // The ticked row is read from defaultPrefs.
        int selected = SpinXNX_MainAppController.defaultPrefs.getInt("spinner_position", 0);
        // Runs one step past the last preset so that the extra row is the custom entry. With 3
        // presets, rows 0 to 2 get preset names, row 3 gets customName, and a stored 3 ticks the
        // custom row.
        for (short preset = 0; preset <= presets; preset++) {
            options.add(new Option(preset < presets ? getPresetName(preset) : customName, preset == selected));
        }
    }
}
