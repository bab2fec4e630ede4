package app.status.ui;

import io.reactivex.functions.Consumer;

/**
 * Stateless, so the single INSTANCE is shared by every subscription.
 */
public final class NoOpErrorHandler implements Consumer {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    @Override
    public final void accept(Object error) {
        // errors of the recent statuses stream are ignored
    }
}
