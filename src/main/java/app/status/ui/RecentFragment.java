package app.status.ui;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VideosListBinding;
import app.ui.duplicate.adapter.VideoAdapter;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Grid of recent statuses. loadStatuses runs from onResume and again on every pull-to-refresh.
 */
public class RecentFragment extends Fragment {

    public VideoAdapter adapter;
    public VideosListBinding binding;
    public Context context;
    public static final int DEFAULT_VALUE = 0;

    public void loadStatuses() {
        try {
            // A new chain is built on each call, so every refresh starts its own load. The loader
            // runs on one scheduler and results come back on the main thread.
            Observable observable = Observable.create(new StatusVideosLoader(RecentFragment.this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Consumer<Object> emptyConsumer = Functions.emptyConsumer();
            // error, next and complete callbacks, attached in this order
            observable.doOnError(NoOpErrorHandler.INSTANCE)
                    .doOnNext(new RecentListCallback(RecentFragment.this))
                    .doOnComplete(NoOpRunnable.INSTANCE).subscribe(emptyConsumer, error -> {
                        // A failed lookup still ends the loading state.
                        binding.progressLayout.setVisibility(View.GONE);
                        binding.swipeRefresh.setRefreshing(false);
                    });
        } catch (Exception e) {
            // A failure while building or subscribing is only logged. The list keeps whatever it
            // showed before.
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        (binding = (VideosListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recent_video, container, false, null)).setLifecycleOwner(this);
        adapter = new VideoAdapter(context);
        // Three equal columns that scroll vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        binding.videosList.setLayoutManager(gridLayoutManager);
        // The offsets are fixed inside the decoration: 5 px on the right, and 5 px on top of every
        // item except adapter position 0.
        binding.videosList.addItemDecoration(new SpacingDecoration(5));
        binding.videosList.setAdapter(adapter);
        // Pull-to-refresh reruns the same load. RecentListCallback turns the refreshing indicator
        // off when results arrive.
        binding.swipeRefresh.setOnRefreshListener(this::loadStatuses);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        loadStatuses();
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        // Kept for the adapter created in onCreateView. It is null until this method has run.
        this.context = context;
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

    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        public SpacingDecoration(int spacePx) {
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            rect.left = 0;
            rect.right = 5;
            rect.bottom = 0;
            // Only position 0 loses the top gap. With three columns, positions 1 and 2 in the
            // first row still get 5 px.
            if (parent.getChildAdapterPosition(view) == 0) {
                rect.top = 0;
            } else {
                rect.top = 5;
            }
        }
    }
}
