/*
 * First registration step: it collects a phone number, a verification code and an optional
 * nickname, then passes them to the password-setting screen. Both buttons check the phone number
 * first. The code button starts a 60-second countdown that disables it and asks the presenter to
 * send a code. The presenter gets a map that initData seeds with type 1 and each request updates
 * with the phone. onDestroy cancels the timer so its callbacks stop touching the button after the
 * screen is gone.
 */
package com.td.qtcollege.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxRegUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.di.component.DaggerRegisterComponent;
import com.td.qtcollege.di.module.RegisterModule;
import com.td.qtcollege.mvp.contract.RegisterContract;
import com.td.qtcollege.mvp.presenter.RegisterPresenter;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 注册: 手机号 + 验证码(可填昵称), 再去设置密码
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verifycode)
    EditText etVerifycode;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;

    /**
     * Countdown for the get-code button; a new one is made for each code request, and onDestroy
     * cancels it.
     */
    private CountDownTimer timer;
    /**
     * Request parameters kept across clicks: type is put once in initData, and telephone is
     * overwritten on every code request.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        hashMap.put("type", 1);
    }

    @OnClick({R.id.btn_getcode, R.id.btn_next})
    public void onViewClicked(View view) {
        // This phone check runs for both buttons, so an invalid number also blocks Next.
        String phone = etPhone.getText().toString();
        if (!RxRegUtils.isMobileExact(phone)) {
            RxToast.warning("手机号有误");
            etPhone.requestFocus();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_getcode:
                // Disabling the button first stops repeated taps from starting a second timer and
                // request while one is running.
                btnGetcode.setEnabled(false);
                // 60000 ms in total, ticking every 1000 ms. onTick gets the remaining
                // milliseconds, so 59000 shows 59. onFinish restores the label and re-enables the
                // button.
                timer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        btnGetcode.setText((l / 1000) + "秒后\n重新获取");
                    }

                    @Override
                    public void onFinish() {
                        btnGetcode.setText("获取验证码");
                        btnGetcode.setEnabled(true);
                    }
                };
                timer.start();
                hashMap.put("telephone", phone);
                mPresenter.requestData(true, hashMap);
                break;
            case R.id.btn_next:
                String verifycode = etVerifycode.getText().toString();
                // The code is only checked for format here, and the warning asks for six digits;
                // it is forwarded as an extra rather than sent from this screen.
                if (!RxRegUtils.isVerifycode(verifycode)) {
                    RxToast.warning("验证码有误,应为6位数字");
                    etVerifycode.requestFocus();
                    return;
                }
                Intent intent = new Intent(this, SetPasswordActivity.class);
                // type 0 and the collected values go to SetPasswordActivity as extras. The name is
                // trimmed and may be empty because nothing validates it.
                intent.putExtra("type", 0);
                intent.putExtra("name", etName.getText().toString().trim());
                intent.putExtra("phone", phone);
                intent.putExtra("verifycode", verifycode);
                launchActivity(intent);
                break;
        }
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
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep updating
        // the button of a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
