/*
 * About-us screen that shows the app name with its installed version, then fills in the phone,
 * public account and email once the presenter's request returns. Dagger injects the presenter in
 * setupActivityComponent, initData sets the version line and starts the request, and the presenter
 * calls back into setUI with an AboutBean. The loading hooks are left empty, and messages appear
 * as snackbars.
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
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxDeviceUtils;
import com.td.qtcollege.di.component.DaggerAboutComponent;
import com.td.qtcollege.di.module.AboutModule;
import com.td.qtcollege.mvp.contract.AboutContract;
import com.td.qtcollege.mvp.model.entity.AboutBean;
import com.td.qtcollege.mvp.presenter.AboutPresenter;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    /**
     * AboutModule(this) supplies this activity as the contract's view, and inject fills
     * mPresenter, which initData then uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The version line is built on the device, for example app name + " V" + "1.2.0", so it
        // shows even if the request fails.
        tvVersion.setText(getString(R.string.app_name) + " V" + RxDeviceUtils.getAppVersionName(mContext));
        // The presenter answers through setUI, so the contact fields stay empty until the reply
        // arrives.
        mPresenter.requestData(true);
    }

    @Override
    public void setUI(AboutBean bean) {
        // bean must not be null here. Each value is shown after its own Chinese label.
        tvPhone.setText("电话：" + bean.getTelephone());
        tvNum.setText("公众号：" + bean.getMan_num());
        tvEmail.setText("邮箱：" + bean.getEmail());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before the snackbar is made.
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
        // The transparent status bar is applied before super.onCreate, so it is already set when
        // the base class runs its setup.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }
}
