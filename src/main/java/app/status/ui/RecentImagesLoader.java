package app.status.ui;

import app.entity.StatusFile;
import app.media.status.StatusFileLoader;

import e.a.c_2;
import e.a.k.e.a.b_2;

import java.util.ArrayList;

/**
 * Gathers normal and business status videos into the shared cache.
 */
public final class RecentImagesLoader implements e.a.d_2 {
    public final RecentFragment fragment;

    public RecentImagesLoader(RecentFragment recentFragment) {
        this.fragment = recentFragment;
    }

    @Override
    public final void a(c_2 emitter) {
        RecentFragment recentFragment = this.fragment;

            try {
                ArrayList arrayList = new ArrayList<>();
                ArrayList<StatusFile> statusVideos = StatusFileLoader.getStatusVideos(recentFragment.i());
                if (!statusVideos.isEmpty()) {
                    arrayList.addAll(statusVideos);
                }
                ArrayList<StatusFile> businessStatusVideos = StatusFileLoader.getBusinessStatusVideos(recentFragment.i());
                if (!businessStatusVideos.isEmpty()) {
                    arrayList.addAll(businessStatusVideos);
                }
                StatusFileLoader.cachedStatusFiles.clear();
                
                    // The cache holds both sources, but only the non-business videos are emitted
                    // below.
                    StatusFileLoader.cachedStatusFiles.addAll(arrayList);
                
                ((b_2.a_2) emitter).e(statusVideos);
            } catch (Throwable error) {
                ((b_2.a_2) emitter).c(error);
            }

        ((b_2.a_2) emitter).b();
    }
}
