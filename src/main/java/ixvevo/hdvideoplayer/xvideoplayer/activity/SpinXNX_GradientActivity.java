/*
 * Runs a theme picker with 27 frames mapped to positions 0 to 26. A click writes that position
 * under key "pos" in the "theme" preferences and commits it. It then calls applySavedTheme, which
 * reads the position back, stores it in selectedTheme and passes it to
 * BaseThemedActivity.setThemeBackground. The write must come before the read, since the applied
 * value is always the one read from preferences, not the one from the click. The back image calls
 * onBackPressed.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import app.dialog.listeners.BaseThemedActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SpinXNX_GradientActivity extends BaseThemedActivity {
    /**
     * frm_theme is bound to R.id.frm_theme and saves position 0. Each frm_themeN is bound to
     * frm_theme_N and saves position N.
     */
    public FrameLayout frm_theme,frm_theme1,frm_theme2,frm_theme3,frm_theme4,frm_theme5,frm_theme6,frm_theme7,frm_theme8,frm_theme9,frm_theme10,frm_theme11;
    public FrameLayout frm_theme12,frm_theme13,frm_theme14,frm_theme15,frm_theme16,frm_theme17,frm_theme18,frm_theme19,frm_theme20,frm_theme21,frm_theme22,frm_theme23,frm_theme24,frm_theme25,frm_theme26;

    public ImageView backimg;
    /**
     * Set only by applySavedTheme. onCreate does not read preferences, so it stays 0 until a frame
     * is clicked, even when a different position is saved.
     */
    public int selectedTheme;

    // Reads the saved theme position and applies it
    public static void applySavedTheme(SpinXNX_GradientActivity activity) {
        // Example: after frm_theme7 is clicked, "pos" holds 7, so selectedTheme becomes 7 and
        // setThemeBackground receives 7. With nothing saved the read gives 0.
        BaseThemedActivity.setThemeBackground(activity, activity.selectedTheme = activity.getSharedPreferences("theme", MODE_PRIVATE).getInt("pos", 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All 27 frame ids and img_back must be in activity_gradient. A missing id makes
        // findViewById return null, and the setOnClickListener call on it would throw.
        setContentView(ixvevo.hdvideoplayer.xvideoplayer.R.layout.activity_gradient);
        frm_theme =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme);
        frm_theme1 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_1);
        frm_theme2 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_2);
        frm_theme3 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_3);
        frm_theme4 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_4);
        frm_theme5 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_5);
        frm_theme6 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_6);
        frm_theme7 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_7);
        frm_theme8 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_8);
        frm_theme9 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_9);
        frm_theme10 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_10);
        frm_theme11 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_11);
        frm_theme12 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_12);
        frm_theme13 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_13);
        frm_theme14 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_14);
        frm_theme15 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_15);
        frm_theme16 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_16);
        frm_theme17 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_17);
        frm_theme18 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_18);
        frm_theme19 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_19);
        frm_theme20 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_20);
        frm_theme21 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_21);
        frm_theme22 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_22);
        frm_theme23 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_23);
        frm_theme24 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_24);
        frm_theme25 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_25);
        frm_theme26 =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.frm_theme_26);



        LinearLayout root=findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.ll_root);
        backimg =  findViewById(ixvevo.hdvideoplayer.xvideoplayer.R.id.img_back);
        SharedPreferences pref=getSharedPreferences("theme",MODE_PRIVATE);
        // One editor is shared by every listener. It is final so the anonymous classes can capture
        // it, and each putInt overwrites the previous "pos".
        final SharedPreferences.Editor editor =pref.edit();
        // Position 0 is the default too, so clicking this frame gives the same result as having no
        // saved theme.
        frm_theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("pos",0);
                // commit writes synchronously and returns a success flag that is ignored here. The
                // in-memory value is already updated when applySavedTheme reads it just after.
                editor.commit();

                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        // Click order does not matter: the last committed position is the one applied and kept.
        frm_theme1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("pos",1);
                editor.commit();

              SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        frm_theme2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("pos",2);
                editor.commit();

                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        frm_theme3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("pos",3);
                editor.commit();

                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        frm_theme4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("pos",4);
                editor.commit();

                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        // From here on the put and commit come after a blank line. The order is still write, then
        // commit, then apply.
        frm_theme5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",5);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        frm_theme6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",6);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });

        // Position 7 is saved and then applied; see the traced example in applySavedTheme.
        frm_theme7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",7);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });

        frm_theme8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",8);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });

        frm_theme9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",9);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });

        frm_theme10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",10);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });

        // Two-digit positions work the same way: this click stores 11 and setThemeBackground
        // receives 11.
        frm_theme11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",11);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        // The second field declaration starts at frm_theme12, but numbering runs on without a gap.
        frm_theme12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",12);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        frm_theme13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",13);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        frm_theme14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("pos",14);
                editor.commit();

                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        frm_theme15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("pos",15);
                editor.commit();

                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        frm_theme16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("pos",16);
                editor.commit();

                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        // Saves 17. Setting selectedTheme through applySavedTheme keeps the field equal to the
        // stored position.
        frm_theme17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",17);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        frm_theme18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",18);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });

        frm_theme19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",19);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });

        frm_theme20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",20);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });

        // Saves 21, which is then read back and applied like every other frame.
        frm_theme21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",21);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        frm_theme22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",22);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        frm_theme23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",23);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        frm_theme24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",24);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        frm_theme25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",25);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        // The last frame saves 26, the highest position this screen can write.
        frm_theme26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                editor.putInt("pos",26);
                editor.commit();
                SpinXNX_GradientActivity.applySavedTheme(SpinXNX_GradientActivity.this);
            }
        });
        // The back image runs the normal back behaviour. The chosen theme is already committed, so
        // nothing else needs saving before leaving.
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }



}
