// Stand-in for androidx.databinding.DataBinderMapper with the app's generated mapper, under the
// short name the code uses.
package c.l;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageViewBindingImpl;
import app.ui.binding.ImagesListBindingImpl;
import app.ui.binding.PlayCardBinding;
import app.ui.binding.SavedListBindingImpl;
import app.ui.binding.StatusCardBinding;
import app.ui.binding.StatusSavedBindingImpl;
import app.ui.binding.VideoItemBindingImpl;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.VideoViewBindingImpl;
import app.ui.binding.VideosListBindingImpl;
import ixvevo.hdvideoplayer.xvideoplayer.R;

/**
 * Maps each bound layout to the binding class that binds it.
 */
public class b_2 {

    /**
     * Returns the binding for the layout whose root is view, or null for a layout with no binding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        c_2 c = (c_2) component;
        switch (layoutId) {
            case R.layout.fragment_recent_images:
                return new ImagesListBindingImpl(c, view);
            case R.layout.fragment_recent_video:
                return new VideosListBindingImpl(c, view);
            case R.layout.fragment_saved:
                return new SavedListBindingImpl(c, view);
            case R.layout.fragment_saved_viewpager:
                return new VideoItemBindingImpl(c, view);
            case R.layout.fragment_video_viewpager:
                return new VideoPlayerBinding(c, view);
            case R.layout.activity_video_view:
                return new VideoViewBindingImpl(c, view);
            case R.layout.activity_image_view:
                return new ImageViewBindingImpl(c, view);
            case R.layout.activity_status_saved:
                return new StatusSavedBindingImpl(c, view);
            case R.layout.item_status_card:
                return new StatusCardBinding(c, view);
            case R.layout.item_play_card:
                return new PlayCardBinding(c, view);
            default:
                return null;
        }
    }
}
