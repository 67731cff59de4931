/*
 * Shows the phone number saved in shared preferences in masked form, requests a verification code
 * for it, and submits the code the user types. The get-code and next clicks both send the same
 * shared map, which initData first fills with type and telephone, to the presenter. The get-code
 * click sends it with requestData. The next click adds the code and sends it with postData. A
 * 60-second CountDownTimer disables the get-code button between requests and is cancelled in
 * onDestroy.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.di.component.DaggerResetPhoneComponent;
import com.td.qtcollege.di.module.ResetPhoneModule;
import com.td.qtcollege.mvp.contract.ResetPhoneContract;
import com.td.qtcollege.mvp.presenter.ResetPhonePresenter;

import java.util.HashMap;

/**
 * 手机换绑
 */
public class ResetPhoneActivity extends BaseActivity<ResetPhonePresenter> implements ResetPhoneContract.View {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_verifycode)
    EditText etVerifycode;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;
    @BindView(R.id.btn_next)
    Button btnNext;
    private CountDownTimer timer;
    /**
     * Request parameters shared by both presenter calls. The "code" entry is only added on a valid
     * submit, and a later submit overwrites it.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerResetPhoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .resetPhoneModule(new ResetPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reset_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The stored number goes into the request unmasked. Only the label shows it through
        // hideMobilePhone4.
        String phone = RxSPUtils.getString(this, "phone");
        tvPhone.setText("现有手机号:"+ RxDataUtils.hideMobilePhone4(phone));
        // The fixed type value 3 is sent with both the code request and the submit.
        hashMap.put("type",3);
        hashMap.put("telephone",phone);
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
        // The timer exists only after the first get-code click. Cancelling it stops onTick and
        // onFinish from touching the button after the screen is gone.
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    @OnClick({R.id.btn_getcode, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                // Disabling the button prevents a second click from starting another timer while
                // one runs. Only onFinish enables it again.
                btnGetcode.setEnabled(false);
                //开始倒计时
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the fraction, so 45300 ms remaining shows as 45.
                        btnGetcode.setText((millisUntilFinished / 1000) + "秒后\n重新获取");
                    }

                    @Override
                    public void onFinish() {
                        btnGetcode.setText("获取验证码");
                        btnGetcode.setEnabled(true);
                    }
                };
                timer.start();

                //获取验证码
                mPresenter.requestData(true, hashMap);
                break;
            case R.id.btn_next:
                String verifycode = etVerifycode.getText().toString();
                // Only input accepted by RxRegUtils.isVerifycode is sent. Otherwise the warning is
                // shown, focus returns to the field and nothing is posted.
                if (RxRegUtils.isVerifycode(verifycode)) {
                    hashMap.put("code", verifycode);
                    mPresenter.postData(true, hashMap);
                } else {
                    RxToast.warning("验证码有误,应为6位数字");
                    etVerifycode.requestFocus();
                }
                break;
        }
    }
}
