/*
 * Base data binding for the saved items list layout used by SavedFragment. It exposes five views:
 * the banner container, the progress overlay, the saved-items RecyclerView, the swipe-to-refresh
 * wrapper and the empty-state text. SavedListBindingImpl supplies these views from the inflated
 * layout.
 */
package app.ui.binding;

import app.status.ui.SavedFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SavedListBinding extends ViewDataBinding {
    public final static int bindingVersion = 0;

    public final FrameLayout bannerContainer;
    public final FrameLayout progressLayout;
    public final RecyclerView savedList;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyView;

    public SavedListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout bannerContainer, FrameLayout progressLayout, RecyclerView savedList, SwipeRefreshLayout swipeRefresh, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.progressLayout = progressLayout;
        this.savedList = savedList;
        this.swipeRefresh = swipeRefresh;
        this.emptyView = emptyView;
    }

    /**
     * Hook that binds the fragment to this layout; SavedListBindingImpl implements it with an
     * empty body.
     */
    public abstract void bindData(SavedFragment context);
}
