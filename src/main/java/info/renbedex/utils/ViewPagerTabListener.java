package info.renbedex.utils;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the pager in step with the tabs. Only c reacts, moving to the item given by tab.f().
 */
public class ViewPagerTabListener implements TabLayout.d_2 {

    private ViewPager viewPager;

    public ViewPagerTabListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {

    }

    @Override
    public void c(TabLayout.g_2 tab) {
        viewPager.setCurrentItem(tab.f());
    }
}
