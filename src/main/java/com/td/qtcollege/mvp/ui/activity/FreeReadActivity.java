/*
 * Trial-reading list for one title. It shows the title passed in the launching Intent above a
 * paged course list with pull-to-refresh. The first load and pull-to-refresh both call
 * requestData(true), while the adapter's load-more callback calls requestData(false), so that flag
 * separates a full reload from fetching more. showLoading and hideLoading drive the
 * SwipeRefreshLayout spinner, and setAdapter connects the list.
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
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.di.component.DaggerFreeReadComponent;
import com.td.qtcollege.di.module.FreeReadModule;
import com.td.qtcollege.mvp.contract.FreeReadContract;
import com.td.qtcollege.mvp.presenter.FreeReadPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

/**
 * <pre>
 *     desc   : 试读
 * </pre>
 */
public class FreeReadActivity extends BaseActivity<FreeReadPresenter> implements FreeReadContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.list_course)
    RecyclerView listCourse;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from AppComponent and a module holding this view, then injects
        // mPresenter, which initData and the refresh callbacks use.
        DaggerFreeReadComponent
                .builder()
                .appComponent(appComponent)
                .freeReadModule(new FreeReadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_free_read;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registers this activity so a pull-down gesture calls onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
        // Reads the title extra from the launching Intent; if it is absent, getStringExtra returns
        // null and the heading shows null inside the brackets.
        rxTitle.setTitle("试读《" + getIntent().getStringExtra("title") + "》");


        mPresenter.requestData(true);
    }


    @Override
    public void showLoading() {
        // Starts the spinner from code, so a load without a pull gesture also shows it.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // A pull reloads from the start with true, the same call initData makes.
        mPresenter.requestData(true);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        RecyclerViewUtils.setVerticalLinearLayout(listCourse);
        // Each setAdapter call adds another DivItemDecoration to the same list.
        listCourse.addItemDecoration(new DivItemDecoration(20));
        adapter.bindToRecyclerView(listCourse);
        // Registered after binding to listCourse; reaching the end of the list asks the presenter
        // for more data with false.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.requestData(false);
            }
        }, listCourse);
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
        // Placed before super.onCreate so the status bar change comes ahead of the base class's
        // onCreate work.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }
}
