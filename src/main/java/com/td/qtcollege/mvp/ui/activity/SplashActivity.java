/*
 * Shows a splash image and then either logs in with saved credentials or opens the login page.
 * initData asks the presenter for data. The presenter answers through the view contract: setUI
 * loads an image URL into ivSplash, and startTimer runs a three-second countdown whose end calls
 * autoLogin. autoLogin reads the phone, password and isLogin flag from shared preferences. If all
 * three are present, it posts them with the push id through the presenter; otherwise it opens
 * LoginActivity and finishes. The timer field is shared by startTimer, onFinish and onDestroy, so
 * a destroyed activity never reaches autoLogin.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.di.component.DaggerSplashComponent;
import com.td.qtcollege.di.module.SplashModule;
import com.td.qtcollege.mvp.contract.SplashContract;
import com.td.qtcollege.mvp.presenter.SplashPresenter;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;

import java.util.HashMap;

import butterknife.BindView;

/**
 * 闪屏: 广告图, 倒计时结束后用保存的手机号和密码自动登录, 没有则去登录页
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Non-null only while a countdown is running; onFinish and onDestroy both set it back to null.
     */
    private CountDownTimer timer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.requestData(true);
    }

    @Override
    public void startTimer() {
        // Runs 3000 ms in total and ticks every 1000 ms.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                // Adding 999 before dividing rounds the remaining milliseconds up to whole
                // seconds. For example, l = 2990 gives 3s and l = 10 gives 1s, so the label never
                // shows 0s while time remains.
                tvTime.setText((l + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Cleared before autoLogin runs, so a later onDestroy has no finished timer to
                // cancel.
                timer = null;
                autoLogin();
            }
        };
        timer.start();
    }

    private void autoLogin() {
        String phone = RxSPUtils.getString(this, "phone");
        String password = RxSPUtils.getString(this, "password");
        // Auto login needs all three: the isLogin flag true, and both phone and password non-empty
        // according to RxDataUtils.isNullString. If any one is missing, the user goes to the login
        // page.
        if (RxSPUtils.getBoolean(this, "isLogin") && !RxDataUtils.isNullString(phone) && !RxDataUtils.isNullString(password)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("telephone", phone);
            map.put("password", password);
            // The push registration id is sent with the credentials.
            map.put("push_id", Constants.registrationID);
            mPresenter.postData(true, map);
        } else {
            // Finishing after the launch takes the splash screen off the back stack, so Back from
            // the login page does not return here.
            launchActivity(new Intent(this, LoginActivity.class));
            killMyself();
        }
    }

    /**
     * The URL from the presenter is loaded into ivSplash through the app component's image loader,
     * using a Glide ImageConfigImpl.
     */
    @Override
    public void setUI(String data) {
        ((App) getApplication()).getAppComponent().imageLoader().loadImage(this,
                ImageConfigImpl.builder().url(data).imageView(ivSplash).build());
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending countdown so onFinish cannot call autoLogin, start an activity or use
        // the presenter after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
