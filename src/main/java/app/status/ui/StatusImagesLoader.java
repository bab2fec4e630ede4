/*
 * Gathers status images for RecentImagesFragment when its observable is subscribed. It merges
 * regular and business statuses from StatusFileLoader, replaces the shared
 * StatusFileLoader.statusFiles list with the result, and emits the merged list once.
 */
package app.status.ui;

import app.status.model.StatusFile;
import app.media.status.StatusFileLoader;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public final class StatusImagesLoader implements ObservableOnSubscribe {
    public final RecentImagesFragment fragment;

    @Override
    public final void subscribe(ObservableEmitter emitter) {

            RecentImagesFragment recentImagesFragment = this.fragment;

            try {
                ArrayList allStatuses = new ArrayList<>();
                ArrayList<StatusFile> statuses = StatusFileLoader.getStatuses(recentImagesFragment.getContext());
                // Example: 4 regular and 2 business statuses give one list of 6, with the regular
                // ones first.
                if (!statuses.isEmpty()) {
                    allStatuses.addAll(statuses);
                }
                ArrayList<StatusFile> businessStatuses = StatusFileLoader.getBusinessStatuses(recentImagesFragment.getContext());
                if (!businessStatuses.isEmpty()) {
                    allStatuses.addAll(businessStatuses);
                }
                // Clearing before adding keeps the shared list equal to the latest load rather
                // than growing on each refresh.
                StatusFileLoader.statusFiles.clear();

                StatusFileLoader.statusFiles.addAll(allStatuses);

                emitter.onNext(allStatuses);
            } catch (Throwable error) {
                emitter.onError(error);

        }
        // onComplete runs after an error as well; once onError has been called, the emitter
        // ignores it.
        emitter.onComplete();
    }

    public StatusImagesLoader(RecentImagesFragment recentImagesFragment) {
        this.fragment = recentImagesFragment;
    }
}
