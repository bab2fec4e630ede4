package app.media.status;

import app.status.ui.RandomRoomFragment;
import app.status.ui.RoomScrollListener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks the room list for more items once the last visible position comes within five of the end. A
 * load counts as finished when the item count grows past the count seen at the previous load.
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public RecyclerView.LayoutManager layoutManager;
    public int loadCount = 0;


    public int previousTotal = 0; // The total number of items in the dataset after the last load
    public boolean loading = true; // True if we are still waiting for the last set of data to load.

    public LoadMoreScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Item count the layout manager currently reports; it is compared against the last visible
        // position below.
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = 0;


        // The staggered grid has no single last visible position, so each span is scanned and the
        // largest position is used.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // last visible child of every span, searched from the end of the layout direction
            int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            lastVisibleItemPosition = findMax(lastPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }


        // A shrunken list means the data was replaced, so the baseline and counter restart; an
        // emptied list also waits for the first load before triggering again.
        if (totalItemCount < previousTotal) {
            this.previousTotal = totalItemCount;
            this.loadCount = 0;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // Growth past the old total marks the pending load as done and records the new total as
        // the baseline.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        int visibleThreshold = 5;
        // Example: with 20 items and last visible position 16, 16 + 5 = 21 > 20 and a load starts.
        // Setting loading afterwards blocks repeats until the count grows.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            loadCount++;
            // the room list's listener is the only subclass: load its next items and refresh the list
            RoomScrollListener listener = (RoomScrollListener) this;
            listener.room.loadMoreItems();
            RandomRoomFragment fragment = listener.room;
            fragment.adapter.notifyItemRangeChanged(0, fragment.items.size());
            loading = true;
        }
    }

    /**
     * Returns the largest entry, or 0 for an empty array; the first entry seeds the maximum, so
     * all-negative input still gives the true largest value.
     */
    private int findMax(int[] lastVisiblePositions) {
        int max = 0;
        for (int i = 0; i < lastVisiblePositions.length; i++) {
            if (i == 0) {
                max = lastVisiblePositions[i];
            } else if (lastVisiblePositions[i] > max) {
                max = lastVisiblePositions[i];
            }
        }
        return max;
    }
}
