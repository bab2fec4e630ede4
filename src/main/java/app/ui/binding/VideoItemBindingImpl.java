/*
 * Binds a single video item layout whose root is a RelativeLayout. ViewDataBinding.mapBindings
 * locates the image and video views once into a three-slot array, and the base class receives
 * them. A dirty flag set in the constructor marks a pending binding pass until executeBindings
 * clears it.
 */
package app.ui.binding;

import app.status.ui.SavedImagesFragment;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoItemBindingImpl extends VideoItemBinding {
    /**
     * Maps each view ID to its array slot; slot 0 is the root, so 3 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgdesign, 1);
        sViewsWithIds.put(R.id.videoView, 2);
    }

    public final RelativeLayout rootLayout;
    /**
     * Nonzero while a binding pass is pending; accessed only under this object's lock.
     */
    public long mDirtyFlags;

    public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    // Receives the views found once in the layout.
    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the ImageView found by R.id.imgdesign, and slot 2 is the VideoView.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (VideoView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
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
    public void bindData(SavedImagesFragment context) {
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
