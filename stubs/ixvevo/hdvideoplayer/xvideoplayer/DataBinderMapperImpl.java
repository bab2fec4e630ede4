// Stand-in for the DataBinderMapperImpl that the data-binding compiler generates for the app.
package ixvevo.hdvideoplayer.xvideoplayer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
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

/**
 * Maps each bound layout to the binding class that binds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns the binding for the layout whose root is view, or null for a layout with no binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // This stub builds the binding without checking the root view's tag; the real
        // DataBinderMapperImpl throws when the tag is missing or does not name the expected
        // layout.
        switch (layoutId) {
            case R.layout.fragment_recent_images:
                return new ImagesListBindingImpl(component, view);
            case R.layout.fragment_recent_video:
                return new VideosListBindingImpl(component, view);
            case R.layout.fragment_saved:
                return new SavedListBindingImpl(component, view);
            case R.layout.fragment_saved_viewpager:
                return new VideoItemBindingImpl(component, view);
            case R.layout.fragment_video_viewpager:
                return new VideoPlayerBinding(component, view);
            case R.layout.activity_video_view:
                return new VideoViewBindingImpl(component, view);
            case R.layout.activity_image_view:
                return new ImageViewBindingImpl(component, view);
            case R.layout.activity_status_saved:
                return new StatusSavedBindingImpl(component, view);
            case R.layout.item_status_card:
                return new StatusCardBinding(component, view);
            case R.layout.item_play_card:
                return new PlayCardBinding(component, view);
            default:
                return null;
        }
    }
}
