/*
 * Change-password screen: the user types the current password and the new one twice, onViewClicked
 * checks the three fields in order, and the valid pair goes to the presenter as a map. The
 * presenter shows and removes a loading dialog through showLoading and hideLoading, reports
 * messages as snackbars, and can close the screen through killMyself.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxRegUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.dialog.RxDialogLoading;
import com.td.qtcollege.di.component.DaggerResetPwdComponent;
import com.td.qtcollege.di.module.ResetPwdModule;
import com.td.qtcollege.mvp.contract.ResetPwdContract;
import com.td.qtcollege.mvp.presenter.ResetPwdPresenter;

import java.util.HashMap;

/**
 * 修改密码: 原密码 + 两次新密码
 */
public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> implements ResetPwdContract.View {

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_newpassword1)
    EditText etNewpassword1;
    @BindView(R.id.et_newpassword2)
    EditText etNewpassword2;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Latest loading dialog; stays null until showLoading first runs.
     */
    private RxDialogLoading rxDialogLoading;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResetPwdComponent
                .builder()
                .appComponent(appComponent)
                .resetPwdModule(new ResetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Puts the cursor in the first field the user has to fill.
        etPassword.requestFocus();
    }

    @Override
    public void showLoading() {
        // Each call creates a new dialog and keeps only that one in the field, so showLoading and
        // hideLoading are expected to come in pairs.
        rxDialogLoading = new RxDialogLoading(this, false);
        rxDialogLoading.setLoadingText("修改中...");
        rxDialogLoading.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (rxDialogLoading != null) {
            rxDialogLoading.cancel();
        }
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

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        // Checks run top to bottom and stop at the first failure, each one warning and focusing
        // the field to correct before returning without a request.
        String password = etPassword.getText().toString();
        String newpassword1 = etNewpassword1.getText().toString();
        String newpassword2 = etNewpassword2.getText().toString();
        // An empty or missing original password is rejected before the new ones are looked at.
        if (RxDataUtils.isNullString(password)) {
            RxToast.warning("请输入原密码");
            etPassword.requestFocus();
            return;
        }
        // The warning describes the expected form as 6–16 letters and digits; the actual test is
        // RxRegUtils.isPassWord on the first new entry only.
        if (!RxRegUtils.isPassWord(newpassword1)) {
            RxToast.warning("密码有误,应为6-16位字母数字组合");
            etNewpassword1.requestFocus();
            return;
        }
        // Example: 'abc12345' then 'abc12346' passes the format check above but stops here,
        // focusing the second field.
        if (!newpassword1.equals(newpassword2)) {
            RxToast.warning("两次密码不一致");
            etNewpassword2.requestFocus();
            return;
        }
        // Only the first new entry is sent, since it equals the second by this point; keys are
        // oldpassword and password.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("oldpassword", password);
        hashMap.put("password", newpassword1);
        mPresenter.postData(true, hashMap);
    }
}
