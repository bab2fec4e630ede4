package app.status.ui;

import e.a.c_2;
import e.a.k.e.a.b_2;

import java.util.ArrayList;

import app.video.player.model.StatusFile;
import app.media.status.StatusFileLoader;

/** Collects the saved images and videos and emits them as one list. */
public final class SavedLoadTask implements e.a.d_2 {
    /**
     * Lists saved images and videos and emits them as one list.
     */
    public final SavedFragment fragment;

    public SavedLoadTask(SavedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(c_2 emitter) {
        SavedFragment fragment = this.fragment;

        try {
            ArrayList statusFiles = new ArrayList();
            // Images are added before videos, so the emitted list has all images first.
            ArrayList<StatusFile> found = StatusFileLoader.getSavedImages(fragment.i());
            if (!found.isEmpty()) {
                statusFiles.addAll(found);
            }

            found = StatusFileLoader.getSavedVideos(fragment.i());
            if (!found.isEmpty()) {
                statusFiles.addAll(found);
            }

            // The shared cache is cleared and refilled, so it matches the emitted list exactly.
            StatusFileLoader.savedStatusFiles.clear();
            StatusFileLoader.savedStatusFiles.addAll(statusFiles);
            ((b_2.a_2) emitter).e(statusFiles);
        } catch (Throwable error) {
            ((b_2.a_2) emitter).c(error);
        }

        ((b_2.a_2) emitter).b();
    }
}
