/*
 * Backs a two-tab pager with CollectionVoiceFragment at position 0 and CollectionPageFragment at
 * position 1, labelled from either a default or a caller-supplied title array.
 */
package com.td.qtcollege.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jess.arms.base.BaseFragment;
import com.td.qtcollege.mvp.ui.fragment.CollectionPageFragment;
import com.td.qtcollege.mvp.ui.fragment.CollectionVoiceFragment;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    final int PAGE_COUNT = 2;
    private String tabTitles[] = new String[]{"音频", "文章"};
    private Context context;

    public SimpleFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    /**
     * PAGE_COUNT stays 2 whatever array is passed, so tabTitles needs at least two entries. On a
     * shorter array getPageTitle(1) throws ArrayIndexOutOfBoundsException, and a null array makes
     * any title lookup throw NullPointerException.
     */
    public SimpleFragmentPagerAdapter(FragmentManager fm, Context context, String[] tabTitles) {
        super(fm);
        this.context = context;
        this.tabTitles = tabTitles;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; only positions 0 and 1 are handled, which is the range
        // getCount allows.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new CollectionVoiceFragment();
                break;
            case 1:
                fragment = new CollectionPageFragment();
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
