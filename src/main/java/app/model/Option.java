/*
 * Holds one selectable row: the text it shows and whether it is ticked.
 */
package app.model;

public class Option {
    public String text;
    public boolean checked;

    public Option(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }
}
