package ixvevo.hdvideoplayer.xvideoplayer.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer layout whose content slides along with the drawer, so an opening drawer pushes the
 * screen aside rather than covering it.
 */
public class AdvanceDrawerLayout extends DrawerLayout {
    public AdvanceDrawerLayout(Context context) {
        super(context);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shifts every non-drawer child by the part of the drawer now on screen, away from the
     * drawer's edge; for example a 200 px left drawer half open moves the content 100 px right.
     */
    public void applySlideOffset(View drawerView, float slideOffset) {
        int gravity = GravityCompat.getAbsoluteGravity(((LayoutParams) drawerView.getLayoutParams()).gravity,
                ViewCompat.getLayoutDirection(this));
        float shift = drawerView.getWidth() * slideOffset * ((gravity & Gravity.LEFT) == Gravity.LEFT ? 1 : -1);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
                child.setTranslationX(shift);
            }
        }
    }
}
