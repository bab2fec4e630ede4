/*
 * Concrete binding for the play card layout. The public constructor has mapBindings scan the root
 * once for the four mapped ids. The private constructor casts the found views into the base class,
 * tags the root and marks a bind as pending before asking the library to schedule it. Pending
 * state lives in dirtyFlags and is read and written under this object's lock. executeBindings only
 * clears that flag, so no view value is ever set from data here.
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

public class PlayCardBinding extends PlayCardBaseBinding {
   /**
    * Maps each view id to its slot in the array mapBindings returns; slot 0 is not in this map,
    * and that slot is the one passed upward as the CardView.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.cardview, 1);
      sViewsWithIds.put(R.id.imgStatus, 2);
      sViewsWithIds.put(R.id.imgPlay, 3);
      sViewsWithIds.put(R.id.imgBusiness, 4);
   }

   public PlayCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
   }

   // The bound views are looked up once and handed to the superclass
   private PlayCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (CardView) bindings[0], (ImageView) bindings[4], (ImageView) bindings[3], (RoundedImageView) bindings[2]);
      this.cardView.setTag(null);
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
