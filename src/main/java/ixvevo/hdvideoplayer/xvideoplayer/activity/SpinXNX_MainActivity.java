/*
 * Main screen activity. onCreate wires the drawer, the ads switch and the menu, sound, buy and
 * rate buttons, opens a billing processor, and then calls refreshAds. The ads state lives in the
 * default preferences under "block_ads", where true (the default) means ads are shown, and the
 * switch, the off panel and the ad card all read it. The buy and rate dialogs share one two-button
 * layout built by choiceDialog, while the sound dialog has its own layout with two seek bars. The
 * billing callbacks are empty, and the processor is released in onDestroy.
 */
package ixvevo.hdvideoplayer.xvideoplayer.activity;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.util.AdvanceDrawerLayout;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import app.ads.nativead.ActionDialogs;
import app.dialog.listeners.BaseThemedActivity;
import app.dialog.listeners.BuyNowListener;
import app.dialog.listeners.MainDialogDismissListener;
import app.dialog.listeners.MainDismissListener;
import app.dialog.listeners.RateAppListener;
import app.dialog.listeners.ToggleSwitchListener;
import app.dialog.listeners.ToneSeekListener;
import app.dialog.listeners.BassBoostSeekListener;
import app.media.status.DrawerSlideListener;

/**
 * Main screen: a native ad card while ads are on, and a drawer with the ads switch and the
 * sound, buy-now and rate dialogs.
 */
public class SpinXNX_MainActivity extends BaseThemedActivity implements BillingProcessor.IBillingHandler {
    public BillingProcessor billingProcessor;
    public AdvanceDrawerLayout drawer;
    public CardView adCard;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_spinxnx_main);
        drawer = findViewById(R.id.main_drawer);
        drawer.addDrawerListener(new DrawerSlideListener(drawer));
        adCard = findViewById(R.id.main_ad_card);
        SwitchCompat adsSwitch = findViewById(R.id.main_ads_switch);
        LinearLayout adsOff = findViewById(R.id.main_ads_off);
        // Read once here to set the switch and the off panel, which are opposites: with ads on,
        // the switch is checked and the panel is hidden.
        boolean adsOn = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("block_ads", true);
        adsSwitch.setChecked(adsOn);
        adsOff.setVisibility(adsOn ? View.GONE : View.VISIBLE);
        // The listener is given both the switch and the panel.
        adsSwitch.setOnClickListener(new ToggleSwitchListener(this, adsSwitch, adsOff));
        findViewById(R.id.main_menu).setOnClickListener(v -> drawer.openDrawer(GravityCompat.START));
        findViewById(R.id.main_sound).setOnClickListener(v -> showSoundDialog());
        findViewById(R.id.main_buy).setOnClickListener(v -> showBuyDialog());
        findViewById(R.id.main_rate).setOnClickListener(v -> showRateDialog());
        // No licence key is kept in the app; the billing service answers unpaid here.
        billingProcessor = new BillingProcessor(this, null, this);
        // refreshAds uses adCard, so it must run after adCard is looked up above.
        refreshAds();
    }

    /**
     * Shows the ad card and loads a native ad into it while ads are on; hides it while they are off.
     */
    public void refreshAds() {
        // The value is read again rather than passed in, so every caller sees what is currently
        // stored.
        boolean adsOn = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("block_ads", true);
        adCard.setVisibility(adsOn ? View.VISIBLE : View.GONE);
        ActionDialogs.loadNativeAd(this, adCard);
    }

    /**
     * Shows a dialog with two buttons: the first titled okText, the second for closing it.
     */
    public AlertDialog choiceDialog(int title, int okText) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(title).setView(R.layout.dialog_main_choice).create();
        // The dialog is shown before the lookup below because an AlertDialog inflates its setView
        // layout only when first shown, so findViewById would return null earlier.
        dialog.show();
        ((Button) dialog.findViewById(R.id.main_choice_ok)).setText(okText);
        return dialog;
    }

    public void showBuyDialog() {
        // The title and OK text come from string resources; the second button keeps the text set
        // in the layout.
        AlertDialog dialog = choiceDialog(R.string.main_buy_title, R.string.main_buy);
        dialog.findViewById(R.id.main_choice_ok).setOnClickListener(new BuyNowListener(this, dialog));
        dialog.findViewById(R.id.main_choice_cancel).setOnClickListener(new MainDialogDismissListener(this, dialog));
    }

    public void showRateDialog() {
        AlertDialog dialog = choiceDialog(R.string.main_rate_title, R.string.main_rate);
        dialog.findViewById(R.id.main_choice_ok).setOnClickListener(new RateAppListener(this, dialog));
        dialog.findViewById(R.id.main_choice_cancel).setOnClickListener(new MainDismissListener(this, dialog));
    }

    /**
     * Bass boost and tone bars, 0..20 each (x50 gives the effect strength).
     */
    public void showSoundDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.main_sound).setView(R.layout.dialog_main_sound).create();
        // The dialog is shown before the seek bars are looked up, for the same reason as in
        // choiceDialog.
        dialog.show();
        ((SeekBar) dialog.findViewById(R.id.main_bass)).setOnSeekBarChangeListener(new BassBoostSeekListener(this));
        ((SeekBar) dialog.findViewById(R.id.main_tone)).setOnSeekBarChangeListener(new ToneSeekListener(this));
        dialog.findViewById(R.id.main_sound_done).setOnClickListener(new MainDialogDismissListener(this, dialog));
    }

    @Override
    public void onBillingInitialized() {
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onDestroy() {
        // Releases the billing connection opened in onCreate before the activity itself is torn
        // down.
        billingProcessor.release();
        super.onDestroy();
    }
}
