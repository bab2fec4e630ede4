/*
 * Gathers status videos for RecentFragment when subscribed. It merges regular and business status
 * videos from StatusFileLoader into the shared cachedStatusFiles list. Unlike the image loader, it
 * emits only the regular status videos, while the cache holds both kinds.
 */
package app.status.ui;

import app.status.model.StatusFile;
import app.media.status.StatusFileLoader;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public final class StatusVideosLoader implements ObservableOnSubscribe {
    public final RecentFragment fragment;

    public StatusVideosLoader(RecentFragment recentFragment) {
        this.fragment = recentFragment;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        RecentFragment recentFragment = this.fragment;

            try {
                ArrayList allVideos = new ArrayList<>();
                ArrayList<StatusFile> statusVideos = StatusFileLoader.getStatusVideos(recentFragment.getContext());
                if (!statusVideos.isEmpty()) {
                    allVideos.addAll(statusVideos);
                }
                ArrayList<StatusFile> businessStatusVideos = StatusFileLoader.getBusinessStatusVideos(recentFragment.getContext());
                if (!businessStatusVideos.isEmpty()) {
                    allVideos.addAll(businessStatusVideos);
                }
                // The cache is cleared first, so it holds only this load's videos.
                StatusFileLoader.cachedStatusFiles.clear();
                
                    StatusFileLoader.cachedStatusFiles.addAll(allVideos);
                
                // Example: 3 regular and 2 business videos leave 5 in the cache, but the emitted
                // list has 3.
                emitter.onNext(statusVideos);
            } catch (Throwable error) {
                emitter.onError(error);
            }

        // Also reached after onError, where the emitter ignores it.
        emitter.onComplete();
    }
}
