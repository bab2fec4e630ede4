/*
 * Abstract binding for a video layout that keeps the still image and the VideoView as final public
 * fields set once in the constructor. Subclasses must accept a SavedVideosFragment through
 * setViewModel.
 */
package app.ui.binding;

import app.status.ui.SavedVideosFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final ImageView imageView;
   public final VideoView videoView;

   public VideoBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, VideoView videoView) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.videoView = videoView;
   }

   public abstract void setViewModel(SavedVideosFragment fragment);
}
