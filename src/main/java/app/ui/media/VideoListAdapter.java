/*
 * RecyclerView adapter over VideoItem entries that shows either the full list or the result of the
 * last filter. The videos list holds every item and is never replaced; shown is what the adapter
 * counts and binds, and it starts as that same list object. VideoFilter rebuilds shown from videos
 * on each query and refreshes the view. When isList is false, onCreateViewHolder reshapes the
 * shared row layout into a grid cell.
 */
package app.ui.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.media.model.VideoItem;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows videos as list rows, or as grid cells half the screen wide, with a name filter.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.Holder> {
    public final Context context;
    public final List<VideoItem> videos;
    /**
     * Starts as the very list passed in, so until the first filter, changes made to that list
     * appear here once the adapter is notified.
     */
    public List<VideoItem> shown;
    public final int screenWidth;
    public final boolean isList;

    public VideoListAdapter(Context context, List<VideoItem> videos, int screenWidth, boolean isList) {
        this.context = context;
        this.videos = videos;
        this.shown = videos;
        this.screenWidth = screenWidth;
        this.isList = isList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.timeline_video_item, parent, false);
        if (!isList) {
            // A grid cell: the thumbnail above the name, half the screen wide.
            ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams params = view.findViewById(R.id.video_thumb).getLayoutParams();
            // The cell is square and uses integer halving: a screen width of 1080 gives 540 by
            // 540, and 1081 also gives 540.
            params.width = screenWidth / 2;
            params.height = screenWidth / 2;
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VideoItem item = shown.get(position);
        holder.title.setText(item.name);
        Glide.with(context).load(item.path).into(holder.thumb);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    /** Holds a row's views. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final TextView title;

        public Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.video_thumb);
            title = view.findViewById(R.id.video_title);
        }
    }

    /** Shows only the videos whose name contains the query, ignoring case; a blank one shows all. */
    public class VideoFilter {
        public void filter(String query) {
            List<VideoItem> result = new ArrayList<>();
            // Always scans the full videos list, not shown, so a wider query after a narrower one
            // brings items back. For example, "  Cat " matches "My CAT clip" because the query is
            // trimmed and both sides are lowercased. A blank query trims to empty and matches
            // every name.
            for (VideoItem item : videos) {
                if (item.name.toLowerCase().contains(query.trim().toLowerCase())) {
                    result.add(item);
                }
            }
            shown = result;
            notifyDataSetChanged();
        }
    }
}
