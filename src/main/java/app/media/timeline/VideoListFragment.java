/*
 * Flattens the shared VideoSections data once, in onCreateView, into a single row list of titles
 * and items. An inline adapter shows that list with a header layout for titles and a video layout
 * for items. Item rows load their thumbnail from the file path with Glide. The static data must be
 * filled before the view is created, since later changes are not picked up.
 */
package app.media.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows VideoSections as a timeline: each month title followed by its videos. A tap on a video
 * goes to VideoSections.selectionListener.
 */
public class VideoListFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Rows are the titles (String) and the items (MediaItem) in timeline order.
        final List<Object> rows = new ArrayList<>();
        // Titles are walked in sectionTitles order, and a title with no mapped list is skipped
        // together with its header. Example: titles [A, B] with only A mapped to [a1, a2] gives
        // rows A, a1, a2.
        for (String title : VideoSections.sectionTitles) {
            List<MediaItem> items = VideoSections.sections.get(title);
            if (items != null) {
                rows.add(title);
                rows.addAll(items);
            }
        }
        // The layout's root view must itself be a RecyclerView, because it is cast directly.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.timeline_fragment, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // Type 0 marks a header row and 1 a video row, and onCreateViewHolder chooses the
                // layout from this value.
                return rows.get(position) instanceof String ? 0 : 1;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
                int layout = type == 0 ? R.layout.timeline_header : R.layout.timeline_video_item;
                // An empty anonymous holder is enough here, because binding looks its views up on
                // itemView each time.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Object row = rows.get(position);
                // A header row's layout root must be a TextView, since the whole itemView is cast
                // and given the title.
                if (row instanceof String) {
                    ((TextView) holder.itemView).setText((String) row);
                    return;
                }
                final MediaItem item = (MediaItem) row;
                ((TextView) holder.itemView.findViewById(R.id.video_title)).setText(item.getTitle());
                Glide.with(holder.itemView).load(item.getPath())
                        .into((ImageView) holder.itemView.findViewById(R.id.video_thumb));
                // A fresh listener is attached on every bind, so a recycled row opens the item it
                // now shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VideoSections.selectionListener.onVideoSelected(item);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        return list;
    }
}
