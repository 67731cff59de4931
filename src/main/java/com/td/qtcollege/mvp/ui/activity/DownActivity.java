/*
 * Screen with two pages, downloaded and downloading, held in a ViewPager with a clickable text tab
 * above each page. Tab clicks move the pager, page changes recolour the tabs, and selectTab keeps
 * exactly one tab in the "on" colour. initData builds the adapter, registers the page listener,
 * colours tab 0 by hand and shows the quick control bar. The presenter is injected but never
 * called here.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.di.component.DaggerDownComponent;
import com.td.qtcollege.di.module.DownModule;
import com.td.qtcollege.mvp.contract.DownContract;
import com.td.qtcollege.mvp.presenter.DownPresenter;
import com.td.qtcollege.mvp.ui.fragment.DownMusicFragment;
import com.td.qtcollege.mvp.ui.fragment.DownloadedFragment;

/**
 * 我的下载: 已下载 / 下载中
 */
public class DownActivity extends BaseActivity<DownPresenter> implements DownContract.View {

    @BindView(R.id.tv_downloaded)
    TextView tvDownloaded;
    @BindView(R.id.tv_downloading)
    TextView tvDownloading;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDownComponent
                .builder()
                .appComponent(appComponent)
                .downModule(new DownModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate runs.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_down;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // FragmentPagerAdapter keeps its fragments in the fragment manager and calls getItem only
        // when no fragment exists yet for a position.
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the downloaded list. Any other position, which can only be 1
                // because the count is 2, is the downloading list.
                return position == 0 ? DownloadedFragment.newInstance() : DownMusicFragment.newInstance();
            }

            @Override
            public int getCount() {
                // Two pages, matching the two tab labels and the 0/1 mapping in getItem and
                // onViewClicked.
                return 2;
            }
        });
        // The listener runs for swipes and for setCurrentItem calls alike, so both ways of
        // changing page keep the tab colours right.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // No page-selected event fires for the first page, so tab 0 is coloured here by hand.
        selectTab(0);
        showQuickControl(true);
    }

    private void selectTab(int position) {
        // Each tab is checked against its own index, so exactly one of the two shows the "on"
        // colour for position 0 or 1.
        tvDownloaded.setTextColor(ContextCompat.getColor(this, position == 0 ? R.color.audio_tab_on : R.color.audio_tab_off));
        tvDownloading.setTextColor(ContextCompat.getColor(this, position == 1 ? R.color.audio_tab_on : R.color.audio_tab_off));
    }

    @OnClick({R.id.tv_downloaded, R.id.tv_downloading})
    public void onViewClicked(View view) {
        // Only tv_downloaded maps to page 0, and any other bound id maps to page 1.
        vp.setCurrentItem(view.getId() == R.id.tv_downloaded ? 0 : 1);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
