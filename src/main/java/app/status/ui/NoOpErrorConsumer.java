package app.status.ui;

import e.a.j.b_2;

/**
 * Stateless error consumer, shared through INSTANCE.
 */
public final class NoOpErrorConsumer implements b_2 {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void a(Object error) {
        // errors of the saved statuses stream are ignored
    }
}
