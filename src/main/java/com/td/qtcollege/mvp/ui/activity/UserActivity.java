/*
 * Shows a paged user list in a RecyclerView whose adapter the presenter supplies through
 * setAdapter. The first load and pull-to-refresh call requestUsers(true); scrolling to the last
 * item calls requestUsers(false) to fetch the next page. The presenter brackets each load with
 * startLoadMore and endLoadMore. Those two calls flip isLoadingMore, which the scroll listener
 * reads so that only one page request runs at a time.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.td.qtcollege.R;
import com.td.qtcollege.di.component.DaggerUserComponent;
import com.td.qtcollege.di.module.UserModule;
import com.td.qtcollege.mvp.contract.UserContract;
import com.td.qtcollege.mvp.presenter.UserPresenter;

import butterknife.BindView;

/**
 * 用户列表(模板的示例页面), 下拉刷新, 滑到底加载下一页; 应用里没有入口 (README)
 */
public class UserActivity extends BaseActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * True between startLoadMore and endLoadMore; while it is set, the scroll listener sends no
     * page requests.
     */
    private boolean isLoadingMore;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The cast relies on the LinearLayoutManager installed a few lines above.
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                // onScrolled fires many times during one scroll, so without the flag each event at
                // the bottom would request another page. For example, with 20 items, the last
                // visible position 19 equals 20 - 1 and triggers a single request.
                if (!isLoadingMore && manager.findLastVisibleItemPosition() == manager.getItemCount() - 1) {
                    mPresenter.requestUsers(false);
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.requestUsers(true));
        mPresenter.requestUsers(true);
    }

    @Override
    public void endLoadMore() {
        // Also stops the pull-to-refresh spinner, so refresh and page loading both end through
        // this one call.
        isLoadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Each call builds a new RxPermissions bound to this activity.
        return new RxPermissions(this);
    }

    @Override
    public void setAdapter(DefaultAdapter mAdapter) {
        recyclerView.setAdapter(mAdapter);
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
