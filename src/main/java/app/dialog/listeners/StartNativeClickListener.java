/*
 * Click handler on the native ad's button that only writes one error-level log line. It does not
 * keep the start activity passed in.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_StartActivity;

import android.util.Log;
import android.view.View;

public class StartNativeClickListener implements View.OnClickListener {
    public StartNativeClickListener(SpinXNX_StartActivity startActivity) {
    }

    @Override
    public void onClick(View view) {
        Log.e("TAG", "onClick: Native");
    }
}
