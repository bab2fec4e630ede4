package app.ads.nativead;

/**
 * Swallows load failures, so frameLayout keeps whatever it showed before.
 */
public final class NativeAdListener extends d.g.b.d.a.c_2 {

    @Override
    public void w(int errorCode) {

    }
}
