/*
 * Click handler that only writes one error-level log line when clicked. It does not keep the
 * dashboard activity passed to its constructor.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import android.util.Log;
import android.view.View;

public class DashboardNativeClickListener implements View.OnClickListener {
    public DashboardNativeClickListener(SpinXNX_DashBoardActivity dashboardActivity) {
    }

    @Override
    public void onClick(View view) {
        Log.e("TAG", "onClick: Native");
    }
}
