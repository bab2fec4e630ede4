package app.model.equalizer;

import android.media.audiofx.Virtualizer;

/**
 * Holds one shared virtualizer (the tone effect) on the output mix for the whole app, made on
 * first use; where the device has none, setting the strength does nothing.
 */
public class ToneController {
    public static Virtualizer virtualizer;

    /**
     * Sets the effect strength, 0..1000; for example 1000 is the strongest.
     */
    public static void setStrength(int strength) {
        try {
            if (virtualizer == null) {
                // Session 0 is the output mix, so the effect reaches whatever the app plays.
                virtualizer = new Virtualizer(0, 0);
                virtualizer.setEnabled(true);
            }
            virtualizer.setStrength((short) strength);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
