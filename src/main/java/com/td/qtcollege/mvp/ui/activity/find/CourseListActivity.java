/*
 * Shows a pull-to-refresh vertical course list that the injected CourseListPresenter loads page by
 * page. After setupActivityComponent injects the presenter, it drives the view through the
 * contract: setAdapter supplies the adapter, and showLoading/hideLoading drive the swipe spinner.
 * A first-page load (requestData(true)) runs on each resume and each swipe. A next-page load
 * (requestData(false)) runs on the adapter's load-more callback.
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
import com.td.qtcollege.di.component.DaggerCourseListComponent;
import com.td.qtcollege.di.module.CourseListModule;
import com.td.qtcollege.mvp.contract.CourseListContract;
import com.td.qtcollege.mvp.presenter.CourseListPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

public class CourseListActivity extends BaseActivity<CourseListPresenter> implements CourseListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.list_course)
    RecyclerView listCourse;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module carries this activity as the presenter's view; inject sets mPresenter, which
        // onResume and both listeners rely on.
        DaggerCourseListComponent
                .builder()
                .appComponent(appComponent)
                .courseListModule(new CourseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The ids list_course and swipeRefreshLayout must exist in this layout for the BindView
        // fields to resolve.
        return R.layout.activity_course_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Routes the swipe gesture to onRefresh; without it the spinner appears but nothing
        // reloads.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads from the first page.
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
        // Runs ahead of super.onCreate, before the base class's own creation work.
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
        // Layout manager and divider (argument 2) are applied when the presenter delivers the
        // adapter, then the adapter attaches itself to the list.
        RecyclerViewUtils.setVerticalLinearLayout(listCourse);
        listCourse.addItemDecoration(new DivItemDecoration(2));
        baseQuickAdapter.bindToRecyclerView(listCourse);
        // Reaching the list end triggers this callback, and false requests the following page
        // while keeping loaded items.
        baseQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.requestData(false);
            }
        }, listCourse);
    }

    @Override
    public void onRefresh() {
        // A swipe reloads the first page; the presenter stops the spinner through hideLoading.
        mPresenter.requestData(true);
    }
}
