/*
 * Phone-and-password login screen that also routes to registration and password recovery. Dagger
 * injects the presenter before the screen is used. The login button checks both fields locally and
 * only then hands a parameter map to the presenter. The other two links just start other screens,
 * and the loading hooks are empty, so this screen shows no progress UI.
 */
package com.td.qtcollege.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxRegUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.di.component.DaggerLoginPhoneComponent;
import com.td.qtcollege.di.module.LoginPhoneModule;
import com.td.qtcollege.mvp.contract.LoginPhoneContract;
import com.td.qtcollege.mvp.presenter.LoginPhonePresenter;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 手机号 + 密码登录, 注册, 忘记密码
 */
public class LoginPhoneActivity extends BaseActivity<LoginPhonePresenter> implements LoginPhoneContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as the View handed to the module; the
        // base class then exposes the injected presenter as mPresenter.
        DaggerLoginPhoneComponent
                .builder()
                .appComponent(appComponent)
                .loginPhoneModule(new LoginPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * One handler serves three clickable views, chosen by view id.
     */
    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String phone = etPhone.getText().toString();
                String password = etPassword.getText().toString();
                // Checking stops at the first bad field, which shows a warning toast and takes
                // focus. So the presenter is called only with a number that passes the mobile
                // check and a password that is not empty.
                if (!RxRegUtils.isMobileExact(phone)) {
                    RxToast.warning("手机号有误");
                    etPhone.requestFocus();
                    return;
                }
                if (RxDataUtils.isNullString(password)) {
                    RxToast.warning("请输入密码");
                    etPassword.requestFocus();
                    return;
                }
                // The map keys are the parameter names the presenter sends on. push_id carries the
                // registration id held statically in Constants.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("telephone", phone);
                hashMap.put("password", password);
                hashMap.put("push_id", Constants.registrationID);
                mPresenter.postData(true, hashMap);
                break;
            case R.id.tv_register:
                launchActivity(new Intent(this, RegisterActivity.class));
                break;
            // Whatever is in the phone field is forwarded under the "phone" extra, unchecked, even
            // if it is empty or invalid.
            case R.id.tv_forget:
                Intent intent = new Intent(this, FindPasswordActivity.class);
                intent.putExtra("phone", etPhone.getText().toString());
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
        // The status bar is made transparent before super.onCreate, so it is set before the base
        // class runs its own setup.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }
}
