package app.status.ui;

import e.a.j.a_2;

/**
 * Completion callback that does no work.
 */
public final class NoOpRunnable implements a_2 {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        // Only touches the fragment's static field
        int unused = RecentImagesFragment.DEFAULT_VALUE;
    }
}
