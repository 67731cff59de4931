/*
 * Runs the last step of a password reset: the user types a new password twice, and the presenter
 * posts it with the phone and code carried over from FindPasswordActivity. initData copies those
 * extras into a shared request map. It also attaches watchers that toggle each clear icon and
 * strip characters other than letters and digits. Tapping the confirm button validates the first
 * password, compares the second, adds it to the map and calls postData.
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
import com.td.qtcollege.app.utils.RxRegUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.di.component.DaggerNewPasswordComponent;
import com.td.qtcollege.di.module.NewPasswordModule;
import com.td.qtcollege.mvp.contract.NewPasswordContract;
import com.td.qtcollege.mvp.presenter.NewPasswordPresenter;

import java.util.HashMap;

public class NewPasswordActivity extends BaseActivity<NewPasswordPresenter> implements NewPasswordContract.View {
    @BindView(R.id.et_newpassword1)
    EditText etNewpassword1;
    @BindView(R.id.iv_clean_pwd1)
    ImageView ivCleanPwd1;
    @BindView(R.id.et_newpassword2)
    EditText etNewpassword2;
    @BindView(R.id.iv_clean_pwd2)
    ImageView ivCleanPwd2;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Request parameters: "telephone" and "code" from the intent, then "password" on each valid
     * confirm, which overwrites any earlier value.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPasswordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newPasswordModule(new NewPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Missing extras come back as null and are stored as null values, which HashMap accepts.
        String phone = intent.getStringExtra("phone");
        String verifycode = intent.getStringExtra("verifycode");
        hashMap.put("telephone", phone);
        hashMap.put("code", verifycode);
        etNewpassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable) && ivCleanPwd1.getVisibility() == View.GONE) {
                    ivCleanPwd1.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(editable)) {
                        ivCleanPwd1.setVisibility(View.GONE);
                    }
                }
                // Only letters and digits are allowed. Any other character causes the first such
                // character to be removed. The deletion re-runs this watcher, so trimming
                // continues until the text matches or is empty, e.g. "ab1!" becomes "ab1".
                if (!editable.toString().isEmpty() && !editable.toString().matches("[A-Za-z0-9]+")) {
                    String temp = editable.toString();
                    // The error toast shows once per removed character, since each deletion
                    // re-runs the watcher.
                    RxToast.error("请输入数字或字母");
                    // replaceFirst strips the longest leading run of letters and digits, so the
                    // length difference is the index of the first bad character. For "ab!c" the
                    // rest is "!c", 4 - 2 = 2, and index 2 is deleted.
                    int bad = temp.length() - temp.replaceFirst("^[A-Za-z0-9]*", "").length();
                    editable.delete(bad, bad + 1);
                    // Keeps the cursor at the end after the deletion shifts the text.
                    etNewpassword1.setSelection(editable.length());
                }
            }
        });
        etNewpassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable) && ivCleanPwd2.getVisibility() == View.GONE) {
                    ivCleanPwd2.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(editable)) {
                        ivCleanPwd2.setVisibility(View.GONE);
                    }
                }
                // Same filter as the first field, applied to the confirmation field: typing "12#3"
                // deletes the "#" at index 2 and leaves "123".
                if (!editable.toString().isEmpty() && !editable.toString().matches("[A-Za-z0-9]+")) {
                    String temp = editable.toString();
                    RxToast.error("请输入数字或字母");
                    int bad = temp.length() - temp.replaceFirst("^[A-Za-z0-9]*", "").length();
                    editable.delete(bad, bad + 1);
                    etNewpassword2.setSelection(editable.length());
                }
            }
        });
        // Puts the cursor in the first password field when the screen opens.
        etNewpassword1.requestFocus();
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
        // Set before super.onCreate so it applies before the base class sets the activity up.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_clean_pwd1, R.id.iv_clean_pwd2, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_pwd1:
                // Clearing the text fires the watcher, which then hides this icon.
                etNewpassword1.setText("");
                break;
            case R.id.iv_clean_pwd2:
                etNewpassword2.setText("");
                break;
            case R.id.btn_sure:
                String newpassword1 = etNewpassword1.getText().toString();
                String newpassword2 = etNewpassword2.getText().toString();
                // Only the first password is checked against RxRegUtils.isPassWord, because the
                // second must equal it and so cannot pass with a different value.
                if (!RxRegUtils.isPassWord(newpassword1)) {
                    RxToast.warning("密码有误,应为6-16位字母数字组合");
                    etNewpassword1.requestFocus();
                    return;
                }
                // Focus goes to the confirmation field, since the first one already passed the
                // format check.
                if (!newpassword1.equals(newpassword2)) {
                    RxToast.warning("两次密码不一致");
                    etNewpassword2.requestFocus();
                    return;
                }
                // mPresenter.postData receives the map holding phone, code and password together.
                hashMap.put("password", newpassword1);
                mPresenter.postData(true, hashMap);
                break;
        }
    }
}
