/*
 * Card click handler that passes the adapter's context, cast to Activity, to
 * ActionDialogs.showInterstitial. When the callback's onDone runs, it opens the video view screen
 * with the file path, a "recent" call marker and the list position.
 */
package app.ui.duplicate.adapter;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_Whatsapp_VideoViewActivity;

import app.ads.nativead.ActionDialogs;
import app.status.model.StatusFile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class VideoClickListener implements View.OnClickListener {
   public final VideoAdapter adapter;
   public final StatusFile item;
   public final int position;

   public VideoClickListener(VideoAdapter adapter, StatusFile item, int position) {
      this.adapter = adapter;
      this.item = item;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      // The cast throws ClassCastException unless the adapter was created with an Activity as its
      // context.
      ActionDialogs.showInterstitial((Activity) this.adapter.context, new ActionDialogs.ActionCallback() {
         @Override
         public void onDone() {
            Intent intent = new Intent(VideoClickListener.this.adapter.context, SpinXNX_Whatsapp_VideoViewActivity.class);
            intent.putExtra("path", VideoClickListener.this.item.path);
            intent.putExtra("call", "recent");
            intent.putExtra("position", VideoClickListener.this.position);
            VideoClickListener.this.adapter.context.startActivity(intent);
         }
      });
   }
}
