/*
 * Main-thread consumer for the recent-statuses stream of RecentFragment. It refreshes the grid,
 * hides the progress layout, toggles the empty view and stops the pull-to-refresh spinner.
 */
package app.status.ui;

import android.view.View;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import app.media.status.StatusFileLoader;

public final class RecentListCallback implements Consumer {
    public final RecentFragment fragment;

    public RecentListCallback(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        RecentFragment fragment = this.fragment;
        ArrayList list = (ArrayList) result;
        // The adapter is given the shared StatusFileLoader.cachedStatusFiles, while the empty-view
        // choice below is made on the emitted list.
        fragment.adapter.items = StatusFileLoader.cachedStatusFiles;
        fragment.adapter.notifyDataSetChanged();
        fragment.binding.progressLayout.setVisibility(View.GONE);
        int visibility;
        if (list.isEmpty()) {
            // The empty view shows only for an empty result.
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        fragment.binding.emptyView.setVisibility(visibility);
        fragment.binding.swipeRefresh.setRefreshing(false);
    }
}
