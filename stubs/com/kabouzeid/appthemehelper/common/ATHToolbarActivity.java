// Stand-in for kabouzeid app-theme-helper's ATHToolbarActivity.
package com.kabouzeid.appthemehelper.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The themed activity base; the app's BaseThemedActivity applies the theme itself.
 */
public class ATHToolbarActivity extends AppCompatActivity {
}
