/*
 * Forwards each drawer slide, with the sliding view and its offset, to the AdvanceDrawerLayout
 * given at construction, whose applySlideOffset reacts to it. The opened, closed and state-change
 * callbacks do nothing.
 */
package app.media.status;

import ixvevo.hdvideoplayer.xvideoplayer.util.AdvanceDrawerLayout;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerSlideListener implements DrawerLayout.DrawerListener {
    public final AdvanceDrawerLayout drawerLayout;

    public DrawerSlideListener(AdvanceDrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        drawerLayout.applySlideOffset(drawerView, slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
