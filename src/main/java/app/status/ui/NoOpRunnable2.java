package app.status.ui;

import e.a.j.a_2;

/**
 * Completion callback that does no work.
 */
public final class NoOpRunnable2 implements a_2 {
    public static final NoOpRunnable2 INSTANCE = new NoOpRunnable2();

    @Override
    public final void run() {
        // Only touches the fragment's static field
        int unused = RecentFragment.DEFAULT_VALUE;
    }
}
