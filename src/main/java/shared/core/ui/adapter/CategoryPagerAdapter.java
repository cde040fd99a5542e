/*
 * Turns an array of labels into pager pages. The page count is the array length, and each page is
 * a new CategoryFragment that receives its label in its arguments.
 */
package shared.core.ui.adapter;

import android.app.FragmentManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import info.renbedex.ui.fragment.categoryposts.CategoryFragment;

/**
 * One CategoryFragment a label, given as its "category" argument.
 */
public class CategoryPagerAdapter extends FragmentPagerAdapter {

    private final String[] categories;

    public CategoryPagerAdapter(FragmentManager fragmentManager, String[] categories) {
        super(fragmentManager);
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        // Page i gets categories[i]; getItem is only asked for a page the pager has no fragment
        // for yet.
        arguments.putString("category", categories[position]);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return categories.length;
    }
}
