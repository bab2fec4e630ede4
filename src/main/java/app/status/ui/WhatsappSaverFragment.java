/*
 * Hosts a three-tab status screen built on a non-swipeable pager filled by StatusPagerAdapter. The
 * image, video and saved tab listeners each set the pager to 0, 1 or 2 and call highlightTab with
 * the same index, so page and tab color stay in step. The view also installs a toolbar as the
 * action bar, may load a native ad and posts an EventBus event 500 ms after creation.
 */
package app.status.ui;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.util.CustomViewPager;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ui.media.StatusPagerAdapter;
import app.ads.nativead.AdsHelper;
import org.greenrobot.eventbus.EventBus;
import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WhatsappSaverFragment extends Fragment {

    public TextView imageTab;
    public View imageIndicator;
    public TextView videoTab;
    public View videoIndicator;
    public TextView savedTab;
    public View savedIndicator;
    /**
     * Assigned in onCreateView. The tab listeners and highlightTab dereference these fields, so
     * they must not run before the view is created.
     */
    public CustomViewPager pager;
    public StatusPagerAdapter pagerAdapter;

    public WhatsappSaverFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whatsappsaver, container, false);
        getContext();
        pager = (CustomViewPager) view.findViewById(R.id.vpRecent);
        videoTab = (TextView) view.findViewById(R.id.txtVideo);
        savedTab = (TextView) view.findViewById(R.id.txtSaved);
        imageTab = (TextView) view.findViewById(R.id.txtImage);
        imageIndicator = view.findViewById(R.id.vImage);
        videoIndicator = view.findViewById(R.id.vVideo);
        savedIndicator = view.findViewById(R.id.vSaved);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar2);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setTitle("Whatsapp Status");
        Drawable overflowIcon = toolbar.getOverflowIcon();
        // Throws NullPointerException if the toolbar has no overflow icon, before it is tinted
        // white.
        Objects.requireNonNull(overflowIcon);
        overflowIcon.setTint(getResources().getColor(R.color.white));
        // Built with the activity's fragment manager, not this fragment's child manager.
        pagerAdapter = new StatusPagerAdapter(getActivity(), getActivity().getSupportFragmentManager(), false);
        pager.setAdapter(pagerAdapter);
        // Swiping is turned off, so pages change only through the tab listeners.
        pager.setPagingEnabled(false);
        // A limit of 3 is at least the two neighbours of any of three pages, so all pages stay
        // created.
        pager.setOffscreenPageLimit(3);
        // Page 0 and tab 0 are set together so the first screen opens with the image tab colored.
        pager.setCurrentItem(0);
        highlightTab(0);
        // The ad loads when block_ads is true. That is also the result when the preference was
        // never set.
        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("block_ads", true)) {
            AdsHelper.loadNativeAd(getActivity(), (CardView) view.findViewById(R.id.framefbnativeBanner), true);
        }

        imageTab.setOnClickListener(new ImageTabClickListener(this));
        videoTab.setOnClickListener(new VideoTabClickListener(this));
        savedTab.setOnClickListener(new SavedTabClickListener(this));
        // posts an event once, 500 ms after the view is created
        Observable<Long> timer = Observable.timer(500L, TimeUnit.MILLISECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        // Runs on the main thread because of observeOn above.
        Consumer onTick = new Consumer() {
            @Override
            public void accept(Object o) {
                // The event is a new WhatsappSaverFragment instance, not this one.
                EventBus.getDefault().post(new WhatsappSaverFragment());
            }
        };
        // The subscription is not stored, so nothing here cancels it when the view goes away.
        timer.doOnNext(onTick).subscribe();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /** Colors the selected tab with the primary color and the others black. */
    public void highlightTab(int position) {
        // The text of the unselected tabs is opaque black.
        imageTab.setTextColor(position == 0 ? getResources().getColor(R.color.colorPrimary) : Color.BLACK);
        // For example, position 1 colors videoTab with colorPrimary and the other two black. A
        // position outside 0 to 2 leaves all three black.
        videoTab.setTextColor(position == 1 ? getResources().getColor(R.color.colorPrimary) : Color.BLACK);
        savedTab.setTextColor(position == 2 ? getResources().getColor(R.color.colorPrimary) : Color.BLACK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
