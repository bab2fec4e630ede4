package app.status.ui;

import io.reactivex.functions.Action;

/**
 * Stateless completion action, shared through INSTANCE.
 */
public final class SavedStatusesCompleteAction implements Action {
    public static final SavedStatusesCompleteAction INSTANCE = new SavedStatusesCompleteAction();

    @Override
    public final void run() {
        // nothing to do when the saved statuses stream completes
    }
}
