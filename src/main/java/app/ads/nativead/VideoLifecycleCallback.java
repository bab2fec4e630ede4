package app.ads.nativead;

import d.g.b.d.a.t;

/**
 * a() is overridden with an empty body, so that event does nothing.
 */
public final class VideoLifecycleCallback extends t.a_2 {
    @Override
    public void a() {
    }
}
