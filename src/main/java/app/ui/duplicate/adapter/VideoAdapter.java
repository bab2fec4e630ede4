/*
 * RecyclerView adapter for StatusFile items. Each bind loads the item's path into the thumbnail
 * with Glide, center-cropped over a black placeholder. It also sets a VideoClickListener on the
 * card that carries the item and its position. The public items list starts empty and is filled by
 * callers, and getItemCount follows its size.
 */
package app.ui.duplicate.adapter;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import app.status.model.StatusFile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public Context context;
   /**
    * Callers fill or replace this list and must notify the adapter for the screen to update.
    */
   public ArrayList<StatusFile> items = new ArrayList<>();

   public VideoAdapter(Context context) {
      this.context = context;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // Only VideoViewHolder rows are bound; any other holder type is left as it is.
      if (viewHolder instanceof VideoAdapter.VideoViewHolder) {
         VideoAdapter.VideoViewHolder holder = (VideoAdapter.VideoViewHolder) viewHolder;
         StatusFile item = this.items.get(position);
         Glide.with(this.context).load(item.path).apply(new RequestOptions().centerCrop().placeholder(android.R.color.black).centerCrop()).into(holder.thumbnail);
         // The position is the one at bind time, and it is handed on to the viewer screen.
         holder.cardLayout.setOnClickListener(new VideoClickListener(this, item, position));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
      return new VideoAdapter.VideoViewHolder(view);
   }

   public class VideoViewHolder extends RecyclerView.ViewHolder {
      public ImageView thumbnail;
      public RelativeLayout cardLayout;

      public VideoViewHolder(View view) {
         super(view);
         this.thumbnail = (ImageView) view.findViewById(R.id.imgStatus);
         ImageView businessView = (ImageView) view.findViewById(R.id.imgBusiness);
         this.cardLayout = (RelativeLayout) view.findViewById(R.id.cardview);
      }
   }
}
