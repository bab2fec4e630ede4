/*
 * Scan-completion callback that ignores both the scanned path and its content Uri. The activity
 * argument is not kept.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class VideoPlayerMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public VideoPlayerMediaScanListener(SpinXNX_VideoPlayerActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
