package info.renbedex.utils;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the pager in step with the tabs. Only onTabSelected reacts, moving to the item given by tab.getPosition().
 */
public class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {

    private ViewPager viewPager;

    public ViewPagerTabListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }
}
