package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in name: AndroidX Fragment under its shrunk name. The real lifecycle calls reach the
 * shrunk hooks the first commit overrides (x = onCreateView, H = onViewCreated, w = onCreate,
 * D = onResume, C = onPause, F = onStop, y = onDestroy), and the shrunk accessors it calls map
 * onto the real ones.
 */
public class y_2 extends Fragment {
    /** The layout inflater, as the first commit caches it. */
    public LayoutInflater N;
    /** Set by the hooks where the real lifecycle records that super ran. */
    public boolean G;
    /** The view lifecycle owner and the saved state it restores once. */
    public g1_2 S;
    public android.os.Bundle h;

    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void H(View view) {
    }

    public void w(Bundle savedInstanceState) {
    }

    public void D() {
    }

    public void C() {
    }

    public void F() {
    }

    public void y() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        H(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        w(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        D();
    }

    @Override
    public void onPause() {
        super.onPause();
        C();
    }

    @Override
    public void onStop() {
        super.onStop();
        F();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        y();
    }

    public final LayoutInflater B(Bundle savedInstanceState) {
        return getLayoutInflater();
    }

    public final FragmentActivity K() {
        return requireActivity();
    }

    public final Context L() {
        return requireContext();
    }

    public final FragmentActivity i() {
        return getActivity();
    }

    public final Resources n() {
        return getResources();
    }

    public final String o(int resId) {
        return getString(resId);
    }

    public final FragmentManager j() {
        return getChildFragmentManager();
    }

    public final FragmentManager m() {
        return getParentFragmentManager();
    }

    public final void O(Bundle arguments) {
        setArguments(arguments);
    }
}
