package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import d.g.b.d.a.c_2;

/**
 * Ad listener with an empty w(int) override, so that event does nothing.
 */
public class HomeAdListener extends c_2 {
    public HomeAdListener(SpinXNX_DashBoardActivity activity) {
    }

    @Override
    public void w(int i) {
    }
}
