/*
 * Base data binding for the recent videos list layout used by RecentFragment. It exposes the
 * progress overlay, the videos RecyclerView, the swipe-to-refresh wrapper and the empty-state
 * text. VideosListBindingImpl fills these fields from the inflated layout.
 */
package app.ui.binding;

import app.status.ui.RecentFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class VideosListBinding extends ViewDataBinding {
    public final static int bindingVersion = 0;

    public final FrameLayout progressLayout;
    public final RecyclerView videosList;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyView;

    public VideosListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout progressLayout, RelativeLayout relativebanner, RecyclerView videosList, SwipeRefreshLayout swipeRefresh, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.progressLayout = progressLayout;
        this.videosList = videosList;
        this.swipeRefresh = swipeRefresh;
        this.emptyView = emptyView;
    }

    /**
     * Hook that binds the fragment to this layout; VideosListBindingImpl implements it with an
     * empty body.
     */
    public abstract void bindData(RecentFragment context);
}
