package app.ads.nativead;

/**
 * Ignores banner load failures; the banner view stays in its layout.
 */
public final class NoOpAdListener extends d.g.b.d.a.c_2 {
    @Override
    public void w(int errorCode) {

    }
}
