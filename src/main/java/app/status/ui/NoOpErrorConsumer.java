package app.status.ui;

import io.reactivex.functions.Consumer;

/**
 * Stateless error consumer, shared through INSTANCE.
 */
public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Object error) {
        // errors of the saved statuses stream are ignored
    }
}
