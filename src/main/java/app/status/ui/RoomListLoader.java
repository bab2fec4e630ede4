package app.status.ui;

import app.entity.StatusFile;
import app.media.status.StatusFileLoader;

import e.a.c_2;
import e.a.k.e.a.b_2;

import java.util.ArrayList;

/**
 * Gathers normal and business statuses, replaces the shared status list with them and emits the
 * combined list.
 */
public final class RoomListLoader implements e.a.d_2 {
    public final RecentImagesFragment fragment;

    @Override
    public final void a(c_2 emitter) {

            RecentImagesFragment recentImagesFragment = this.fragment;

            try {
                ArrayList arrayList = new ArrayList<>();
                ArrayList<StatusFile> statuses = StatusFileLoader.getStatuses(recentImagesFragment.i());
                if (!statuses.isEmpty()) {
                    arrayList.addAll(statuses);
                }
                ArrayList<StatusFile> businessStatuses = StatusFileLoader.getBusinessStatuses(recentImagesFragment.i());
                if (!businessStatuses.isEmpty()) {
                    arrayList.addAll(businessStatuses);
                }
                // Cleared and refilled only after both loads succeed, so a failure leaves the
                // previous shared list intact.
                StatusFileLoader.statusFiles.clear();

                StatusFileLoader.statusFiles.addAll(arrayList);

                ((b_2.a_2) emitter).e(arrayList);
            } catch (Throwable error) {
                ((b_2.a_2) emitter).c(error);

        }
        ((b_2.a_2) emitter).b();
    }

    /**
     * The fragment supplies the context used for both status lookups.
     */
    public RoomListLoader(RecentImagesFragment recentImagesFragment) {
        this.fragment = recentImagesFragment;
    }
}
