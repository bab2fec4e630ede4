/*
 * Handles clicks on the video tab of WhatsappSaverFragment by moving its pager to page 1 and
 * coloring that tab as the selected one.
 */
package app.status.ui;

import android.view.View;

public final class VideoTabClickListener implements View.OnClickListener {
    public final WhatsappSaverFragment fragment;

    public VideoTabClickListener(WhatsappSaverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WhatsappSaverFragment fragment = this.fragment;
        // Page 1 matches index 1 in highlightTab, which colors videoTab.
        fragment.pager.setCurrentItem(1);
        fragment.highlightTab(1);
    }
}
