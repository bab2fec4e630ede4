/*
 * Concrete video binding. mapBindings fills three slots: slot 1 from the imgdesign id and slot 2
 * from videoView become the base class's image and video fields, while slot 0 is kept here as
 * rootLayout. Construction tags the root with this binding, sets dirtyFlags nonzero and requests a
 * rebind. executeBindings clears the flags, and hasPendingBindings reports true only while they
 * are nonzero.
 */
package app.ui.binding;

import app.status.ui.SavedVideosFragment;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoPlayerBinding extends VideoBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   /**
    * Slot 0 of the mapped array, held only in this subclass rather than in the base.
    */
   public final RelativeLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.imgdesign, 1);
      sViewsWithIds.put(R.id.videoView, 2);
   }

   public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
   }

   // The bound views are looked up once and handed to the superclass
   private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView) bindings[1], (VideoView) bindings[2]);
      this.rootLayout = (RelativeLayout) bindings[0];
      // The tag on rootLayout is cleared once its view has been taken into this binding.
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void setViewModel(SavedVideosFragment fragment) {
   }
}
