package app.status.ui;

import e.a.j.b_2;

/**
 * Stateless, so the single INSTANCE is shared by every subscription.
 */
public final class NoOpErrorHandler implements b_2 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    @Override
    public final void a(Object error) {
        // errors of the recent statuses stream are ignored
    }
}
