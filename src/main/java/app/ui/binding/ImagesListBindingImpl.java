/*
 * Binds the recent images list layout. ViewDataBinding.mapBindings collects the layout's views
 * once into a six-slot array, and the base class takes them in the order its constructor expects.
 * A single dirty-flag field records a pending binding pass. The constructor sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import app.status.ui.RecentImagesFragment;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ImagesListBindingImpl extends ImagesListBinding {
    /**
     * Maps each view ID to its array slot; slot 0 is the root layout, so the array has 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.rvImages, 2);
        sViewsWithIds.put(R.id.flProgressLayout, 3);
        sViewsWithIds.put(R.id.txtEmptyView, 4);
        sViewsWithIds.put(R.id.banner_container, 5);
    }

    public final LinearLayout rootLayout;
    /**
     * Nonzero while a binding pass is pending; accessed only under this object's lock.
     */
    public long mDirtyFlags;

    public ImagesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    // Receives the views found once in the layout.
    private ImagesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here differs from sViewsWithIds: banner is slot 5, progress 3, RecyclerView 2,
        // SwipeRefreshLayout 1 and empty text 4.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (FrameLayout) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (TextView) bindings[4]);
        // Overwritten with 2 by the synchronized block below before the rebind is requested.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Mark everything dirty before requesting a rebind.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Schedules a binding pass through ViewDataBinding, which ends by calling executeBindings.
        this.requestRebind();
    }

    /**
     * Returns true after construction, while the flag is 2, and false once executeBindings has set
     * it to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void bindData(RecentImagesFragment context) {
    }

    /**
     * Binds no expressions; clearing the flag is its only effect.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
