// Stand-in for AndroidX's Fragment under the short names the app calls; the platform's
// android.app.Fragment does the lifecycle, child fragments and options menus.
package androidx.fragment.app;

import android.app.FragmentManager;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    public View k0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void l0() {
    }

    public void E0() {
    }

    public void j0(Menu menu, MenuInflater inflater) {
    }

    public boolean u0(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return k0(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        l0();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        E0();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        j0(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return u0(item);
    }

    public void m1(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public android.app.Activity n() {
        return getActivity();
    }

    public Resources H() {
        return getResources();
    }

    public FragmentManager t() {
        return getChildFragmentManager();
    }

    public android.content.Context u() {
        return getContext();
    }

    public Bundle s() {
        return getArguments();
    }

    public void v1(Intent intent) {
        startActivity(intent);
    }
}
