package app.status.ui;

import io.reactivex.functions.Action;

/**
 * Stateless completion action, shared through INSTANCE.
 */
public final class NoOpRunnable3 implements Action {
    public static final NoOpRunnable3 INSTANCE = new NoOpRunnable3();

    @Override
    public final void run() {
        // nothing to do when the saved statuses stream completes
    }
}
