/*
 * Applies a loaded list of status images to RecentImagesFragment on the main thread. It swaps the
 * adapter's list and refreshes it, hides the progress view, shows the empty view only for an empty
 * list, and stops the swipe spinner.
 */
package app.status.ui;

import android.view.View;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class RecentImagesConsumer implements Consumer {
    public final RecentImagesFragment owner;

    public RecentImagesConsumer(RecentImagesFragment recentImagesFragment) {
        this.owner = recentImagesFragment;
    }

    @Override
    public final void accept(Object o) {
        RecentImagesFragment recentImagesFragment = this.owner;
        // The value must be an ArrayList; any other type throws ClassCastException here.
        ArrayList images = (ArrayList) o;
        // The adapter takes this list itself, not a copy.
        recentImagesFragment.adapter.images = images;
        recentImagesFragment.adapter.notifyDataSetChanged();
          recentImagesFragment.binding.progressLayout.setVisibility(View.GONE);
        if (!images.isEmpty()) {
              recentImagesFragment.binding.emptyView.setVisibility(View.GONE);
        } else {
              recentImagesFragment.binding.emptyView.setVisibility(View.VISIBLE);
        }
          recentImagesFragment.binding.swipeRefresh.setRefreshing(false);
    }
}
