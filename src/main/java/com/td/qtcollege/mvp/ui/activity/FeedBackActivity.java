/*
 * Feedback screen that loads contact details to display and posts the user's suggestion together
 * with a phone number or email. initData asks the presenter for data, and setUI, a view contract
 * method, fills three contact labels from an AboutBean. Tapping the confirm button checks that
 * both inputs are non-empty, then hands them to the presenter as a parameter map.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.di.component.DaggerFeedBackComponent;
import com.td.qtcollege.di.module.FeedBackModule;
import com.td.qtcollege.mvp.contract.FeedBackContract;
import com.td.qtcollege.mvp.model.entity.AboutBean;
import com.td.qtcollege.mvp.presenter.FeedBackPresenter;

import java.util.HashMap;

/**
 * <pre>
 *     desc   : 反馈
 * </pre>
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {

    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_suggestion)
    EditText etSuggestion;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from AppComponent and a module wrapping this view, then injects
        // mPresenter and the other fields into this activity.
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .feedBackModule(new FeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.requestData(true);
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
        // Runs before super.onCreate so the status bar change precedes all of the base class's
        // onCreate work.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        final String inputSuggestion = etSuggestion.getText().toString();
        final String inputPhone = etPhone.getText().toString();
        // The suggestion is checked first, so when both fields are empty only the suggestion
        // warning appears; each failed check returns before anything is posted.
        if (RxDataUtils.isNullString(inputSuggestion)) {
            RxToast.warning("意见不能为空");
            return;
        }
        if (RxDataUtils.isNullString(inputPhone)) {
            RxToast.warning("手机或邮箱不能为空");
            return;
        }

        // The request keys are idea for the suggestion text and data for the phone-or-email field;
        // the map goes to the presenter together with the flag true.
        HashMap<String, Object> params = new HashMap<>();
        params.put("idea", inputSuggestion);
        params.put("data", inputPhone);

        mPresenter.postData(true, params);
    }

    @Override
    public void setUI(AboutBean data) {
        // Each label is a fixed caption followed by the bean value; a null value would show up as
        // the word null.
        tvPhone.setText("电话：" + data.getTelephone());
        tvNum.setText("公众号：" + data.getMan_num());
        tvEmail.setText("邮箱：" + data.getEmail());
    }
}
