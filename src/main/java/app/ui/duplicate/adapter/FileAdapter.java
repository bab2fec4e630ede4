/*
 * RecyclerView adapter that shows a list of FileItem rows. Each bind fills in the file name, a
 * readable size, the full path and the tick state. It also loads a thumbnail with Glide and gives
 * the card a CheckBoxClickListener that toggles the tick. The list is held by reference, so
 * changes to it show only after the caller notifies the adapter.
 */
package app.ui.duplicate.adapter;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import app.ui.duplicate.model.FileItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FileAdapter extends RecyclerView.Adapter {
   public Context context;
   public ArrayList<FileItem> files;

   public FileAdapter(Context context, ArrayList<FileItem> files) {
      this.context = context;
      this.files = files;
   }

   @Override
   public int getItemCount() {
      return this.files.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      FileViewHolder holder = (FileViewHolder) viewHolder;
      FileItem item = this.files.get(position);
      TextView nameView = holder.nameView;
      String path = item.file.getPath();
      // The name is the text after the last slash; with no slash lastIndexOf gives -1, so the
      // whole path is shown.
      nameView.setText(path.substring(path.lastIndexOf("/") + 1));
      TextView sizeView = holder.sizeView;
      long length = item.file.length();
      String sizeText;
      // A zero length, which File.length also returns for a missing file, gives an empty size.
      if (length <= 0L) {
         sizeText = "";
      } else {
         String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
         double bytes = length;
         // The unit is the whole part of log base 1024 of the size: 1536 bytes gives 1.06, so
         // index 1, divisor 1024 and text "1.5 KB"; 1023 bytes gives index 0 and "1,023 B".
         int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0D));
         DecimalFormat format = new DecimalFormat("#,##0.#");
         double divisor = Math.pow(1024.0D, unitIndex);
         sizeText = format.format(bytes / divisor) + " " + units[unitIndex];
      }

      sizeView.setText(sizeText);
      holder.pathView.setText(item.file.getPath());
      holder.checkBox.setChecked(item.checked);

      try {
         Glide.with(this.context);
         String filePath = item.file.getPath();
         Glide.with(this.context).load("file://" + filePath).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).error(R.drawable.ic_error).into(holder.imageView);
      } catch (Exception e) {
         Toast.makeText(this.context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
      }

      holder.cardLayout.setOnClickListener(new CheckBoxClickListener(this, holder, item));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_row_layout, parent, false));
   }

   /**
    * Holds the row's views, found once when the row is inflated so later binds do not search the
    * view tree again.
    */
   public class FileViewHolder extends RecyclerView.ViewHolder {
      public ImageView imageView;
      public TextView nameView;
      public AppCompatCheckBox checkBox;
      public RelativeLayout cardLayout;
      public TextView pathView;
      public TextView sizeView;

      public FileViewHolder(View view) {
         super(view);
         this.nameView = (TextView) view.findViewById(R.id.name);
         this.sizeView = (TextView) view.findViewById(R.id.size);
         this.pathView = (TextView) view.findViewById(R.id.path);
         this.imageView = (ImageView) view.findViewById(R.id.image);
         this.checkBox = (AppCompatCheckBox) view.findViewById(R.id.checked);
         ImageView playView = (ImageView) view.findViewById(R.id.play);
         this.cardLayout = (RelativeLayout) view.findViewById(R.id.rlCard);
      }
   }
}
