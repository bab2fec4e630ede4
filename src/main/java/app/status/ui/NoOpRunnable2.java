package app.status.ui;

import io.reactivex.functions.Action;

/**
 * Completion callback that does no work.
 */
public final class NoOpRunnable2 implements Action {
    public static final NoOpRunnable2 INSTANCE = new NoOpRunnable2();

    @Override
    public final void run() {
    }
}
