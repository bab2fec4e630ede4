/*
 * Base data binding for a single video item layout, holding its ImageView and VideoView; its
 * bindData hook takes a SavedImagesFragment.
 */
package app.ui.binding;

import app.status.ui.SavedImagesFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBinding extends ViewDataBinding {
    public final static int bindingVersion = 0;

    public final ImageView imageView;
    public final VideoView videoView;

    public VideoItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.videoView = videoView;
    }

    /**
     * Hook that binds the fragment to this item; VideoItemBindingImpl implements it with an empty
     * body.
     */
    public abstract void bindData(SavedImagesFragment context);
}
