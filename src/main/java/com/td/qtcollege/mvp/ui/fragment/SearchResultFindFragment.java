/*
 * A paged list whose adapter comes in through the contract's setAdapter callback, not from this
 * class. initData asks the presenter for data with requestData(true). setAdapter adds a third item
 * type, gives the list a vertical layout, binds the adapter, and wires load-more so that reaching
 * the end calls requestData(false). This fragment inflates fragment_search_result, the same layout
 * as the purchase variant.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.di.component.DaggerSearchResultFindComponent;
import com.td.qtcollege.di.module.SearchResultFindModule;
import com.td.qtcollege.mvp.contract.SearchResultFindContract;
import com.td.qtcollege.mvp.model.entity.LearnBean;
import com.td.qtcollege.mvp.presenter.SearchResultFindPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

/**
 * 搜索页未搜索时的内容列表(学习动态), 分页加载
 */
public class SearchResultFindFragment extends BaseFragment<SearchResultFindPresenter> implements SearchResultFindContract.View {
    RecyclerView listResult;

    public static SearchResultFindFragment newInstance() {
        return new SearchResultFindFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSearchResultFindComponent
                .builder()
                .appComponent(appComponent)
                .searchResultFindModule(new SearchResultFindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // true is passed only here and false only from load-more, so the presenter can tell the
        // first load from later pages.
        mPresenter.requestData(true);
    }

    /**
     * Receives a ready adapter. This method only adds the extra type, the layout manager and
     * load-more, and leaves the data and paging state to the adapter's owner.
     */
    @Override
    public void setAdapter(BaseQuickAdapter<LearnBean, BaseViewHolder> adapter) {
        // 列表只画标题行(1)和内容行(2), 其他类型的行不占位置
        adapter.getMultiTypeDelegate().registerItemType(3, R.layout.item_search_none);
        RecyclerViewUtils.setVerticalLinearLayout(listResult);
        adapter.bindToRecyclerView(listResult);
        // Each load-more trigger asks for the next page with requestData(false). The list is
        // passed so the adapter knows which RecyclerView it is watching.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.requestData(false);
            }
        }, listResult);
    }

    @Override
    public void setData(@Nullable Object data) {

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

    }
}
