package app.ads.nativead;

import d.g.b.d.a.t;

/**
 * The overridden callback is empty, so video events are ignored.
 */
public final class FrameVideoLifecycleCallback extends t.a_2 {
    @Override
    public void a() {
    }
}
