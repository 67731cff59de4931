/*
 * Binds a new phone number in three steps: the user enters a phone, requests a verification code,
 * then submits the code. One HashMap field carries the request parameters across these steps.
 * initData puts "type", the code button adds "telephone" before requestData, and the next button
 * adds "code" before postData. A CountDownTimer locks the code button for 60 seconds after each
 * request, and it is cancelled on next or in onDestroy.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxRegUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.di.component.DaggerResetNewPhoneComponent;
import com.td.qtcollege.di.module.ResetNewPhoneModule;
import com.td.qtcollege.mvp.contract.ResetNewPhoneContract;
import com.td.qtcollege.mvp.presenter.ResetNewPhonePresenter;

import java.util.HashMap;

public class ResetNewPhoneActivity extends BaseActivity<ResetNewPhonePresenter> implements ResetNewPhoneContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;
    @BindView(R.id.et_verifycode)
    EditText etVerifycode;
    @BindView(R.id.btn_next)
    Button btnNext;
    private CountDownTimer timer;
    /**
     * Lives as long as the activity, so each request also carries the entries put by earlier
     * steps; putting an existing key replaces its value.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerResetNewPhoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .resetNewPhoneModule(new ResetNewPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reset_new_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A fixed "type" of 4 goes with every request from this screen.
        hashMap.put("type", 4);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so that onTick and onFinish no longer touch the button after
        // the screen is gone.
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    @OnClick({R.id.btn_getcode, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:  //获取验证码
                String phone = etPhone.getText().toString();
                // An invalid number shows a warning and focuses the field; no timer starts and no
                // request is sent.
                if (!RxRegUtils.isMobileExact(phone)) {
                    RxToast.warning("手机号有误");
                    etPhone.requestFocus();
                    return;
                }
                //启动计时器
                btnGetcode.setEnabled(false);
                // Lasts 60000 ms and ticks every 1000 ms. Integer division truncates, so 59999 ms
                // shows as 59 seconds. The button is enabled again in onFinish, or when next
                // cancels the countdown.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        btnGetcode.setText(millisUntilFinished / 1000 + "秒后\n重新获取");
                    }

                    @Override
                    public void onFinish() {
                        btnGetcode.setText("获取验证码");
                        btnGetcode.setEnabled(true);
                    }
                };
                // The countdown starts before the request is made and does not depend on its
                // result.
                timer.start();
                // Replaces any earlier "telephone", so the map holds the number from the latest
                // code request.
                hashMap.put("telephone", phone);
                mPresenter.requestData(true, hashMap);
                break;
            case R.id.btn_next:    //下一步
                String phone1 = etPhone.getText().toString();
                String code = etVerifycode.getText().toString();
                // Both checks must pass before the timer is touched, so a bad entry leaves a
                // running countdown as it is.
                if (!RxRegUtils.isMobileExact(phone1)) {
                    RxToast.warning("手机号有误");
                    etPhone.requestFocus();
                    return;
                }
                if (!RxRegUtils.isVerifycode(code)) {
                    RxToast.warning("验证码有误,应为6位数字");
                    etVerifycode.requestFocus();
                    return;
                }
                // cancel() does not call onFinish, so the button is reset here.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                    btnGetcode.setText("获取验证码");
                    btnGetcode.setEnabled(true);
                }
                // The map sent here also carries "type" and any "telephone" put by the code
                // button.
                hashMap.put("code", code);
                mPresenter.postData(true, hashMap);
                break;
        }
    }
}
