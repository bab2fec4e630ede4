/*
 * A single shared Action whose run does nothing, for hooks that need no work.
 */
package app.status.ui;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
