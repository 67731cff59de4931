/*
 * Help detail screen that only shows a question and its answer, both read from the launching
 * intent's "title" and "content" extras. The answer arrives as HTML and is shown as plain trimmed
 * text. The injected presenter is never called, and the loading hooks are empty.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.di.component.DaggerHelpDetailComponent;
import com.td.qtcollege.di.module.HelpDetailModule;
import com.td.qtcollege.mvp.contract.HelpDetailContract;
import com.td.qtcollege.mvp.presenter.HelpDetailPresenter;

/**
 * 帮助详情：问题与解答（由帮助列表传入）
 */
public class HelpDetailActivity extends BaseActivity<HelpDetailPresenter> implements HelpDetailContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHelpDetailComponent
                .builder()
                .appComponent(appComponent)
                .helpDetailModule(new HelpDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_help_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Everything shown comes from this intent, and no request is made.
        Intent intent = getIntent();
        tvTitle.setText(intent.getStringExtra("title"));
        String content = intent.getStringExtra("content");
        // A missing content extra shows an empty string. Otherwise the HTML is parsed, its markup
        // is dropped by toString, and trim removes the spaces and line breaks that paragraph tags
        // leave at the ends.
        tvContent.setText(content == null ? "" : Html.fromHtml(content).toString().trim());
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
        // The status bar is set up before the base class creates the screen.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }
}
