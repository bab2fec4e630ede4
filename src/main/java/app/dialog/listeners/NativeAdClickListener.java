/*
 * Call-to-action click handler that only writes a fixed error-level log entry. The activity
 * argument is not kept.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import android.util.Log;
import android.view.View;

public class NativeAdClickListener implements View.OnClickListener {
    public NativeAdClickListener(SpinXNX_DashBoardActivity activity) {
    }

    @Override
    public void onClick(View view) {
        Log.e("TAG", "onClick: Native");
    }
}
