/*
 * Runs on the io scheduler when SavedFragment subscribes. It gathers saved images, then saved
 * videos, copies them into the shared StatusFileLoader.savedStatusFiles and emits the combined
 * list.
 */
package app.status.ui;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

import app.status.model.StatusFile;
import app.media.status.StatusFileLoader;

/** Collects the saved images and videos and emits them as one list. */
public final class SavedLoadTask implements ObservableOnSubscribe {
    public final SavedFragment fragment;

    public SavedLoadTask(SavedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        SavedFragment fragment = this.fragment;

        try {
            // Images go in first, then videos. For example, 2 images and 3 videos give a five-item
            // list with the images at indexes 0 and 1.
            ArrayList statusFiles = new ArrayList();
            ArrayList<StatusFile> found = StatusFileLoader.getSavedImages(fragment.getContext());
            // If a loader returned null, calling isEmpty would throw NullPointerException, which
            // the catch below turns into an onError.
            if (!found.isEmpty()) {
                statusFiles.addAll(found);
            }

            found = StatusFileLoader.getSavedVideos(fragment.getContext());
            if (!found.isEmpty()) {
                statusFiles.addAll(found);
            }

            // Clear and then addAll, so the shared list holds only this load's result rather than
            // piling up across refreshes.
            StatusFileLoader.savedStatusFiles.clear();
            StatusFileLoader.savedStatusFiles.addAll(statusFiles);
            emitter.onNext(statusFiles);
        } catch (Throwable error) {
            emitter.onError(error);
        }

        emitter.onComplete();
    }
}
