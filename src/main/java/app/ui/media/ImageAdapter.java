/*
 * RecyclerView adapter that shows the StatusFile entries in its images list as center-cropped
 * cards loaded by Glide. Callers fill the public images list and then notify the adapter. Each
 * bound card opens the image viewer activity with the file path and the card's position. The
 * holder looks up the image view once, so binding only has to load the picture and attach the
 * click listener.
 */
package app.ui.media;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_Whatsapp_ImageViewActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import app.status.model.StatusFile;
import app.ui.binding.StatusCardBinding;

/**
 * Grid of recent status images; a tap opens the image viewer at that image.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    public Context context;
    /**
     * Starts empty, so the grid shows nothing until a caller fills it. getItemCount reads its size
     * directly.
     */
    public ArrayList<StatusFile> images = new ArrayList<>();

    public ImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_status_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        StatusFile image = images.get(position);
        // A black placeholder fills the card while Glide loads, and it also covers the old picture
        // when a recycled card is rebound.
        Glide.with(context).load(image.path).apply(new RequestOptions().centerCrop().placeholder(android.R.color.black)).into(holder.image);
        holder.binding.cardView.setOnClickListener(view -> {
            Intent intent = new Intent(context, SpinXNX_Whatsapp_ImageViewActivity.class);
            intent.putExtra("path", image.path);
            // The position is the adapter position at bind time. It is sent alongside the path so
            // the viewer can open at this image.
            intent.putExtra("position", position);
            context.startActivity(intent);
        });
    }

    /** One card: its binding and the image view inside it. */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final StatusCardBinding binding;
        public final ImageView image;

        public ImageHolder(StatusCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.image = binding.getRoot().findViewById(R.id.imgStatus);
        }
    }
}
