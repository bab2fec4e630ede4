/*
 * Handles clicks on the saved tab. It moves the WhatsappSaverFragment pager to page 2, colors that
 * tab and posts the fragment on the default EventBus.
 */
package app.status.ui;

import android.util.Log;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public final class SavedTabClickListener implements View.OnClickListener {
    public final WhatsappSaverFragment fragment;

    public SavedTabClickListener(WhatsappSaverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WhatsappSaverFragment fragment = this.fragment;
        // Throws NullPointerException if the listener was built with a null fragment.
        Objects.requireNonNull(fragment);
        Log.e("txtSaved", "txtSaved");
        // Page 2 matches index 2 in highlightTab, which colors savedTab.
        fragment.pager.setCurrentItem(2);
        fragment.highlightTab(2);
        // Unlike the other tabs, this one also posts the fragment on the EventBus.
        EventBus.getDefault().post(fragment);
    }
}
