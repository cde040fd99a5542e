/*
 * Home screen that shows one pager page per entry of the category string array, with a tab bar
 * kept in step with the pager both ways. Each tab is a custom TextView in the app font. A listener
 * added in onCreateView and removed in onDestroyView switches its colour between the selected and
 * unselected colours. The options menu opens the activity's drawer from the end edge.
 */
package info.renbedex.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import shared.core.ui.adapter.CategoryPagerAdapter;

import info.renbedex.utils.ViewPagerTabListener;
import info.birdsforalldzs.R;

public class HomeFragment extends Fragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Looked up in the activity, not this fragment's layout, so it is only set once onCreateView
     * has run.
     */
    DrawerLayout drawerLayout;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, root);

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        drawerLayout=getActivity().findViewById(R.id.drawer_layout);
        String[] tabCategory = getResources().getStringArray(R.array.category);
        // The child fragment manager ties the category pages to this fragment rather than to the
        // activity.
        final CategoryPagerAdapter adapter = new CategoryPagerAdapter(getChildFragmentManager(), tabCategory);
        viewPager.setAdapter(adapter);
        // keep every category page loaded
        viewPager.setOffscreenPageLimit(tabCategory.length);
        // Pager swipes select the matching tab, and ViewPagerTabListener turns tab taps into page
        // changes, so each side follows the other.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(viewPager));
      tabSelectedListener= new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Tabs without a custom view return null here and are left alone.
                final TextView v = (TextView)tab.getCustomView();
                if (v != null) {
                    // getActivity() is null once the fragment is detached, and the recolouring is
                    // then skipped.
                    if (getActivity() != null)
                        v.setTextColor(getActivity().getResources().getColor(R.color.unselectedTab));
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final TextView v = (TextView)tab.getCustomView();
                if (v != null) {
                    if (getActivity() != null)
                        v.setTextColor(getActivity().getResources().getColor(R.color.selectedTab));
                }
            }
        };
        // Registered before the tabs are added, so when the first tab is added to the empty layout
        // it is selected and this listener gives it the selected colour.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        for (int i = 0; i < tabCategory.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(createTabView(tabCategory[i]));
            tabLayout.addTab(tab, i);
        }
        // tabCategory.length is one past the last page; ViewPager clamps it, so with 4 categories
        // the pager opens on page 3, the last tab.
        viewPager.setCurrentItem(tabCategory.length);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the colour listener, which refers to this fragment, when its views are destroyed.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
    }

    private TextView createTabView(final String tabName) {
        TextView tabView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab, null);
        tabView.setText(tabName);
        if (getActivity() != null) {
            // The same asset App sets as the Calligraphy default font, applied directly to each
            // custom tab view.
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(),"fonts/font.ttf");
            tabView.setTypeface(typeface);
        }
        // Every tab starts in the unselected colour; the listener recolours the tab that becomes
        // selected.
        tabView.setTextColor(getActivity().getResources().getColor(R.color.unselectedTab));
        return tabView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.home_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_menu is handled here; other items go straight to super.
        switch (item.getItemId()){
            case R.id.action_menu:
                drawerLayout.openDrawer(Gravity.END);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
