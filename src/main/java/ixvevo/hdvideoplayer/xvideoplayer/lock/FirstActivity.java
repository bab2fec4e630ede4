/*
 * Keeps the dashboard behind a password held in SpinXNX_Database. onCreate first sends the user to
 * ChangePassword when none is stored. Otherwise it wires a keypad: keys append text to one field,
 * and there are backspace and clear keys. The equals key compares the whole entry with the stored
 * value. A match opens SpinXNX_DashBoardActivity and closes this screen; a mismatch shows a toast
 * and empties the field.
 */
package ixvevo.hdvideoplayer.xvideoplayer.lock;

import app.dialog.listeners.BaseThemedActivity;
import app.lib.common.helper.SpinXNX_Database;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_DashBoardActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Lock screen on the ChangePassword keypad: '=' checks the entry against the saved password.
 * With no password saved yet it leads to ChangePassword instead.
 */
public class FirstActivity extends BaseThemedActivity {
    public EditText passwordField;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // An empty stored value means no password is set; the return keeps the layout from being
        // built for an activity that is already finishing.
        if (SpinXNX_Database.getString(this, "password").equals("")) {
            startActivity(new Intent(this, ChangePassword.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_lock);
        ((TextView) findViewById(R.id.title)).setText("Enter Password");
        this.passwordField = findViewById(R.id.editText);
        int[] keys = {R.id.tv_Zero, R.id.tv_One, R.id.tv_Two, R.id.tv_Three, R.id.tv_Foure, R.id.tv_Five,
                R.id.tv_Six, R.id.tv_Seven, R.id.tv_Eight, R.id.tv_Nine, R.id.tv_Doublezero, R.id.tv_Dot};
        String[] texts = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "00", "."};
        // The two arrays pair by index, so a key added to one needs its text at the same place in
        // the other; "00" appends two characters in one tap.
        for (int i = 0; i < keys.length; i++) {
            String text = texts[i];
            findViewById(keys[i]).setOnClickListener(v -> this.passwordField.append(text));
        }
        findViewById(R.id.iv_clear).setOnClickListener(v -> {
            int length = this.passwordField.length();
            // On an empty field there is nothing to remove, and delete(-1, 0) would be out of
            // range.
            if (length > 0) {
                this.passwordField.getText().delete(length - 1, length);
            }
        });
        findViewById(R.id.tv_Clear).setOnClickListener(v -> this.passwordField.setText(""));
        findViewById(R.id.iv_Equal).setOnClickListener(v -> {
            if (this.passwordField.getText().toString().equals(SpinXNX_Database.getString(this, "password"))) {
                startActivity(new Intent(this, SpinXNX_DashBoardActivity.class));
                finish();
            } else {
                Toast.makeText(this, "Wrong password", Toast.LENGTH_SHORT).show();
                this.passwordField.setText("");
            }
        });
    }
}
