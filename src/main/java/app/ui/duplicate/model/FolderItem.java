/*
 * A titled section and the files listed under it.
 */
package app.ui.duplicate.model;

import java.util.ArrayList;

public class FolderItem {
   public ArrayList<FileItem> items;
   public String title;
}
