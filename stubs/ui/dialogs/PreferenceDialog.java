// Stand-in for afollestad material-dialogs 0.9.x MaterialDialog, under the name the settings
// listeners use (ui.dialogs.PreferenceDialog); d.a.a.g_2 extends it.
package ui.dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog the settings screen shows its choices in.
 */
public class PreferenceDialog extends Dialog {
    public PreferenceDialog(Context context) {
        super(context);
    }
}
