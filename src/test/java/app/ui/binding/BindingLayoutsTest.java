package app.ui.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ixvevo.hdvideoplayer.xvideoplayer.R;

/**
 * Every bound layout inflates into its binding with the views its ids name, of the types the
 * binding casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private <T extends ViewDataBinding> T inflate(int layout) {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Phonograph));
        T binding = DataBindingUtil.inflate(inflater, layout, null, false);
        assertSame(binding, binding.c_4.getTag(R.id.dataBinding));
        return binding;
    }

    @Test
    public void everyBoundLayoutInflatesWithItsViews() {
        ImagesListBinding images = inflate(R.layout.fragment_recent_images);
        assertNotNull(images.bannerContainer);
        assertNotNull(images.imagesList);
        assertNotNull(images.emptyView);
        VideosListBinding videos = inflate(R.layout.fragment_recent_video);
        assertNotNull(videos.videosList);
        assertNotNull(videos.progressLayout);
        SavedListBinding saved = inflate(R.layout.fragment_saved);
        assertNotNull(saved.savedList);
        assertNotNull(saved.swipeRefresh);
        VideoItemBinding item = inflate(R.layout.fragment_saved_viewpager);
        assertNotNull(item.videoView);
        VideoBaseBinding player = inflate(R.layout.fragment_video_viewpager);
        assertNotNull(player.imageView);
        VideoViewBinding videoView = inflate(R.layout.activity_video_view);
        assertNotNull(videoView.videoContainer);
        assertNotNull(videoView.viewPager);
        ImageViewBinding imageView = inflate(R.layout.activity_image_view);
        assertNotNull(imageView.bannerContainer);
        StatusSavedBinding statusSaved = inflate(R.layout.activity_status_saved);
        assertNotNull(statusSaved.viewPager);
        StatusCardBaseBinding card = inflate(R.layout.item_status_card);
        assertNotNull(card.cardView);
        PlayCardBaseBinding playCard = inflate(R.layout.item_play_card);
        assertNotNull(playCard.cardView);
    }
}
