/*
 * Binds a list of RoomItem entries to a RecyclerView, using two view types chosen by whether an
 * entry is null. Null entries become bare View spacers; the others inflate item_room and are
 * filled from the room's picture, name and online fields. The adapter keeps the caller's own list
 * object, so changes made there appear once the caller notifies the adapter.
 */
package app.ui.media;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.entity.RoomItem;

import java.util.ArrayList;

/**
 * Room list adapter over the fragment's own list: a null entry is a blank spacer row between room
 * pairs, any other entry a room row with picture, name and online text.
 */
public class RoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_SPACER = 0;
    public static final int TYPE_ROOM = 1;
    public final Context context;
    public final ArrayList<RoomItem> items;

    public RoomAdapter(Context context, ArrayList<RoomItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_SPACER : TYPE_ROOM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_SPACER) {
            view = new View(context);
            // The height of 24 is in raw pixels, as layout params take pixels, so the gap looks
            // smaller on denser screens.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 24));
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_room, parent, false);
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        // Binding finds the child views again each time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomItem room = items.get(position);
        if (room == null) {
            // Spacers have nothing to bind.
            return;
        }
        ((ImageView) holder.itemView.findViewById(R.id.img_room)).setImageResource(room.picture);
        ((TextView) holder.itemView.findViewById(R.id.txt_room)).setText(room.name);
        ((TextView) holder.itemView.findViewById(R.id.txt_online)).setText(room.online);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
