/*
 * Backs a two-tab pager whose first tab shows ColumnVoiceFragment and whose second shows
 * ColumnArticleFragment, with tab labels taken from tabTitles at the same position.
 */
package com.td.qtcollege.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jess.arms.base.BaseFragment;
import com.td.qtcollege.mvp.ui.fragment.ColumnArticleFragment;
import com.td.qtcollege.mvp.ui.fragment.ColumnVoiceFragment;

public class ColumnFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Fixed at 2; it must match both the switch in getItem and the length of tabTitles, since
     * getPageTitle indexes the array directly.
     */
    final int PAGE_COUNT = 2;
    private String tabTitles[] = new String[]{"听音频", "看图文"};
    private Context context;

    public ColumnFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; positions other than 0 and 1 return null, but
        // getCount keeps the pager from requesting them.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new ColumnVoiceFragment();
                break;
            case 1:
                fragment = new ColumnArticleFragment();
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
