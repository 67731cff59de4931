/*
 * Shows a pull-to-refresh vertical list whose data and paging are driven by the injected
 * ColumnListPresenter. setupActivityComponent injects the presenter, which is built with a module
 * that holds this activity as its view. The presenter then calls back through the contract:
 * setAdapter hands over the list adapter, and showLoading/hideLoading toggle the swipe spinner.
 * The first page (requestData(true)) is requested on every resume and every swipe. The next page
 * (requestData(false)) is requested when the adapter signals load-more.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.di.component.DaggerColumnListComponent;
import com.td.qtcollege.di.module.ColumnListModule;
import com.td.qtcollege.mvp.contract.ColumnListContract;
import com.td.qtcollege.mvp.presenter.ColumnListPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

public class ColumnListActivity extends BaseActivity<ColumnListPresenter> implements ColumnListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.list_column)
    RecyclerView listColumn;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component around a ColumnListModule wrapping this view, then inject fills
        // mPresenter; onResume and the listeners dereference mPresenter, so this must have run
        // before them.
        DaggerColumnListComponent
                .builder()
                .appComponent(appComponent)
                .columnListModule(new ColumnListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The BindView fields are resolved against this layout, so it must contain the ids
        // list_column and swipeRefreshLayout.
        return R.layout.activity_column_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without this registration a swipe shows the spinner but never reaches onRefresh, so no
        // reload happens.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting with true on each resume reloads from the first page, including when
        // returning from another screen.
        mPresenter.requestData(true);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the status bar is made transparent ahead of the base
        // class's own creation work.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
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
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {
        // The list is configured only when the adapter arrives: vertical linear layout, a divider
        // decoration with argument 2, then the adapter is bound to the view.
        RecyclerViewUtils.setVerticalLinearLayout(listColumn);
        listColumn.addItemDecoration(new DivItemDecoration(2));
        baseQuickAdapter.bindToRecyclerView(listColumn);
        // When the adapter reaches the end of the list it calls back here, and false asks the
        // presenter for the next page without resetting the list.
        baseQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.requestData(false);
            }
        }, listColumn);
    }

    @Override
    public void onRefresh() {
        // A swipe restarts from the first page, the same as onResume; the spinner is cleared when
        // the presenter calls hideLoading.
        mPresenter.requestData(true);
    }
}
