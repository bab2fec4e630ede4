/*
 * RecyclerView adapter for saved statuses held in its videos list, which can contain images as
 * well as videos. Each card loads the file's thumbnail through Glide and shows a play mark unless
 * the file's type is "Image". A tap opens the saved-status activity with only the card's position.
 * The holder keeps the binding, the thumbnail and the play mark, all found once at creation.
 */
package app.ui.media;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_Whatsapp_StatusSavedActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import app.status.model.StatusFile;
import app.ui.binding.PlayCardBinding;

/**
 * Grid of saved statuses, images and videos; videos carry a play mark. A tap opens the saved
 * viewer at that item.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.CardHolder> {
    public Context context;
    public ArrayList<StatusFile> videos = new ArrayList<>();

    public StatusAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_play_card, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        StatusFile item = videos.get(position);
        Glide.with(context).load(item.path).apply(new RequestOptions().centerCrop().placeholder(android.R.color.black)).into(holder.image);
        // The test ignores case, so "image" and "IMAGE" also hide the mark, while any other type,
        // such as "Video", shows it. Both states are set every time because cards are recycled.
        holder.play.setVisibility(item.type.equalsIgnoreCase("Image") ? View.GONE : View.VISIBLE);
        holder.binding.cardView.setOnClickListener(view -> {
            Intent intent = new Intent(context, SpinXNX_Whatsapp_StatusSavedActivity.class);
            // Only the position is sent, not the path, so it indexes whatever list the
            // saved-status screen builds.
            intent.putExtra("position", position);
            context.startActivity(intent);
        });
    }

    /** One card: its binding, the thumbnail and the play mark. */
    public static class CardHolder extends RecyclerView.ViewHolder {
        public final PlayCardBinding binding;
        public final ImageView image;
        public final ImageView play;

        public CardHolder(PlayCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.image = binding.getRoot().findViewById(R.id.imgStatus);
            this.play = binding.getRoot().findViewById(R.id.imgPlay);
        }
    }
}
