/*
 * Shows the images of one media folder in a grid. onCreate reads the folder id, loads the image
 * content URIs through loadImages, and hands them to an ArrayAdapter that draws each cell with
 * Glide; taps go to AlbumItemClickListener. loadImages is static so the preview screen can rebuild
 * the same list, which keeps grid positions and preview pages aligned.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.dialog.listeners.AlbumItemClickListener;
import app.dialog.listeners.BaseThemedActivity;

import java.util.ArrayList;

/**
 * Grid of one image folder (extra "Key_FolderID"); an image opens the preview from that position.
 */
public class SpinXNX_AlbumActivity extends BaseThemedActivity {
    public int folderId;
    public ArrayList<Uri> images;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        // A missing extra gives folder 0, which the query then uses as an ordinary bucket id.
        folderId = getIntent().getIntExtra("Key_FolderID", 0);
        images = loadImages(this, folderId);
        GridView grid = findViewById(R.id.grid_album);
        // Layout resource 0 is never inflated, because getView builds each cell itself.
        grid.setAdapter(new ArrayAdapter<Uri>(this, 0, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = (ImageView) convertView;
                if (image == null) {
                    image = new ImageView(getContext());
                    // Each cell is full column width and 300 pixels tall. A recycled convertView
                    // keeps these settings and only gets a new image.
                    image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                Glide.with(image).load(getItem(position)).into(image);
                return image;
            }
        });
        grid.setOnItemClickListener(new AlbumItemClickListener(this));
    }

    /** The folder's images, newest first: the order shared by the album and the preview. */
    public static ArrayList<Uri> loadImages(Context context, int folderId) {
        ArrayList<Uri> images = new ArrayList<>();
        // The query projects only _ID, so column 0 is the id. The bucket id is bound as a string
        // selection argument.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.BUCKET_ID + " = ?",
                new String[]{String.valueOf(folderId)}, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            // A null cursor yields an empty list rather than an error.
            return images;
        }
        while (cursor.moveToNext()) {
            images.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
        }
        cursor.close();
        return images;
    }
}
