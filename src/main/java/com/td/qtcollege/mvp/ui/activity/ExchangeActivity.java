/*
 * Coupon exchange screen where the user types a code and sends it to the presenter. The button
 * handler trims the input, warns and stops when it is empty, and otherwise posts a map with one
 * "code" entry through postData. Dagger injects the presenter, initData has nothing to set up, and
 * the result is left entirely to the presenter.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.di.component.DaggerExchangeComponent;
import com.td.qtcollege.di.module.ExchangeModule;
import com.td.qtcollege.mvp.contract.ExchangeContract;
import com.td.qtcollege.mvp.presenter.ExchangePresenter;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 兑换优惠券: 输入兑换码, 兑换到的优惠券出现在优惠券列表里
 */
public class ExchangeActivity extends BaseActivity<ExchangePresenter> implements ExchangeContract.View {

    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExchangeComponent
                .builder()
                .appComponent(appComponent)
                .exchangeModule(new ExchangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exchange;
    }

    /**
     * Nothing is loaded on open, and the only request starts from the exchange button.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The transparent status bar must be applied before the base onCreate runs.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.btn_exchange)
    public void onViewClicked() {
        // Trimming means input made only of spaces counts as empty below.
        String code = etCode.getText().toString().trim();
        // An empty code shows a warning toast and returns before any request is built.
        if (RxDataUtils.isNullString(code)) {
            RxToast.warning("请输入兑换码");
            return;
        }
        // The request body has one entry, for example "code" → "ABC123" when the user typed "
        // ABC123 ".
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The first argument is always true for this screen, and the presenter decides what to do
        // with the reply.
        mPresenter.postData(true, map);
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
}
