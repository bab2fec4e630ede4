package app.status.ui;

import e.a.j.a_2;

/**
 * Stateless completion action, shared through INSTANCE.
 */
public final class NoOpRunnable3 implements a_2 {
    public static final NoOpRunnable3 INSTANCE = new NoOpRunnable3();

    @Override
    public final void run() {
        // nothing to do when the saved statuses stream completes
    }
}
