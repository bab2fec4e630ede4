/*
 * Opens the settings screen, clicks preference rows the way a user would, and checks the resulting
 * dialog, the value saved through AppPreferences, the updated summary or the activity started.
 * Each test begins from a fresh settings activity with the AppPreferences singleton cleared.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.lib.common.helper.SpinXNX_Database;
import app.media.status.AppPreferences;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.lock.ChangePassword;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SpinXNX_SettingsActivity activity;
    private PreferenceFragment fragment;

    @Before
    public void openSettings() {
        AppPreferences.instance = null;
        activity = Robolectric.setupActivity(SpinXNX_SettingsActivity.class);
        // Idling lets the preference fragment attach, so its view and list exist before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // PreferenceFragment is a platform fragment, so it is found through the platform fragment
        // manager.
        fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Clicks the preference's row in the fragment's list. */
    private Preference click(String key) {
        Preference preference = fragment.findPreference(key);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        // Rows are matched by identity against the adapter's items; an unknown key or one not in
        // the list clicks nothing, yet the preference is still returned.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == preference) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return preference;
    }

    @Test
    public void orientationAndResumeChoicesAreSavedAndShown() {
        assertEquals("Sensor", fragment.findPreference("orientation").getSummary());
        Preference orientation = click("orientation");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.radioButtonLandscape)).performClick();
        assertEquals(1, AppPreferences.getInstance(activity).getOrientation());
        assertEquals("Landscape", orientation.getSummary());
        // Picking a radio button both saves the choice and closes the dialog; no confirm button is
        // needed.
        assertFalse(dialog.isShowing());

        assertEquals("Ask at Startup", fragment.findPreference("resume_video").getSummary());
        Preference resume = click("resume_video");
        dialog = ShadowDialog.getLatestDialog();
        // The resume dialog reuses the orientation dialog's layout, so the button with the
        // landscape id is labelled "No" here and stores mode 1.
        RadioButton no = dialog.findViewById(R.id.radioButtonLandscape);
        assertEquals("No", no.getText().toString());
        no.performClick();
        assertEquals(1, AppPreferences.getInstance(activity).getResumeMode());
        assertEquals("No", resume.getSummary());
    }

    @Test
    public void passwordAndLinkPreferencesOpenTheirTargets() {
        // Stored before the click so the recover dialog has a password to show.
        SpinXNX_Database.putString(activity, "password", "4321");
        click("recover_password");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Your password is 4321", message.getText().toString());

        click("change_password");
        assertEquals(ChangePassword.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click("privacy_policy");
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        // The link's data string must equal the privacy_policy_url resource exactly.
        assertEquals(activity.getString(R.string.privacy_policy_url), privacy.getDataString());
    }
}
