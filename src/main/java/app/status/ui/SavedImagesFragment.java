/*
 * Shows one status full screen. On resume it takes the entry at
 * SpinXNX_Whatsapp_StatusSavedActivity.currentIndex from the static items list. An entry of type
 * Image is loaded by Glide into the image view. Any other type is played in the video view.
 * Pausing stops playback, and the next resume sets the path and starts it again. The index lives
 * on the activity and is read at every resume, so the entry shown depends on its value at that
 * moment, not on the fragment instance.
 */
package app.status.ui;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_Whatsapp_StatusSavedActivity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.binding.VideoItemBinding;
import app.status.model.StatusFile;
import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SavedImagesFragment extends Fragment {

    /**
     * Static, so it is shared by every instance. It must hold an entry at currentIndex before onResume
     * runs, or get() throws IndexOutOfBoundsException.
     */
    public static ArrayList<StatusFile> items = new ArrayList();
    /**
     * Set in onCreateView. onResume and onPause use its imageView and videoView, so both run only
     * after the view exists.
     */
    public VideoItemBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        (binding = (VideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_saved_viewpager, container, false, null)).setLifecycleOwner(this);
        return binding.getRoot();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        // Stops the video. The next onResume calls setVideoPath and start again, so playback
        // restarts from the beginning rather than resuming.
        this.binding.videoView.stopPlayback();
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        Log.e("playpositiononResume", "" + SpinXNX_Whatsapp_StatusSavedActivity.currentIndex);
        // The match ignores case, so "image" and "IMAGE" both count. Every other type value goes
        // to the video branch.
        if (items.get(SpinXNX_Whatsapp_StatusSavedActivity.currentIndex).type.equalsIgnoreCase("Image")) {
            // Hides the view this entry does not use.
            this.binding.videoView.setVisibility(View.GONE);
            FragmentActivity activity = getActivity();
            // Throws NullPointerException with this message when getActivity() returns null, so the load
            // never starts without an activity.
            Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // A black placeholder is shown until the image is loaded.
            Glide.with(activity).load(items.get(SpinXNX_Whatsapp_StatusSavedActivity.currentIndex).path).apply(new RequestOptions().centerCrop().placeholder(android.R.color.black).fitCenter()).into(this.binding.imageView);
        } else {
            // Hides the image view so only the video view shows for this entry.
            this.binding.imageView.setVisibility(View.GONE);
            this.binding.videoView.setVideoPath(items.get(SpinXNX_Whatsapp_StatusSavedActivity.currentIndex).path);
            this.binding.videoView.start();
        }
        super.onResume();
    }
}
