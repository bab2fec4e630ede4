package app.dialog.listeners;

import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_VideoPlayerActivity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public class RenameFileListener implements View.OnClickListener {
    public final  SpinXNX_VideoPlayerActivity activity;
    public final  EditText nameInput;
    public final  String folder;
    public final  String fileName;
    public final  String extension;
    public final AlertDialog dialog;

    public RenameFileListener(SpinXNX_VideoPlayerActivity activity, EditText
            nameInput, String folder, String fileName, String extension, AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.folder = folder;
        this.fileName = fileName;
        this.extension = extension;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A name that is blank after trimming is rejected before any file is touched.
        if (this.nameInput.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(this.activity, "Enter file name", Toast.LENGTH_LONG).show();
            return;
        }
        File fileFrom = new File(this.folder, this.fileName);
        // The original extension is always appended, so the user only edits the base name.
        File fileTo = new File(this.folder, this.nameInput.getText().toString().trim() + this.extension);
        // A name that another file in the folder already has is refused, so that file is kept.
        boolean success = (!fileTo.exists() || fileTo.equals(fileFrom)) && fileFrom.renameTo(fileTo);
        Log.e("success : ", " : " + success);
        // A refused or failed rename says so and leaves the dialog open.
        if (!success) {
            Toast.makeText(this.activity, "File not renamed", Toast.LENGTH_LONG).show();
            return;
        }
        Uri contentUri = Uri.fromFile(fileTo);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
        // Both paths are rescanned, so the media index adds the new name and drops the old one.
        this.activity.sendBroadcast(mediaScanIntent);
        Uri oldContentUri = Uri.fromFile(fileFrom);
        Intent oldScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, oldContentUri);
        this.activity.sendBroadcast(oldScanIntent);
        this.dialog.dismiss();
        this.activity.finish();
        // finish is called twice; the second call has no further effect.
        this.activity.finish();
    }


}
