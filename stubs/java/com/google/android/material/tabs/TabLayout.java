// Stand-in for Material's TabLayout under the short names the app calls: a row of tabs with
// custom views; tapping a tab selects it and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    /** Tab selection listener: c selected, b unselected, a reselected. */
    public interface d_2 {
        void c(g_2 tab);

        void b(g_2 tab);

        void a(g_2 tab);
    }

    /** A tab: n sets its custom view, d gets it, f is its position. */
    public static class g_2 {
        private View customView;
        private int position = -1;

        public g_2 n(View view) {
            customView = view;
            return this;
        }

        public View d() {
            return customView;
        }

        public int f() {
            return position;
        }
    }

    /** Page listener that selects the tab of the page shown. */
    public static class h_2 implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public h_2(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (position < tabLayout.tabs.size()) {
                tabLayout.select(tabLayout.tabs.get(position));
            }
        }
    }

    private final List<g_2> tabs = new ArrayList<>();
    private final List<d_2> listeners = new ArrayList<>();
    private g_2 selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public g_2 y() {
        return new g_2();
    }

    public void e(final g_2 tab, int index) {
        tabs.add(index, tab);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).position = i;
        }
        addView(tab.customView, index, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.customView.setOnClickListener(v -> select(tab));
        if (selected == null) {
            select(tab);
        }
    }

    public void c(d_2 listener) {
        listeners.add(listener);
    }

    public void D(d_2 listener) {
        listeners.remove(listener);
    }

    void select(g_2 tab) {
        g_2 previous = selected;
        selected = tab;
        for (d_2 listener : new ArrayList<>(listeners)) {
            if (previous == tab) {
                listener.a(tab);
                continue;
            }
            if (previous != null) {
                listener.b(previous);
            }
            listener.c(tab);
        }
    }
}
