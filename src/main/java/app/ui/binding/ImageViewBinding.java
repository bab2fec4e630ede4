/*
 * Base data binding for the image viewer layout used by SpinXNX_Whatsapp_ImageViewActivity. It
 * keeps the banner container and the view pager as fields. ImageViewBindingImpl finds these views
 * in the inflated layout and passes them in.
 */
package app.ui.binding;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_Whatsapp_ImageViewActivity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class ImageViewBinding extends ViewDataBinding {

    public ImageViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout bannerContainer, PhotoView imageView, Toolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.viewPager = viewPager;
    }

    public final FrameLayout bannerContainer;
    public final ViewPager viewPager;

    /**
     * Hook that binds the activity to this layout; ImageViewBindingImpl implements it with an
     * empty body.
     */
    public abstract void bindData(SpinXNX_Whatsapp_ImageViewActivity context);
}
