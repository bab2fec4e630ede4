package app.model.equalizer;

/**
 * Holds one shared bass boost on the output mix for the whole app, made on first use; where the
 * device has none, setting the strength does nothing.
 */
public class BassBoost {
    public static android.media.audiofx.BassBoost bassBoost;

    /**
     * Sets the boost strength, 0..1000; for example 1000 is the strongest.
     */
    public static void setStrength(short strength) {
        try {
            if (bassBoost == null) {
                // Session 0 is the output mix, so the boost reaches whatever the app plays.
                bassBoost = new android.media.audiofx.BassBoost(0, 0);
                bassBoost.setEnabled(true);
            }
            bassBoost.setStrength(strength);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
