/*
 * Click handler for a file row's card that flips the row's check box and writes the new state into
 * the FileItem.
 */
package app.ui.duplicate.adapter;

import app.ui.duplicate.model.FileItem;

import android.view.View;

public class CheckBoxClickListener implements View.OnClickListener {
   public final FileAdapter.FileViewHolder holder;
   public final FileItem item;

   public CheckBoxClickListener(FileAdapter adapter, FileAdapter.FileViewHolder holder, FileItem item) {
      this.holder = holder;
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      boolean checked;
      if (this.holder.checkBox.isChecked()) {
         this.holder.checkBox.setChecked(false);
         checked = false;
      } else {
         this.holder.checkBox.setChecked(true);
         checked = true;
      }

      // Storing the state on the item keeps it through row recycling, because each bind resets the
      // box from item.checked.
      this.item.checked = checked;
   }
}
