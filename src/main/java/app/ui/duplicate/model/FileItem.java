/*
 * A listed file and its tick state; new items start ticked.
 */
package app.ui.duplicate.model;

import java.io.File;

public class FileItem {
   public boolean checked = true;
   public File file;
}
