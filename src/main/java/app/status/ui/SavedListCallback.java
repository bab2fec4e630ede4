/*
 * Main-thread consumer for the saved-statuses stream of SavedFragment. It puts the result into the
 * adapter, hides the progress layout, toggles the empty view and stops the pull-to-refresh
 * spinner.
 */
package app.status.ui;

import android.view.View;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class SavedListCallback implements Consumer {
    public final SavedFragment fragment;

    public SavedListCallback(SavedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        SavedFragment fragment = this.fragment;
        ArrayList list = (ArrayList) result;
        // The emitted list itself becomes the adapter's videos, so the adapter holds the same list
        // that SavedLoadTask built.
        fragment.adapter.videos = list;
        fragment.adapter.notifyDataSetChanged();
        fragment.binding.progressLayout.setVisibility(View.GONE);
        int visibility;
        if (list.isEmpty()) {
            // The empty view shows only when nothing was found.
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        fragment.binding.emptyView.setVisibility(visibility);
        fragment.binding.swipeRefresh.setRefreshing(false);
    }
}
