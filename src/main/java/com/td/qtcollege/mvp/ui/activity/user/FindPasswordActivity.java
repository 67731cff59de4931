/*
 * Runs the first step of a password reset: the user enters a phone number, requests a verification
 * code, and then moves on with both values to NewPasswordActivity. setupActivityComponent fills
 * mPresenter, and the code request reuses one parameter map that initData seeds with a fixed type.
 * A 60-second CountDownTimer held in a field blocks repeat requests. It is cancelled when the user
 * moves on or the screen is destroyed. Two text watchers only toggle the clear icons beside the
 * fields.
 */
package com.td.qtcollege.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxKeyboardUtils;
import com.td.qtcollege.app.utils.RxRegUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.di.component.DaggerFindPasswordComponent;
import com.td.qtcollege.di.module.FindPasswordModule;
import com.td.qtcollege.mvp.contract.FindPasswordContract;
import com.td.qtcollege.mvp.presenter.FindPasswordPresenter;

import java.util.HashMap;

public class FindPasswordActivity extends BaseActivity<FindPasswordPresenter> implements FindPasswordContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clean_phone)
    ImageView ivCleanPhone;
    @BindView(R.id.et_verifycode)
    EditText etVerifycode;
    @BindView(R.id.iv_clean_code)
    ImageView ivCleanCode;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Set on each code request and cleared on next or destroy, but not when it finishes by itself.
     */
    private CountDownTimer timer;
    /**
     * Parameters for the code request, shared across clicks: "type" from initData plus the latest
     * "telephone", which each request overwrites.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects mPresenter, which the
        // click handler needs.
        DaggerFindPasswordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .findPasswordModule(new FindPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Prefills the phone field from the "phone" extra unless RxDataUtils.isNullString flags
        // it.
        String phone = getIntent().getStringExtra("phone");
        if (!RxDataUtils.isNullString(phone)) {
            etPhone.setText(phone);
        }
        hashMap.put("type", 3);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear icon on the first non-empty text and hides it once the field is
                // empty. The GONE check skips redundant visibility calls while typing.
                if (!TextUtils.isEmpty(editable) && ivCleanPhone.getVisibility() == View.GONE) {
                    ivCleanPhone.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(editable)) {
                        ivCleanPhone.setVisibility(View.GONE);
                    }
                }
            }
        });
        etVerifycode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable) && ivCleanCode.getVisibility() == View.GONE) {
                    ivCleanCode.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(editable)) {
                        ivCleanCode.setVisibility(View.GONE);
                    }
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Made transparent before super.onCreate, so it is in place before the base class sets the
        // activity up.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls, which would otherwise keep updating btnGetcode
        // after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @OnClick({R.id.iv_clean_phone, R.id.iv_clean_code, R.id.btn_getcode, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_phone:
                etPhone.setText("");
                break;
            case R.id.iv_clean_code:
                etVerifycode.setText("");
                break;
            case R.id.btn_getcode:
                String phone = etPhone.getText().toString();
                // Nothing is sent unless the number passes RxRegUtils.isMobileExact, and focus
                // returns to the field so it can be corrected.
                if (!RxRegUtils.isMobileExact(phone)) {
                    RxToast.warning("手机号有误");
                    etPhone.requestFocus();
                    return;
                }
                // Disabled for the countdown, so the code cannot be requested again until onFinish
                // re-enables it.
                btnGetcode.setEnabled(false);
                timer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        // Remaining milliseconds are truncated to seconds, so 45300 ms shows 45
                        // and the label counts down once a second.
                        btnGetcode.setText((l / 1000) + "秒后\n重新获取");
                    }

                    @Override
                    public void onFinish() {
                        btnGetcode.setText("获取验证码");
                        btnGetcode.setEnabled(true);
                    }
                };
                timer.start();
                // The same map still carries "type" from initData, so the request sends both
                // entries.
                hashMap.put("telephone", phone);
                //发送验证码
                mPresenter.requestData(true, hashMap);
                break;
            case R.id.btn_next:
                String phone1 = etPhone.getText().toString();
                String verifycode = etVerifycode.getText().toString();
                if (!RxRegUtils.isMobileExact(phone1)) {
                    RxToast.warning("手机号有误");
                    etPhone.requestFocus();
                    return;
                }
                // Only the code's format is checked on this screen, and it travels on to the next
                // one as an extra.
                if (!RxRegUtils.isVerifycode(verifycode)) {
                    RxToast.warning("验证码有误,应为6位数字");
                    etVerifycode.requestFocus();
                    return;
                }
                // Stops any running countdown and restores the button, so coming back to this
                // screen allows a fresh request at once.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                    btnGetcode.setText("获取验证码");
                    btnGetcode.setEnabled(true);
                }
                // NewPasswordActivity reads these two extras under the same keys, "phone" and
                // "verifycode".
                Intent intent = new Intent(this, NewPasswordActivity.class);
                intent.putExtra("phone", phone1);
                intent.putExtra("verifycode", verifycode);
                launchActivity(intent);
                RxKeyboardUtils.hideSoftInput(this);
                break;
        }
    }
}
