/*
 * Shows a paged list of items with pull-to-refresh. The presenter reloads from the first page each
 * time the screen resumes and when the user pulls down, and asks for the next page when the
 * adapter hits the list end. The presenter supplies the adapter through setAdapter, and
 * showLoading and hideLoading drive the refresh spinner, so the spinner reflects the presenter's
 * request state.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.di.component.DaggerSiteListComponent;
import com.td.qtcollege.di.module.SiteListModule;
import com.td.qtcollege.mvp.contract.SiteListContract;
import com.td.qtcollege.mvp.presenter.SiteListPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

public class SiteListActivity extends BaseActivity<SiteListPresenter> implements SiteListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.list_site)
    RecyclerView listSite;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSiteListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .siteListModule(new SiteListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_site_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the refresh listener is set here; the first load is left to onResume, so initData
        // triggers no request.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to the screen, so the list reloads from the
        // start each time, not only once.
        mPresenter.requestData(true);
    }

    @Override
    public void showLoading() {
        // Shows the swipe spinner for any presenter request, including page loads.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the window is configured before the base activity's
        // setup runs.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {
        RecyclerViewUtils.setVerticalLinearLayout(listSite);
        listSite.addItemDecoration(new DivItemDecoration(2));
        baseQuickAdapter.bindToRecyclerView(listSite);
        baseQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false asks for the next page, not a reload.
                mPresenter.requestData(false);
            }
        }, listSite);

    }

    @Override
    public void onRefresh() {
        // A pull-down reloads from the first page, the same request onResume makes.
        mPresenter.requestData(true);
    }
}
