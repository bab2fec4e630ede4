package app.ads.nativead;

/**
 * Ignores load failures, so a failed native load leaves the card untouched.
 */
public final class SilentAdListener extends d.g.b.d.a.c_2 {

    @Override
    public void w(int errorCode) {

    }
}
