/*
 * Outer RecyclerView adapter with one row per FolderItem. Each row shows the section title and
 * hosts its own inner RecyclerView, which gets a fresh FileAdapter over that section's files.
 * layoutType sets the inner layout the same way for every section: a vertical list, a horizontal
 * list, or a grid of three columns.
 */
package app.ui.duplicate.adapter;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import app.ui.duplicate.model.FolderItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SectionAdapter extends RecyclerView.Adapter {
   public Context context;
   public LayoutType layoutType;
   public ArrayList<FolderItem> sections;

   public SectionAdapter(Context context, LayoutType layoutType, ArrayList<FolderItem> sections) {
      this.context = context;
      this.layoutType = layoutType;
      this.sections = sections;
   }

   @Override
   public int getItemCount() {
      return this.sections.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SectionViewHolder holder = (SectionViewHolder) viewHolder;
      FolderItem section = this.sections.get(position);
      holder.label.setText(section.title);
      // Fixed size lets the inner list skip resizing itself when its contents change.
      holder.recyclerView.setHasFixedSize(true);
      // Turning off nested scrolling lets the outer list own the scroll while the inner list sits
      // inside it.
      holder.recyclerView.setNestedScrollingEnabled(false);
      // Switching on a null layoutType throws, so the adapter must be built with one of the three
      // values.
      switch (this.layoutType) {
      case LINEAR_VERTICAL:
         holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false));
         break;
      case LINEAR_HORIZONTAL:
         holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
         break;
      case GRID:
         holder.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
      }

      // Each bind makes a new adapter, as it did a new layout manager, replacing whatever a
      // recycled row showed before.
      holder.recyclerView.setAdapter(new FileAdapter(this.context, section.items));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.section_custom_row_layout, parent, false));
   }

   public class SectionViewHolder extends RecyclerView.ViewHolder {
      public TextView label;
      public RecyclerView recyclerView;

      public SectionViewHolder(View view) {
         super(view);
         this.label = (TextView) view.findViewById(R.id.section_label);
         this.recyclerView = (RecyclerView) view.findViewById(R.id.item_recycler_view);
      }
   }
}
