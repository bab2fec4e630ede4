package app.status.ui;

import ixvevo.hdvideoplayer.xvideoplayer.R;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImagesListBinding;
import app.ui.media.ImageAdapter;

/**
 * Grid of recent status images that reloads on resume and on pull-to-refresh.
 */
public class RecentImagesFragment extends BaseFragment {

    public ImageAdapter adapter;
    public Context context;
    public static final int DEFAULT_VALUE;
    public ImagesListBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

            /**
             * Adds 5 pixels on the right, and 5 pixels on top of every item but the first.
             */
            public class SpacingItemDecoration extends RecyclerView.l {

        public SpacingItemDecoration(int spacing) {

        }

        @Override
        public void d(Rect rect, View view, RecyclerView recyclerView, RecyclerView.x state) {
            rect.left = 0;
            rect.right = 5;
            rect.bottom = 0;
            if (recyclerView.J(view) == 0) {
                rect.top = 0;
            } else {
                rect.top = 5;
            }
        }
    }

    /**
     * Loads on a background scheduler and delivers on the scheduler from e.g.a.a_2; failures are
     * only logged.
     */
    public void loadImages() {
        try {
            RoomListLoader roomListLoader = new RoomListLoader(this);
            e.a.b_2 observable = new e.a.k.e.a.b_2<>(roomListLoader).f(e.a.m.a_2.b)
                    .b(e.a.g.a.a_2.a());
            IgnoreErrorConsumer ignoreErrorConsumer = IgnoreErrorConsumer.INSTANCE;
            e.a.j.b_2<Object> emptyConsumer = e.a.k.b.a_2.c;
            e.a.j.a_2 emptyAction = e.a.k.b.a_2.b;
            // Chains the error handler, the list consumer, then the completion action before
            // subscribing.
            observable.a(emptyConsumer, ignoreErrorConsumer, emptyAction, emptyAction)
                    .a(new RecentImagesConsumer(this), emptyConsumer, emptyAction, emptyAction).a(emptyConsumer, emptyConsumer, NoOpRunnable.INSTANCE, emptyAction)
                    .c();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View R(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = ImagesListBinding.r;
        c.l.b_2 component = c.l.d_2.a;
        i = R.layout.fragment_recent_images;
        this.binding = (ImagesListBinding) ViewDataBinding.e(layoutInflater, i, viewGroup, false, null);
        this.binding.k(this);
        this.adapter = new ImageAdapter(this.context);
        RecyclerView recyclerView = this.binding.imagesList;
        // Three columns in a vertical grid.
        recyclerView.setLayoutManager(new GridLayoutManager(e(), 3, 1, false));
        this.binding.imagesList.setAdapter(this.adapter);
        this.binding.imagesList.g(new SpacingItemDecoration(5));
        this.binding.swipeRefresh.setOnRefreshListener(this::loadImages);
        return this.binding.c_4;
    }

    @Override
    public void K(Context context) {
        // Stored before super so the adapter built in R has a context.
        this.context = context;
        super.K(context);
    }

    @Override
    public void N(Bundle bundle) {
        super.N(bundle);
    }

    @Override
    public void h0() {
        // Reloads each time the fragment resumes.
        loadImages();
        O = true;
    }

    @Override
    public void S() {
        // Unregisters from the event bus when the view is destroyed.
        h.b.a.c_2.b().g(this);
        super.S();
    }

    @Override
    public void U() {
        O = true;
    }
}
