/*
 * Shows one status full screen, using the entry at
 * SpinXNX_Whatsapp_VideoViewActivity.currentPosition in the static items list. An entry of type
 * Image is drawn by Glide. Any other type is played in the video view. onPause stops playback, and
 * the following onResume sets the path and starts playing again from the beginning. The position
 * is a field of another activity, read at each resume.
 */
package app.status.ui;

import ixvevo.hdvideoplayer.xvideoplayer.R;
import ixvevo.hdvideoplayer.xvideoplayer.activity.SpinXNX_Whatsapp_VideoViewActivity;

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

import app.ui.binding.VideoBaseBinding;
import app.status.model.StatusFile;
import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SavedVideosFragment extends Fragment {

    /**
     * Shared static list. It needs an entry at currentPosition before onResume runs, or get() throws
     * IndexOutOfBoundsException.
     */
    public static ArrayList<StatusFile> items = new ArrayList();
    /**
     * Created in onCreateView. onResume and onPause use its imageView and videoView, so they rely
     * on the view existing.
     */
    public VideoBaseBinding binding;

    public SavedVideosFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        (binding = (VideoBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_viewpager, container, false, null)).setLifecycleOwner(this);
        // Logs the position at view creation. The entry itself is chosen only in onResume.
        Log.e("playposition", "" + SpinXNX_Whatsapp_VideoViewActivity.currentPosition);
        return binding.getRoot();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        // Stops the current video. onResume sets the path and starts it again.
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
        Log.e("playpositiononResume", "" + SpinXNX_Whatsapp_VideoViewActivity.currentPosition);
        // The comparison ignores case. Any type other than Image, in any case, is treated as a
        // video.
        if (items.get(SpinXNX_Whatsapp_VideoViewActivity.currentPosition).type.equalsIgnoreCase("Image")) {
            // Hides the video view, which this entry does not use.
            this.binding.videoView.setVisibility(View.GONE);
            FragmentActivity activity = getActivity();
            // Fails with NullPointerException and this message if getActivity() returns null.
            Objects.requireNonNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            // A black placeholder shows while Glide loads the path.
            Glide.with(activity).load(items.get(SpinXNX_Whatsapp_VideoViewActivity.currentPosition).path).apply(new RequestOptions().centerCrop().placeholder(android.R.color.black).fitCenter()).into(this.binding.imageView);
        } else {
            // Hides the image view for a video entry.
            this.binding.imageView.setVisibility(View.GONE);
            this.binding.videoView.setVideoPath(items.get(SpinXNX_Whatsapp_VideoViewActivity.currentPosition).path);
            this.binding.videoView.start();
        }
        super.onResume();
    }
}
