/*
 * Collects a new password twice and submits it along with values passed in the launching Intent.
 * initData reads the extras and prefills hashMap with one of two field sets, chosen by the integer
 * type. It also attaches watchers that keep each password field to letters and digits and toggle
 * that field's clear icon. On the confirm button, onViewClicked checks format, equality and the
 * agreement checkbox in that order, adds password and push_id to the same map and hands it with
 * type to mPresenter.postData. setupActivityComponent must have injected mPresenter before that
 * click.
 */
package com.td.qtcollege.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxRegUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.dialog.RxDialogLoading;
import com.td.qtcollege.di.component.DaggerSetPasswordComponent;
import com.td.qtcollege.di.module.SetPasswordModule;
import com.td.qtcollege.mvp.contract.SetPasswordContract;
import com.td.qtcollege.mvp.presenter.SetPasswordPresenter;

import java.util.HashMap;

public class SetPasswordActivity extends BaseActivity<SetPasswordPresenter> implements SetPasswordContract.View {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_newpassword1)
    EditText etNewpassword1;
    @BindView(R.id.iv_clean_pwd1)
    ImageView ivCleanPwd1;
    @BindView(R.id.et_newpassword2)
    EditText etNewpassword2;
    @BindView(R.id.iv_clean_pwd2)
    ImageView ivCleanPwd2;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    /**
     * Read from the "type" extra, defaulting to 0 when absent; it selects the request fields built
     * in initData and is passed unchanged to postData.
     */
    private int type;
    private String name;
    private String phone;
    private String verifycode;
    private String id;
    private RxDialogLoading rxDialogLoading;
    /**
     * Request body shared by two steps: initData fills the identity fields and the confirm click
     * adds password and push_id. Because put replaces earlier values, repeated submits overwrite
     * those keys rather than adding new ones.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .setPasswordModule(new SetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        phone = intent.getStringExtra("phone");
        verifycode = intent.getStringExtra("verifycode");
        // Any nonzero type sends id, telephone and code and retitles the screen; type 0, including
        // a missing extra, sends username, telephone, a fixed "telephone" type string, ibm set to
        // 1 and code.
        if (type != 0) {
            rxTitle.setTitle("设置密码");
            hashMap.put("id", id);
            hashMap.put("telephone", phone);
            hashMap.put("code", verifycode);
        } else {
            hashMap.put("username", name);
            hashMap.put("telephone", phone);
            hashMap.put("type", "telephone");
            hashMap.put("ibm", 1);
            hashMap.put("code", verifycode);
        }
        etNewpassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown as soon as text appears and hidden when the field
                // empties, including after the clear icon itself sets empty text.
                if (!TextUtils.isEmpty(s) && ivCleanPwd1.getVisibility() == View.GONE) {
                    ivCleanPwd1.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    ivCleanPwd1.setVisibility(View.GONE);
                }
                // Only letters and digits are kept. Deleting the first other character triggers
                // afterTextChanged again, so this repeats until the text matches or is empty. For
                // example, pasting "ab#cd" removes "#", leaving "abcd".
                if (!s.toString().isEmpty()) {
                    if (!s.toString().matches("[A-Za-z0-9]+")) {
                        String temp = s.toString();
                        RxToast.error("请输入数字或字母");
                        // Measures the leading run of letters and digits to find the first other
                        // character: for "1a-b" the leading "1a" is stripped, leaving "-b" (length
                        // 2), so bad = 4 - 2 = 2, the index of "-".
                        int bad = temp.length() - temp.replaceFirst("^[A-Za-z0-9]*", "").length();
                        s.delete(bad, bad + 1);
                        // Puts the cursor back at the end after the deletion.
                        etNewpassword1.setSelection(s.length());
                    }
                }
            }
        });
        etNewpassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && ivCleanPwd2.getVisibility() == View.GONE) {
                    ivCleanPwd2.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    ivCleanPwd2.setVisibility(View.GONE);
                }
                // Same filtering as the first field, applied to the confirmation field.
                if (!s.toString().isEmpty()) {
                    if (!s.toString().matches("[A-Za-z0-9]+")) {
                        String temp = s.toString();
                        RxToast.error("请输入数字或字母");
                        int bad = temp.length() - temp.replaceFirst("^[A-Za-z0-9]*", "").length();
                        s.delete(bad, bad + 1);
                        etNewpassword2.setSelection(s.length());
                    }
                }
            }
        });
        etNewpassword1.requestFocus();
    }

    @Override
    public void showLoading() {
        // Each call builds a new dialog and replaces the reference; hideLoading cancels whichever
        // was created last, so it expects showLoading to have run first.
        rxDialogLoading = new RxDialogLoading(this, false);
        rxDialogLoading.setLoadingText("正在登录中...");
        rxDialogLoading.show();
    }

    @Override
    public void hideLoading() {
        rxDialogLoading.cancel();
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
        // The status bar is made transparent before the superclass's onCreate runs.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.ll_agreement, R.id.btn_sure, R.id.iv_clean_pwd1, R.id.iv_clean_pwd2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_agreement:
                launchActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.btn_sure:
                // Both entries must satisfy RxRegUtils.isPassWord, then match each other, then the
                // agreement box must be checked; only then is the request sent. Focus returns to
                // the first field on a format or mismatch error.
                String password1 = etNewpassword1.getText().toString();
                String password2 = etNewpassword2.getText().toString();
                if (RxRegUtils.isPassWord(password1) && RxRegUtils.isPassWord(password2)) {
                    if (!password1.equals(password2)) {
                        RxToast.warning("两次密码不一致");
                        etNewpassword1.requestFocus();
                    } else {
                        if (cbAgreement.isChecked()) {
                            // Both entries are equal at this point, so password1 stands for both.
                            hashMap.put("password", password1);
                            hashMap.put("push_id", Constants.registrationID);
                            mPresenter.postData(true, hashMap, type);
                        } else {
                            RxToast.warning("未勾选用户协议");
                        }
                    }
                } else {
                    RxToast.warning("密码有误,应为6-16位字母数字组合");
                    etNewpassword1.requestFocus();
                }
                break;
            case R.id.iv_clean_pwd1:
                // Setting empty text fires the field's watcher, which hides this clear icon again.
                etNewpassword1.setText("");
                break;
            case R.id.iv_clean_pwd2:
                etNewpassword2.setText("");
                break;
            default:
                break;
        }
    }
}
