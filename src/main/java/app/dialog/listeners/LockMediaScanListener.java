/*
 * Media scanner completion callback that does nothing when a scan finishes. It neither uses nor
 * keeps the lock activity passed to its constructor.
 */
package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerLockActivity;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class LockMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }

    public LockMediaScanListener(SpinXNX_VideoPlayerLockActivity videoPlayerLockActivity) {
    }
}
