/*
 * Handles clicks on the image tab of WhatsappSaverFragment by moving its pager to page 0 and
 * coloring that tab as the selected one.
 */
package app.status.ui;

import android.view.View;

public final class ImageTabClickListener implements View.OnClickListener {
    public final WhatsappSaverFragment fragment;

    public ImageTabClickListener(WhatsappSaverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WhatsappSaverFragment fragment = this.fragment;
        // Page 0 matches index 0 in highlightTab, so the pager page and the colored tab stay in
        // step.
        fragment.pager.setCurrentItem(0);
        fragment.highlightTab(0);
    }
}
