/*
 * Shows a paged message list inside a swipe-refresh layout, as the view half of an MVP pair.
 * Dagger injection fills mPresenter, and initData wires the pull gesture and asks for the first
 * load. The presenter later hands over an adapter through setAdapter and drives the spinner
 * through showLoading and hideLoading. The first load and pull to refresh both call
 * requestData(true), while the adapter's load-more callback calls requestData(false), so the
 * presenter can tell a reload from a next-page fetch.
 */
package com.td.qtcollege.mvp.ui.activity;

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
import com.td.qtcollege.di.component.DaggerMessageListComponent;
import com.td.qtcollege.di.module.MessageListModule;
import com.td.qtcollege.mvp.contract.MessageListContract;
import com.td.qtcollege.mvp.presenter.MessageListPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

/**
 * 消息中心: pull to refresh, more pages as the list scrolls to its end.
 */
public class MessageListActivity extends BaseActivity<MessageListPresenter> implements MessageListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.list_message)
    RecyclerView listMessage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects it, which fills
        // mPresenter; every later presenter call depends on this having run.
        DaggerMessageListComponent
                .builder()
                .appComponent(appComponent)
                .messageListModule(new MessageListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeRefreshLayout.setOnRefreshListener(this);
        // The first load passes the same true flag as a pull to refresh.
        mPresenter.requestData(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the status bar is transparent before the base class does
        // its creation work.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading() {
        // The swipe layout's own spinner is the loading indicator, so presenter-driven loads and
        // pull gestures show the same animation.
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
    public void setAdapter(BaseQuickAdapter adapter) {
        // The layout manager is set before the adapter is bound, because a RecyclerView cannot lay
        // out rows without one.
        RecyclerViewUtils.setVerticalLinearLayout(listMessage);
        listMessage.addItemDecoration(new DivItemDecoration(2));
        adapter.bindToRecyclerView(listMessage);
        // Load-more passes false, unlike refresh and the first load; the list is passed along with
        // the listener.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.requestData(false);
            }
        }, listMessage);
    }

    @Override
    public void onRefresh() {
        // Same call as the first load in initData, so a pull reloads from the start.
        mPresenter.requestData(true);
    }
}
