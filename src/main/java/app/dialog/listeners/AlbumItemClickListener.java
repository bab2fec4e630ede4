/*
 * Opens the photo preview for a tapped album item, but only after an interstitial step from
 * ActionDialogs reports it is done. The preview gets the album activity's folderId and the tapped
 * position in a Bundle.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_AlbumActivity;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_PhotoPreviewActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.ads.nativead.ActionDialogs;

public class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    public final SpinXNX_AlbumActivity activity;

    public AlbumItemClickListener(SpinXNX_AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
        // The preview starts inside onDone, so if that callback is never invoked, no preview
        // opens.
        ActionDialogs.showInterstitial(this.activity, new ActionDialogs.ActionCallback() {
            @Override
            public void onDone() {
                Intent intent = new Intent(AlbumItemClickListener.this.activity, SpinXNX_PhotoPreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("Key_FolderID", AlbumItemClickListener.this.activity.folderId);
                // position is the adapter index of the clicked row, and it is passed under Key_ID.
                bundle.putInt("Key_ID", position);
                intent.putExtras(bundle);
                AlbumItemClickListener.this.activity.startActivity(intent);
            }
        });
    }
}
