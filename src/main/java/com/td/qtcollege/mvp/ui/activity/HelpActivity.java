/*
 * Help screen with a list of common questions and a feedback button on the title bar's right side.
 * initData wires the button to open FeedBackActivity and asks the presenter for the first load.
 * The presenter answers through setAdapter, which sets up the RecyclerView, binds the adapter to
 * it and registers a load-more listener that asks for further pages. Messages appear as snackbars,
 * and the loading hooks do nothing.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.di.component.DaggerHelpComponent;
import com.td.qtcollege.di.module.HelpModule;
import com.td.qtcollege.mvp.contract.HelpContract;
import com.td.qtcollege.mvp.presenter.HelpPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

/**
 * 帮助：常见问题列表，右上角意见反馈
 */
public class HelpActivity extends BaseActivity<HelpPresenter> implements HelpContract.View {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.list_help)
    RecyclerView listHelp;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHelpComponent
                .builder()
                .appComponent(appComponent)
                .helpModule(new HelpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_help;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The right-side action on the title bar opens the feedback screen through launchActivity.
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(new Intent(mContext, FeedBackActivity.class));
            }
        });
        // The first request passes true, while later pages from the load-more listener pass false.
        mPresenter.requestData(true);
    }

    /**
     * Contract callback that receives the list adapter. The layout manager and divider are set
     * here, so the list is not ready until the presenter calls it.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        RecyclerViewUtils.setVerticalLinearLayout(listHelp);
        listHelp.addItemDecoration(new DivItemDecoration(2));
        // The adapter is bound to the RecyclerView before the load-more listener is set, and that
        // listener is tied to the same RecyclerView.
        adapter.bindToRecyclerView(listHelp);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each time the adapter reaches the end of the list and asks for more, the
                // presenter is called with false.
                mPresenter.requestData(false);
            }
        }, listHelp);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }
}
