// Stand-in for AndroidX's FragmentPagerAdapter: the pages of a ViewPager as fragments of a
// fragment manager.
package androidx.fragment.app;

import android.app.FragmentManager;

public abstract class FragmentPagerAdapter {

    final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    /** The page at position, found again by its tag or made and added into the pager. */
    public android.app.Fragment instantiateItem(android.view.ViewGroup pager, int position) {
        String tag = "android:switcher:" + pager.getId() + ":" + position;
        android.app.Fragment page = fragmentManager.findFragmentByTag(tag);
        if (page == null) {
            page = getItem(position);
            fragmentManager.beginTransaction().add(pager.getId(), page, tag).commit();
        }
        return page;
    }
}
