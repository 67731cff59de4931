/*
 * Shows the introduction text of a column, which the presenter loads as HTML. initData starts the
 * request, and the presenter hands the HTML string back through setUI, where RichText renders it
 * into one TextView. Dagger wires the presenter in setupActivityComponent, and the loading hooks
 * do nothing.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.di.component.DaggerColumnDetailComponent;
import com.td.qtcollege.di.module.ColumnDetailModule;
import com.td.qtcollege.mvp.contract.ColumnDetailContract;
import com.td.qtcollege.mvp.presenter.ColumnDetailPresenter;
import com.zzhoujay.richtext.RichText;

/**
 * 专栏详情: 专栏的介绍文字
 */
public class ColumnDetailActivity extends BaseActivity<ColumnDetailPresenter> implements ColumnDetailContract.View {
    @BindView(R.id.tv_rich)
    TextView tvRich;

    /**
     * ColumnDetailModule(this) gives the component this activity as the view, and inject sets
     * mPresenter before initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerColumnDetailComponent
                .builder()
                .appComponent(appComponent)
                .columnDetailModule(new ColumnDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_column_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // No text is shown until the presenter calls setUI.
        mPresenter.requestData(true);
    }

    @Override
    public void setUI(String title) {
        // Despite its name, title holds the HTML body. RichText parses it and renders the result
        // into tvRich.
        RichText.fromHtml(title).into(tvRich);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws at once rather than reaching the snackbar.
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
