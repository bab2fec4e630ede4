/*
 * Base data binding for the video viewer layout used by SpinXNX_Whatsapp_VideoViewActivity. It
 * keeps the banner container, the video container and the view pager as fields.
 * VideoViewBindingImpl supplies these views from the inflated layout.
 */
package app.ui.binding;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_Whatsapp_VideoViewActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class VideoViewBinding extends ViewDataBinding {
    public VideoViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout bannerContainer, LinearLayout videoContainer, Toolbar toolbar, VideoView videoView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.videoContainer = videoContainer;
        this.viewPager = viewPager;
    }

    public final FrameLayout bannerContainer;
    public final LinearLayout videoContainer;
    public final ViewPager viewPager;

    /**
     * Hook that binds the activity to this layout; VideoViewBindingImpl implements it with an
     * empty body.
     */
    public abstract void bindData(SpinXNX_Whatsapp_VideoViewActivity context);
}
