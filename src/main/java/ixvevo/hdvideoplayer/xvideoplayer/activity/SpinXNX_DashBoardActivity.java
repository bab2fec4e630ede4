/*
 * Runs the dashboard screen. Four buttons swap the fragment in one content container, and each
 * swap runs only in the onDone callback of ExitConfirmDialog.showInterstitial. onCreate builds an
 * exit dialog and a thank-you dialog once, and starts two native ad requests: one whose loaded
 * listener gets the exit dialog's layout, and one for the screen through loadScreenAd.
 * showFragment is the only path for fragment changes. It skips a fragment whose class matches the
 * one already shown; otherwise it replaces it with a fade and pushes a back-stack entry under the
 * given tag. The back key opens the exit dialog instead of popping that back stack.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import app.ads.nativead.ExitConfirmDialog;
import app.dialog.listeners.BaseThemedActivity;
import app.dialog.listeners.DashboardAdListener;
import app.dialog.listeners.CloseExitDialogClickListener;
import app.dialog.listeners.ExitAppClickListener;
import app.dialog.listeners.HomeAdListener;
import app.dialog.listeners.HomeNativeAdLoadedListener;
import app.dialog.listeners.VideoNativeAdLoadedListener;
import app.dialog.listeners.RateDialogClickListener;
import app.dialog.listeners.SwitchDialogClickListener;
import app.status.ui.GalleryFragment;
import app.status.ui.RandomRoomFragment;
import app.status.ui.VideoFragment;
import app.status.ui.WhatsappSaverFragment;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import d.g.b.d.c.k_2;
import d.g.b.d.f.a.bl2;
import d.g.b.d.f.a.bm2;
import d.g.b.d.f.a.fb;
import d.g.b.d.f.a.jo2;
import d.g.b.d.f.a.mm2;
import d.g.b.d.f.a.mo2;
import d.g.b.d.f.a.ol2;
import d.g.b.d.f.a.s5;
import d.g.b.d.f.a.vk2;
import d.g.b.d.f.a.xl2;
import d.g.b.d.f.a.y2;

import java.util.ArrayList;
import java.util.List;

public class SpinXNX_DashBoardActivity extends BaseThemedActivity {
    public ImageView btn_player,btn_gallary,btn_statusaver;
    /**
     * Both dialogs are created in onCreate, so onBackPressed, which shows exitDialog, relies on
     * onCreate having finished.
     */
    public AlertDialog exitDialog, thankDialog;
    public LottieAnimationView room_picker;
    public UnifiedNativeAd nativeAd;
    /** Native ad shown in the screen's own ad_layout4 slot. */
    public UnifiedNativeAd nativeAdHolder;

    /**
     * Each button's onDone sets this to the fragment it is about to show. showFragment declares a
     * local with the same name, so its duplicate check reads the container, not this field.
     */
    public Fragment curfragment=null;
    /**
     * The check compares exact runtime classes. Example: VideoFragment is showing and the player
     * button's onDone passes a new VideoFragment, so the classes are equal and the method returns
     * with no transaction and no new back-stack entry. A subclass would count as different.
     */
    public final void showFragment(Fragment fragment, String tag) {
        final FragmentManager fm = getSupportFragmentManager();
        final Fragment curfragment = fm.findFragmentById(R.id.content);
        if (curfragment != null && fragment.getClass().equals(curfragment.getClass())) {
            return;
        }
        FragmentTransaction beginTransaction = fm.beginTransaction();
        // fade transition
        beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // replace removes whatever fragment is in R.id.content before adding the new one.
        beginTransaction.replace(R.id.content, fragment);
        // The transaction must allow the back stack before it is added; otherwise this throws rather
        // than committing a change that cannot be undone.
        if (!beginTransaction.isAddToBackStackAllowed())
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        // Tags in use are "video", "affirmation", "room" and "search". The same tag can appear in
        // several entries, since only same-class repeats in a row are skipped.
        beginTransaction.addToBackStack(tag);

        // commit schedules the transaction on the main thread instead of running it at once. It
        // throws if called after the activity's state has been saved.
        beginTransaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);

        btn_player = findViewById(R.id.btn_player);
        btn_gallary = findViewById(R.id.btn_gallary);
        btn_statusaver = findViewById(R.id.btn_statusaver);
        room_picker = findViewById(R.id.btn_room);


        List<Integer> menuIds = new ArrayList<>();
        menuIds.add(R.menu.bottom_navigation_items);


        // On recreation the FragmentManager restores the previous fragment itself, so the first
        // VideoFragment is added only on a fresh start. That first fragment also goes onto the
        // back stack.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                showFragment(new VideoFragment(), "video");
            }
        }


        // The exit dialog uses the transparent dialog style and is shown only from onBackPressed.
        AlertDialog.Builder b = new AlertDialog.Builder(
                this, R.style.traparentdialog);
        LayoutInflater inflater = LayoutInflater.from(SpinXNX_DashBoardActivity.this);
        View lay = inflater.inflate(R.layout.exit_layoutnew, null);
        b.setView(lay);
        exitDialog = b.create();
        Button yes = lay.findViewById(R.id.yes);
        Button no = lay.findViewById(R.id.no);
        Button rate = lay.findViewById(R.id.rate);
        // The ad unit id comes from shared preferences under "admob_native", with an empty string
        // when it was never saved.
        String adUnitId = SpinXNX_MainAppController.myPrefs.getString("admob_native", "");
        // Load the native ad shown inside the exit dialog
        k_2.p(this, "context cannot be null");
        ol2 clientBuilder = bm2.j.b;
        fb adapterFactory = new fb();
        mm2 loaderBuilder = (mm2) new xl2(clientBuilder, this, adUnitId, adapterFactory).b(this, false);
        // This listener gets the exit dialog's inflated layout, not the activity's own content
        // view.
        HomeNativeAdLoadedListener nativeListener = new HomeNativeAdLoadedListener(this,lay);
        // Each setup step has its own try, so a RemoteException in one step is logged and the next
        // steps still run.
        try {
            loaderBuilder.p7(new s5(nativeListener));
        } catch (RemoteException e) {
            k_2.O2("Failed to add google native ad listener", e);
        }
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();

        // Default VideoOptions are passed, so no video setting is changed from the builder's
        // defaults.
        builder.setVideoOptions(new VideoOptions.Builder().build());

        NativeAdOptions options = builder.build();

        try {
            loaderBuilder.o2(new y2(options));
        } catch (RemoteException e) {
            k_2.O2("Failed to specify native ad options", e);
        }
        DashboardAdListener adListener = new DashboardAdListener(this);

        try {
            loaderBuilder.T6(new vk2(adListener));
        } catch (RemoteException e) {
            k_2.O2("Failed to set AdListener.", e);
        }

        // If building fails, adLoader stays null and no ad is loaded.
        AdLoader adLoader=null;
        try {
            adLoader = new AdLoader(this, loaderBuilder.b2());
        } catch (RemoteException e) {
            k_2.I2("Failed to build AdLoader.", e);

        }
        mo2 adTestRequestBuilder = new mo2();
        adTestRequestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        jo2 adRequest = new jo2(adTestRequestBuilder);
        try {
            // This skips the load when the build failed above. No retry follows.
            if (adLoader != null) {
                adLoader.b.P1(bl2.a(adLoader.a, adRequest));
            }
        } catch (RemoteException e) {
            k_2.I2("Failed to load ad.", e);

        }

        // The screen's ad is requested separately and runs whether or not the exit dialog's ad
        // succeeded.
        loadScreenAd();

        // The dialog listeners receive this activity, which owns both dialogs as public fields.
        yes.setOnClickListener(new SwitchDialogClickListener(SpinXNX_DashBoardActivity.this));

        no.setOnClickListener(new CloseExitDialogClickListener(SpinXNX_DashBoardActivity.this));

        rate.setOnClickListener(new RateDialogClickListener(SpinXNX_DashBoardActivity.this));



        // Second dialog, the thank-you dialog that SwitchDialogClickListener shows; its rate button
        // exits through ExitAppClickListener.
        AlertDialog.Builder thankBuilder = new AlertDialog.Builder(
                SpinXNX_DashBoardActivity.this, R.style.traparentdialog);
        LayoutInflater thankInflater = LayoutInflater.from(SpinXNX_DashBoardActivity.this);
        View thankLayout = thankInflater.inflate(R.layout.thank_layoutnew, null);
        thankBuilder.setView(thankLayout);
        thankDialog = thankBuilder.create();
        // The centered gravity is written into the window's attribute object before the dialog is
        // first shown.
        Window thankWindow = thankDialog.getWindow();
        WindowManager.LayoutParams thankParams = thankWindow.getAttributes();
        thankParams.gravity = Gravity.CENTER;

        // The id rate is looked up in the thank-you layout here and typed as TextView. The exit
        // layout's rate view is a Button.
        TextView exitButton = thankLayout.findViewById(R.id.rate);
        exitButton.setOnClickListener(new ExitAppClickListener(SpinXNX_DashBoardActivity.this));


            // The player button shows VideoFragment under tag "video", the same fragment and tag
            // as the first screen.
            btn_player.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The fragment switch runs only in onDone, after the confirm or ad step
                    // finishes; if the callback never fires, the screen stays as it is.
                    ExitConfirmDialog.showInterstitial(SpinXNX_DashBoardActivity.this, new        ExitConfirmDialog.InterstitialCallback(){
                        @Override
                        public void onDone() {
                            curfragment=new VideoFragment();
                            showFragment(curfragment,"video");
                        }
                    });
                }
            });

        btn_gallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery button shows GalleryFragment under tag "affirmation".
                ExitConfirmDialog.showInterstitial(SpinXNX_DashBoardActivity.this, new        ExitConfirmDialog.InterstitialCallback(){
                    @Override
                    public void onDone() {
                        curfragment = new GalleryFragment();
                        showFragment(curfragment,"affirmation");
                    }
                });

            }
        });

            room_picker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The room picker is a Lottie view but takes clicks like the buttons, and
                    // shows RandomRoomFragment.
                    ExitConfirmDialog.showInterstitial(SpinXNX_DashBoardActivity.this, new        ExitConfirmDialog.InterstitialCallback(){
                        @Override
                        public void onDone() {
                            curfragment = new RandomRoomFragment();
                            showFragment(curfragment,"room");
                        }
                    });
                }
            });
            btn_statusaver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status saver button shows WhatsappSaverFragment under tag "search".
                    ExitConfirmDialog.showInterstitial(SpinXNX_DashBoardActivity.this, new        ExitConfirmDialog.InterstitialCallback(){
                        @Override
                        public void onDone() {
                            curfragment = new WhatsappSaverFragment();
                            showFragment(curfragment,"search");
                        }
                    });
                }
            });

    }




    /**
     * Requests the native ad for the screen's own ad_layout4 slot, the same way as the exit
     * dialog's.
     */
    public void loadScreenAd() {
        // Unlike the exit dialog's request, this one sets no NativeAdOptions and adds no test
        // device id. The loaded ad goes to VideoNativeAdLoadedListener, and ad events go to
        // HomeAdListener.
        String unitId = SpinXNX_MainAppController.myPrefs.getString("admob_native", "");
        mm2 loader = (mm2) new xl2(bm2.j.b, this, unitId, new fb()).b(this, false);
        // A single try covers every step, so the first RemoteException skips all later steps,
        // including the load.
        try {
            loader.p7(new s5(new VideoNativeAdLoadedListener(this)));
            loader.T6(new vk2(new HomeAdListener(this)));
            // Building the loader and starting the load are chained, with this activity as the
            // request's context.
            loader.b2().P1(bl2.a(this, new jo2(new mo2())));
        } catch (RemoteException e) {
            k_2.I2("Failed to load ad.", e);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key neither pops fragment entries nor finishes the
        // activity. It only opens the exit dialog.
        exitDialog.show();
    }
}
