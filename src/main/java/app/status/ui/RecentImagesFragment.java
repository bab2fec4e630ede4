/*
 * Shows recent status images in a three-column grid and reloads them on every resume and on
 * swipe-to-refresh. loadImages runs StatusImagesLoader on an IO thread. Its list goes to
 * RecentImagesConsumer on the main thread, which updates the adapter and the binding's empty,
 * progress and refresh views. context is set in onAttach and used to build the adapter, so
 * onAttach must run before onCreateView, which the fragment lifecycle ensures.
 */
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

import app.ui.binding.ImagesListBinding;
import app.ui.media.ImageAdapter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class RecentImagesFragment extends Fragment {

    public ImageAdapter adapter;
    public Context context;
    public static final int DEFAULT_VALUE;
    public ImagesListBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

            /**
             * Adds a 5-pixel gap right of every item and above every item but position 0; the
             * spacing argument is not read. In the three-column grid, positions 1 and 2 share the
             * first row with position 0 but still get a top gap of 5.
             */
            public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        public SpacingItemDecoration(int spacing) {

        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            rect.left = 0;
            rect.right = 5;
            rect.bottom = 0;
            if (recyclerView.getChildAdapterPosition(view) == 0) {
                rect.top = 0;
            } else {
                rect.top = 5;
            }
        }
    }

    /**
     * Loads on a background scheduler and delivers on the main thread; a failure ends the
     * loading state and keeps the list shown.
     */
    public void loadImages() {
        try {
            // The load runs on the IO scheduler and its results are observed on the main thread,
            // so the consumers can touch views.
            Observable observable = Observable.create(new StatusImagesLoader(this)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // The subscriber's own onNext does nothing; the list is applied by
            // RecentImagesConsumer in doOnNext.
            Consumer<Object> emptyConsumer = Functions.emptyConsumer();
            // doOnError and doOnComplete add no work, so an error reaches only the error handler
            // passed to subscribe.
            observable.doOnError(IgnoreErrorConsumer.INSTANCE)
                    .doOnNext(new RecentImagesConsumer(this)).doOnComplete(NoOpRunnable.INSTANCE)
                    .subscribe(emptyConsumer, error -> {
                        // A failed lookup still ends the loading state.
                        this.binding.progressLayout.setVisibility(View.GONE);
                        this.binding.swipeRefresh.setRefreshing(false);
                    });
        } catch (Exception e) {
            // Only failures while building or subscribing the chain land here. Errors during the
            // load go to the error handler instead.
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates fragment_recent_images through data binding and casts the result to
        // ImagesListBinding.
        this.binding = (ImagesListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_recent_images, viewGroup, false, null);
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        this.binding.setLifecycleOwner(this);
        this.adapter = new ImageAdapter(this.context);
        RecyclerView recyclerView = this.binding.imagesList;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        this.binding.imagesList.setAdapter(this.adapter);
        this.binding.imagesList.addItemDecoration(new SpacingItemDecoration(5));
        // Pulling down reloads through the same path as onResume.
        this.binding.swipeRefresh.setOnRefreshListener(this::loadImages);
        return this.binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super so the adapter built in onCreateView has a context.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        // Every return to this fragment starts a fresh load, so the grid reflects the latest
        // status files.
        loadImages();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the event bus when the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
