/*
 * Static helpers that mix ad loading with file, preference, permission and network utilities. The
 * banner and native loaders read ad unit keys from SpinXNX_MainAppController.myPrefs and hand
 * loaded ads to renderer and listener classes. NativeAdRenderer keeps the ad on screen in the
 * nativeAd field. The file helpers copy and delete files under external storage and report through
 * the media scanner or a Toast. Preferences go to a private "APP_Calculatorlock" file, which is
 * separate from the default shared preferences read elsewhere.
 */
package app.ads.nativead;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.SpinXNX_MainAppController;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

public class AdsHelper {
    public static UnifiedNativeAd pendingNativeAd;
    public static UnifiedNativeAd loadedNativeAd;
    /**
     * Holds the AdView from the latest loadBannerAd call. Each call replaces it.
     */
    public static AdView bannerAd;
    /**
     * Written and destroyed by NativeAdRenderer. It holds the native banner ad currently on
     * screen.
     */
    public static UnifiedNativeAd nativeAd;

    /**
     * Returns true below API 23, where runtime permission checks do not apply. Otherwise it asks
     * ContextCompat.
     */
    public static boolean hasPermission(Activity activity, String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The suffix check is case-sensitive, so "clip.MP4" returns false.
     */
    public static boolean isVideoFile(String name) {
        return name.endsWith(".mp4") || name.endsWith(".avi") || name.endsWith(".mkv");
    }

    /**
     * Uses the same case-sensitive suffix rule. Formats not listed, such as ".png", return false.
     */
    public static boolean isImageFile(String name) {
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".gif");
    }

    /**
     * Copies the file; a failure while copying is printed and not passed on.
     */
    public static void copyFile(File file, File destination) throws IOException {
        // Creates any missing parent directories and an empty target file before the streams are
        // opened.
        if (!destination.getParentFile().exists()) {
            destination.getParentFile().mkdirs();
        }
        if (!destination.exists()) {
            destination.createNewFile();
        }
        FileChannel outChannel = null;
        try {
            FileChannel channel = new FileInputStream(file).getChannel();
            try {
                outChannel = new FileOutputStream(destination).getChannel();
                // Opening the FileOutputStream truncates the destination. The copy then transfers
                // channel.size() bytes starting at offset 0.
                outChannel.transferFrom(channel, 0L, channel.size());
                if (channel != null) {
                    channel.close();
                }
                outChannel.close();
            } catch (Throwable inner) {
                if (channel != null) {
                    channel.close();
                }
                throw inner;
            }
        } catch (Throwable outer) {
            if (outChannel != null) {
                outChannel.close();
            }
            outer.printStackTrace();
        }
    }

    /**
     * Returns an empty array for a missing path or a plain file. File.listFiles can still return
     * null on an I/O error.
     */
    public static File[] listFiles(String path) {
        File file = new File(path);
        if (!file.isDirectory()) {
            return new File[0];
        }
        return file.listFiles();
    }

    /**
     * A missing key returns an empty string.
     */
    public static String getPreference(Context context, String key) {
        Log.d("Utils", "Get:" + key);
        return context.getSharedPreferences("APP_Calculatorlock", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void savePreference(Context context, String key, String value) {
        Log.d("Utils", "Saving:" + key);
        SharedPreferences.Editor edit = context.getSharedPreferences("APP_Calculatorlock", Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        // apply() writes to disk asynchronously. The new value is readable in memory at once.
        edit.apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Requires both an active network and a connected state. AdGate's check only requires an
        // active network.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Loads a native ad with the "admob_banner_native" key and renders it into frameLayout through
     * NativeAdRenderer. Unlike ActionDialogs.loadNativeAd, it does not check the "block_ads"
     * preference.
     */
    public static void loadNativeBannerAd(final Activity activity, final FrameLayout frameLayout) {
        String adUnit = SpinXNX_MainAppController.myPrefs.getString("admob_banner_native", "");
        d.g.b.d.c.k_2.p(activity, "context cannot be null");
        ol2 adService = bm2.j.b;
        fb adapterCreator = new fb();
        Objects.requireNonNull(adService);
        mm2 loaderBuilder = (mm2) new xl2(adService, activity, adUnit, adapterCreator).b(activity, false);
        NativeAdRenderer renderer = new NativeAdRenderer(activity, frameLayout);
        try {
            loaderBuilder.p7(new s5(renderer));
        } catch (RemoteException e) {
            d.g.b.d.c.k_2.O2("Failed to add google native ad listener", e);
        }
        NativeAdListener adListener = new NativeAdListener();
        try {
            loaderBuilder.T6(new vk2(adListener));
        } catch (RemoteException e) {
            d.g.b.d.c.k_2.O2("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(activity, loaderBuilder.b2());
        } catch (RemoteException e) {
            d.g.b.d.c.k_2.I2("Failed to build AdLoader.", e);
            adLoader = null;
        }
        mo2 requestBuilder = new mo2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        jo2 adRequest = new jo2(requestBuilder);
        try {
            // The request is sent only if the loader was built. Otherwise the RemoteException
            // above was already logged.
            if (adLoader != null) {
                adLoader.b.P1(bl2.a(adLoader.a, adRequest));
            }
        } catch (RemoteException e) {
            d.g.b.d.c.k_2.I2("Failed to load ad.", e);
        }
    }

    /**
     * Follows the same build-register-request sequence as loadNativeBannerAd, using the
     * "admob_native" key. The ad goes to CardNativeAdRenderer with flag, activity and cardView,
     * and CardAdLoadListener receives the listener events.
     */
    public static void loadNativeAd(Activity activity, CardView cardView, boolean flag) {
        String adUnit = SpinXNX_MainAppController.myPrefs.getString("admob_native", "");
        d.g.b.d.c.k_2.p(activity, "context cannot be null");
        ol2 adService = bm2.j.b;
        fb adapterCreator = new fb();
        Objects.requireNonNull(adService);
        mm2 loaderBuilder = (mm2) new xl2(adService, activity, adUnit, adapterCreator).b(activity, false);
        CardNativeAdRenderer renderer = new CardNativeAdRenderer(flag, activity, cardView);
        try {
            loaderBuilder.p7(new s5(renderer));
        } catch (RemoteException e) {
            d.g.b.d.c.k_2.O2("Failed to add google native ad listener", e);
        }
        CardAdLoadListener adListener = new CardAdLoadListener();
        try {
            loaderBuilder.T6(new vk2(adListener));
        } catch (RemoteException e) {
            d.g.b.d.c.k_2.O2("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(activity, loaderBuilder.b2());
        } catch (RemoteException e) {
            d.g.b.d.c.k_2.I2("Failed to build AdLoader.", e);
            adLoader = null;
        }
        mo2 requestBuilder = new mo2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        jo2 adRequest = new jo2(requestBuilder);
        try {
            if (adLoader != null) {
                adLoader.b.P1(bl2.a(adLoader.a, adRequest));
            }
        } catch (RemoteException e) {
            d.g.b.d.c.k_2.I2("Failed to load ad.", e);
        }
    }

    public static void deleteImage(Context context, File file) {
        boolean deleted;
        // Concatenates the storage root, the save_image string and the file name with no separator
        // added between them.
        File target = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + context.getString(R.string.save_image) + file.getName());
        if (target.exists()) {
            deleted = target.delete();
        } else {
            deleted = false;
        }
        // Reports success only if the file existed and delete() returned true. The duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(deleted ? R.string.image_deleted : R.string.image_not_deleted), 0).show();
    }

    public static void loadBannerAd(Activity activity, FrameLayout frameLayout) {
        bannerAd = new AdView(activity);
        bannerAd.setAdUnitId(SpinXNX_MainAppController.myPrefs.getString("admob_banner", ""));
        // The view is attached to the layout before its size is set and before it loads.
        frameLayout.addView(bannerAd);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = requestBuilder.build();
        // SMART_BANNER sizes the banner to the screen width.
        bannerAd.setAdSize(AdSize.SMART_BANNER);
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new NoOpAdListener());
    }

    public static void saveToStatusFolder(Context context, File file) {
        try {
            String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StatusStorySaver/";
            // copyFile prints its own copy errors, so the media scan runs even after a failed
            // copy. This catch only sees exceptions thrown outside the copy.
            copyFile(file, new File(folder + file.getName()));
            MediaScannerConnection.scanFile(context, new String[]{folder + file.getName()}, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Status Saver", " " + e.getMessage());
        }
    }
}
