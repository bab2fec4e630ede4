/*
 * Dashboard fragment for the player. Its four buttons open the video list screen, a buy dialog, a
 * rate dialog and a tone dialog whose seek bar drives the tone strength. Each dialog is built by
 * showDialog and then wired with small listener classes that receive this fragment and, for
 * closing, the dialog. It also owns a billing processor that lives from onCreate to onDestroy, and
 * because its callbacks are empty the fragment reacts to no billing event.
 */
package app.status.ui;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_TimelineListActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;


/**
 * Player tab of the dashboard: opens the video list, and offers the buy-now (remove ads), rate and
 * tone-boost dialogs.
 */
public class VideoFragment extends Fragment implements BillingProcessor.IBillingHandler {
    public BillingProcessor billingProcessor;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The context saved in onAttach is already set here, because attach always comes before
        // create in the fragment lifecycle.
        super.onCreate(savedInstanceState);
        // No licence key: the purchase is not verified here, and no store answers paid.
        billingProcessor = new BillingProcessor(context, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        view.findViewById(R.id.video_list).setOnClickListener(v -> startActivity(new Intent(context, SpinXNX_TimelineListActivity.class)));
        view.findViewById(R.id.video_buy).setOnClickListener(v -> {
            // Each tap builds its dialog afresh, so nothing carries over between openings.
            AlertDialog dialog = showDialog(R.layout.dialog_video_buy);
            dialog.findViewById(R.id.video_buy_ok).setOnClickListener(new BuyNowClickListener(this, dialog));
            dialog.findViewById(R.id.video_buy_cancel).setOnClickListener(new DismissDialogClickListener(this, dialog));
        });
        view.findViewById(R.id.video_rate).setOnClickListener(v -> {
            AlertDialog dialog = showDialog(R.layout.item_rate);
            dialog.findViewById(R.id.submit).setOnClickListener(new RateAppClickListener(this, dialog));
            dialog.findViewById(R.id.later).setOnClickListener(new DismissDialogClickListener(this, dialog));
        });
        view.findViewById(R.id.video_tone).setOnClickListener(v -> {
            AlertDialog dialog = showDialog(R.layout.dialog_video_tone);
            ((SeekBar) dialog.findViewById(R.id.video_tone_bar)).setOnSeekBarChangeListener(new VideoToneSeekListener(this));
            dialog.findViewById(R.id.video_tone_done).setOnClickListener(new DismissDialogClickListener(this, dialog));
        });
        return view;
    }

    /** Shows a dialog holding the given layout; its views are looked up on the returned dialog. */
    public AlertDialog showDialog(int layout) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.traparentdialog).setView(layout).create();
        // The dialog is shown before the callers' findViewById calls because an AlertDialog
        // inflates the layout given to setView only when it is first shown, so lookups made
        // earlier find nothing.
        dialog.show();
        return dialog;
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
        // Releases the billing service connection opened in onCreate.
        billingProcessor.release();
        super.onDestroy();
    }
}
