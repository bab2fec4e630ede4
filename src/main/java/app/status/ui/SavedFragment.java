/*
 * Shows saved statuses in a three-column grid. Each loadStatuses call runs SavedLoadTask on the io
 * scheduler, and SavedListCallback then hands the emitted list to the adapter on the main thread.
 * A failed load goes through NoOpErrorConsumer to the subscriber's error lambda, which only ends
 * the loading state. The binding and adapter from onCreateView must exist before results arrive,
 * because both the callback and the error lambda use them.
 */
package app.status.ui;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.media.StatusAdapter;
import app.ui.binding.SavedListBinding;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Grid of saved statuses. It loads from onResume and on every pull-to-refresh.
 */
public class SavedFragment extends Fragment {
    /**
     * SavedListCallback replaces this adapter's videos list with each emitted result.
     */
    public StatusAdapter adapter;
    /**
     * Set in onCreateView. The callbacks read progressLayout, emptyView and swipeRefresh through
     * it.
     */
    public SavedListBinding binding;
    public Context context;

    public void loadStatuses() {
        try {
            // Each call builds and subscribes a fresh chain around SavedLoadTask. Results are
            // delivered on the main thread.
            Observable observable = Observable.create(new SavedLoadTask(SavedFragment.this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // Items are handled by doOnNext, so the subscriber's own next callback does nothing.
            Consumer<Object> emptyConsumer = Functions.emptyConsumer();
            // error, next and complete callbacks, attached in this order
            observable.doOnError(NoOpErrorConsumer.INSTANCE)
                    .doOnNext(new SavedListCallback(SavedFragment.this))
                    .doOnComplete(SavedStatusesCompleteAction.INSTANCE).subscribe(emptyConsumer, error -> {
                        // A failed lookup still ends the loading state.
                        binding.progressLayout.setVisibility(View.GONE);
                        binding.swipeRefresh.setRefreshing(false);
                    });
        } catch (Exception e) {
            // Catches only exceptions thrown while the chain is built and subscribed. Errors from
            // the load itself go to the error lambda above.
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        (binding = (SavedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_saved, container, false, null)).setLifecycleOwner(this);
        // Uses the context stored in onAttach. It stays null if onAttach has not run yet.
        adapter = new StatusAdapter(context);
        Log.e("Whatsapp_StatusSavedAdapter", "Whatsapp_StatusSavedAdapter");
        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        binding.savedList.setLayoutManager(gridLayoutManager);
        binding.savedList.setAdapter(adapter);
        // Adds fixed offsets between cells; see SpacingDecoration.
        binding.savedList.addItemDecoration(new SpacingDecoration(5));
        // A pull-to-refresh starts a new load without cancelling one already running, so both can
        // deliver results.
        binding.swipeRefresh.setOnRefreshListener(this::loadStatuses);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public SavedFragment() {

        Log.e("Whatsapp_StatusSavedAdapter", "Whatsapp_SavedFragment");

    }

    @Override
    public void onResume() {
        // Runs before super.onResume, so each return to this fragment starts a fresh load.
        loadStatuses();
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        // Stored for the adapter built in onCreateView.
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

    /**
     * Gives every cell 5 px on the right. Every cell except adapter position 0 gets 5 px on top.
     * For example, position 0 gets top 0, and positions 1 and 2, in the same first row, get top 5.
     */
    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        public SpacingDecoration(int spacePx) {
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            rect.left = 0;
            rect.right = 5;
            rect.bottom = 0;
            if (parent.getChildAdapterPosition(view) == 0) {
                rect.top = 0;
            } else {
                rect.top = 5;
            }
        }
    }
}
