/*
 * Shows the user's collections as a tabbed pager. initData gives the ViewPager a
 * SimpleFragmentPagerAdapter built on the support fragment manager, binds the tab strip to the
 * pager, and calls showQuickControl(true). The pages come from the pager adapter. The presenter is
 * injected but initData never calls it, and setAdapter from the view contract does nothing here.
 * The status bar is made transparent before super.onCreate, as on the other screens.
 */
package com.td.qtcollege.mvp.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.di.component.DaggerMyCollectionComponent;
import com.td.qtcollege.di.module.MyCollectionModule;
import com.td.qtcollege.mvp.contract.MyCollectionContract;
import com.td.qtcollege.mvp.presenter.MyCollectionPresenter;
import com.td.qtcollege.mvp.ui.adapter.SimpleFragmentPagerAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.widget.PagerSlidingTabStrip;

/**
 * 我的收藏: the tabs 音频 (CollectionVoiceFragment) and 文章 (CollectionPageFragment).
 */
public class MyCollectionActivity extends BaseActivity<MyCollectionPresenter> implements MyCollectionContract.View {

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCollectionComponent
                .builder()
                .appComponent(appComponent)
                .myCollectionModule(new MyCollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The pager adapter receives the support fragment manager and this activity as its
        // context.
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this));
        // The pager gets its adapter before the tab strip is bound, so the strip has pages to
        // build its tabs from.
        tabs.setViewPager(viewPager);
        showQuickControl(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Left empty because the pages come from the pager adapter, not from a list adapter supplied
     * by the presenter.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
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
