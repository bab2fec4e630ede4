/*
 * Shows a vertical list of game rooms built from a fixed table in code. onCreateView inflates the
 * layout and fills items through loadRooms. It then gives that same items list to a RoomAdapter,
 * so entries appended to items later reach the adapter without passing a new list. A
 * RoomScrollListener built with this fragment and the list's layout manager is attached to the
 * RecyclerView.
 */
package app.status.ui;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.entity.RoomItem;
import app.ui.media.RoomAdapter;

import java.util.ArrayList;

public class RandomRoomFragment extends Fragment {
    public RoomAdapter adapter;
    public static final int DEFAULT_VALUE;
    public ArrayList<RoomItem> items = new ArrayList<>();
    public ArrayList<RoomItem> rooms;
    public RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        getActivity();
        // A null parent is passed, so the root view gets no layout params from a container.
        View view = layoutInflater.inflate(R.layout.fragment_randomroom, null);
        this.rooms = new ArrayList<>();
        // items is a field set at construction, so clearing it keeps a recreated view from showing
        // rows left over from an earlier load.
        this.items.clear();
        this.recyclerView = view.findViewById(R.id.recvideo);
        this.items.clear();
        this.rooms.clear();
        loadRooms();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds the items list itself, so rows appended later by loadRooms appear once
        // the adapter is notified.
        this.adapter = new RoomAdapter(getActivity(), this.items);
        this.recyclerView.setAdapter(this.adapter);
        // setOnScrollListener replaces any listener set earlier, rather than adding to it.
        this.recyclerView.setOnScrollListener(new RoomScrollListener(this, linearLayoutManager));
        return view;
    }

    // A null entry marks a slot between room pairs
    public final void loadRooms() {
        // Each call adds five groups of one null slot and two rooms, fifteen entries in all. The
        // third RoomItem argument runs 0 to 9 across the ten rooms.
        this.items.add(null);
        this.items.add(new RoomItem("Room no.1", R.drawable.catch_pult, 0, "6029 Online"));
        this.items.add(new RoomItem("Room no.2", R.drawable.salazer, 1, "700 Online"));
        this.items.add(null);
        this.items.add(new RoomItem("Room no.3", R.drawable.jellyslice, 2, "550 Online"));
        this.items.add(new RoomItem("Room no.4", R.drawable.shititup, 3, "339 Online"));
        this.items.add(null);
        this.items.add(new RoomItem("Room no.5", R.drawable.pandalove, 4, "845 Online"));
        this.items.add(new RoomItem("Room no.6", R.drawable.colorchase, 5, "1236 Online"));
        this.items.add(null);
        this.items.add(new RoomItem("Room no.7", R.drawable.dodgy, 6, "845 Online"));
        this.items.add(new RoomItem("Room no.8", R.drawable.escape_run, 7, "258 Online"));
        this.items.add(null);
        this.items.add(new RoomItem("Room no.9", R.drawable.jomjomjump, 8, "951 Online"));
        this.items.add(new RoomItem("Room no.10", R.drawable.jomjomjump, 9, "596 Online"));
   }

    /**
     * Called by the scroll listener near the end of the list: appends the fixed rooms once more,
     * so the list keeps going; the listener refreshes the adapter.
     */
    public void loadMoreItems() {
        loadRooms();
    }

}
