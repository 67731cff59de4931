/*
 * Shows the user's coupons in a RecyclerView wrapped in a pull-to-refresh layout, as the view half
 * of an MVP pair whose presenter Dagger injects. Opening the screen and pulling down both call
 * requestData(true), and scrolling to the end of the list calls requestData(false). The presenter
 * side supplies the list adapter through setAdapter and toggles the refresh spinner through
 * showLoading and hideLoading.
 */
package com.td.qtcollege.mvp.ui.activity.my;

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
import com.td.qtcollege.di.component.DaggerCouponListComponent;
import com.td.qtcollege.di.module.CouponListModule;
import com.td.qtcollege.mvp.contract.CouponListContract;
import com.td.qtcollege.mvp.presenter.CouponListPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

public class CouponListActivity extends BaseActivity<CouponListPresenter> implements CouponListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.list_coupon)
    RecyclerView listCoupon;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view,
        // then injects mPresenter; initData and the listeners dereference mPresenter, so this must
        // already have run.
        DaggerCouponListComponent
                .builder()
                .appComponent(appComponent)
                .couponListModule(new CouponListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeRefreshLayout.setOnRefreshListener(this);
        // Initial load uses the same call as a pull-to-refresh.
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
        // Applied before the base onCreate runs, so the transparent status bar is in place before
        // the base class sets up the screen.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {
        // The layout manager and the 20-unit divider are set before the adapter is bound, so the
        // first rows are laid out with them.
        RecyclerViewUtils.setVerticalLinearLayout(listCoupon);
        listCoupon.addItemDecoration(new DivItemDecoration(20));
        baseQuickAdapter.bindToRecyclerView(listCoupon);
        baseQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more passes false, unlike the initial load and refresh, which pass true.
                mPresenter.requestData(false);
            }
        },listCoupon);
    }

    @Override
    public void onRefresh() {
        // A pull-down reloads with the same argument as the initial load.
        mPresenter.requestData(true);
    }
}
