/*
 * Concrete binding for the status card layout. mapBindings fills a four-slot array from the three
 * mapped ids, and the private constructor casts those views into the base class. It then tags the
 * root with this binding and marks one bind as pending. executeBindings just resets dirtyFlags to
 * zero, which is what hasPendingBindings checks, so after the first scheduled pass the binding
 * reports nothing pending.
 */
package app.ui.binding;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class StatusCardBinding extends StatusCardBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.cardview, 1);
      sViewsWithIds.put(R.id.imgStatus, 2);
      sViewsWithIds.put(R.id.imgBusiness, 3);
   }

   public StatusCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
   }

   // The bound views are looked up once and handed to the superclass
   private StatusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (CardView) bindings[0], (ImageView) bindings[3], (RoundedImageView) bindings[2]);
      this.cardView.setTag(null);
      // Tagging the root lets the data-binding library hand back this same object when asked for
      // the root's binding.
      root.setTag(R.id.dataBinding, this);
      synchronized (this) {
         this.dirtyFlags = 1L;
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
}
