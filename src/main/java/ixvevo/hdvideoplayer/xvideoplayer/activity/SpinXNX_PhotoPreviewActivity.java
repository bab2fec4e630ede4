/*
 * Full-screen pager over the images of one folder, rebuilt with the album's loadImages so the list
 * order matches the grid that opened it. Each page is a bare ImageView loaded by Glide and added
 * to the pager. The starting page is set from the passed position after the adapter is attached.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import app.dialog.listeners.BaseThemedActivity;

import java.util.ArrayList;

/**
 * Swipes through the images of folder "Key_FolderID", starting at position "Key_ID".
 */
public class SpinXNX_PhotoPreviewActivity extends BaseThemedActivity {
    public ArrayList<Uri> images;
    public ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        Bundle extras = getIntent().getExtras();
        images = SpinXNX_AlbumActivity.loadImages(this, extras.getInt("Key_FolderID"));
        pager = findViewById(R.id.pager_preview);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page object returned by instantiateItem is the ImageView itself, so an
                // identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                Glide.with(image).load(images.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the pages that ViewPager drops, so only the pages near the current one
                // stay attached.
                container.removeView((View) object);
            }
        });
        // This is called after setAdapter so the pager knows the page count. A missing Key_ID
        // gives page 0.
        pager.setCurrentItem(extras.getInt("Key_ID"));
    }
}
