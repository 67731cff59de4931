/*
 * Shows one toggle for push notifications, keeps its state in shared preferences under
 * "pushStatus", and resumes or stops JPush when it changes. initData reads the stored flag, shows
 * it on the toggle, and only then attaches the change listener.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.di.component.DaggerPushSettingComponent;
import com.td.qtcollege.di.module.PushSettingModule;
import com.td.qtcollege.mvp.contract.PushSettingContract;
import com.td.qtcollege.mvp.presenter.PushSettingPresenter;

public class PushSettingActivity extends BaseActivity<PushSettingPresenter> implements PushSettingContract.View {

    @BindView(R.id.switch_notification)
    ToggleButton switchNotification;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPushSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .pushSettingModule(new PushSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_push_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        boolean isNotification = RxSPUtils.getBoolean(mContext, "pushStatus");
        // The saved value is set before the listener exists, so restoring it neither rewrites the
        // preference nor calls resumePush or stopPush.
        switchNotification.setChecked(isNotification);
        switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is written first, then JPush is resumed or stopped with the
                // application context rather than this activity, so the stored flag follows every
                // toggle.
                RxSPUtils.putBoolean(mContext, "pushStatus", isChecked);
                if (isChecked) {
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    JPushInterface.stopPush(getApplicationContext());
                }
            }
        });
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
        // Applied before super.onCreate, as on the other screens, so the base class's setup sees
        // the transparent status bar.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }
}
