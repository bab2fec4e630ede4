/*
 * Abstract data-binding holder for a status card; its constructor forwards the component, root and
 * local field count upward, and of the four views it is given it keeps only the CardView, as
 * cardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class StatusCardBaseBinding extends ViewDataBinding {
   public final CardView cardView;

   public StatusCardBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layout, CardView cardView, ImageView businessView, RoundedImageView statusView) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
   }
}
