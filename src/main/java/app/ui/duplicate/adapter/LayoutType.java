/*
 * Inner list shapes for each section: vertical or horizontal list, or grid.
 */
package app.ui.duplicate.adapter;

public enum LayoutType {
   LINEAR_VERTICAL,
   LINEAR_HORIZONTAL,
   GRID;
}
