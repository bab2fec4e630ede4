package app.status.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments. The framework lifecycle is handed on to the short hooks the pages
 * override (K attach, N create, R create view, h0 resume, c0 pause, T destroy view, S destroy,
 * U detach); e, i and w give the activity, the context and the resources.
 */
public class BaseFragment extends Fragment {
    /** Marks that a hook did its work; kept for the pages that set it. */
    public boolean O;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        K(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        N(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        h0();
    }

    @Override
    public void onPause() {
        super.onPause();
        c0();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        T();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        S();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        U();
    }

    public void K(Context context) {
    }

    public void N(Bundle savedInstanceState) {
    }

    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void h0() {
    }

    public void c0() {
    }

    public void T() {
    }

    public void S() {
    }

    public void U() {
    }

    public FragmentActivity e() {
        return getActivity();
    }

    public Context i() {
        return getContext();
    }

    public Resources w() {
        return getResources();
    }
}
