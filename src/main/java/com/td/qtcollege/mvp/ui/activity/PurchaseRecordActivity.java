/*
 * Lists purchase and top-up records in pages inside a swipe-refresh layout, as the view for its
 * presenter. After injection fills mPresenter, initData hooks the pull gesture and asks for the
 * first load with requestData(true). The presenter supplies the adapter through setAdapter, whose
 * load-more callback asks for further pages with requestData(false). The presenter shows and hides
 * the swipe spinner through showLoading and hideLoading, and can show messages, open screens or
 * close this one through the remaining view methods.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.di.component.DaggerPurchaseRecordComponent;
import com.td.qtcollege.di.module.PurchaseRecordModule;
import com.td.qtcollege.mvp.contract.PurchaseRecordContract;
import com.td.qtcollege.mvp.presenter.PurchaseRecordPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

import butterknife.BindView;

/**
 * 消费记录: 充值和购买的记录, 下拉刷新, 上拉加载下一页
 */
public class PurchaseRecordActivity extends BaseActivity<PurchaseRecordPresenter> implements PurchaseRecordContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.list_record)
    RecyclerView listRecord;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter by injecting this activity with itself as the module's view;
        // presenter calls from initData onward need it.
        DaggerPurchaseRecordComponent
                .builder()
                .appComponent(appComponent)
                .purchaseRecordModule(new PurchaseRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_purchase_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeRefreshLayout.setOnRefreshListener(this);
        // First load, same flag as a pull to refresh.
        mPresenter.requestData(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept before super.onCreate so the status bar change applies before the base class sets
        // up the content.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // Layout manager first, because binding gives the adapter a RecyclerView that needs one to
        // place rows.
        RecyclerViewUtils.setVerticalLinearLayout(listRecord);
        listRecord.addItemDecoration(new DivItemDecoration(1));
        adapter.bindToRecyclerView(listRecord);
        // Next page on reaching the list end uses false, so the presenter can tell it apart from a
        // reload.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.requestData(false);
            }
        }, listRecord);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestData(true);
    }

    @Override
    public void showLoading() {
        // The pull spinner serves as the loading indicator for every presenter request.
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
}
