/*
 * Shows a checkout for one paid item, whose id, price and kind arrive in the launching Intent.
 * initData turns these into request parameters, and onResume works out the amount due from the
 * price, an optional coupon and the shared balance. The coupon arrives as an EventBus event tagged
 * "payDeck" from the coupon flow; the totals change only at the next onResume. Confirming sends
 * the parameters through the presenter when the balance covers the amount. Otherwise the user is
 * sent to MyAccountActivity with "from" set to 1, and that screen returns here after a successful
 * charge.
 */
package com.td.qtcollege.mvp.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.di.component.DaggerPayDeckComponent;
import com.td.qtcollege.di.module.PayDeckModule;
import com.td.qtcollege.mvp.contract.PayDeckContract;
import com.td.qtcollege.mvp.model.entity.CouponBean;
import com.td.qtcollege.mvp.presenter.PayDeckPresenter;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

public class PayDeckActivity extends BaseActivity<PayDeckPresenter> implements PayDeckContract.View {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_charge)
    Button btnCharge;
    @BindView(R.id.tv_accountmoney)
    TextView tvAccountmoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    /**
     * Stays empty until a coupon event arrives; it is added to the request parameters on confirm.
     */
    String coupon_id = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayDeckComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .payDeckModule(new PayDeckModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_deck;
    }

    private int from;
    /**
     * Request parameters for the purchase: "id", "type" and, on confirm, "coupon_id".
     */
    private HashMap<String, Object> hashMap;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        hashMap = new HashMap<>();
        from = getIntent().getIntExtra("from", 0);
        String sprice = getIntent().getStringExtra("price");
        String id = getIntent().getStringExtra("id");

        hashMap.put("id", id);

        String path = "";
        // Maps the "from" extra to the request's type string; any value outside 1 to 6 leaves it
        // as "".
        switch (from) {
            case 1:
                path = "special";
                break;
            case 2:
                path = "like";
                break;
            case 3:
                path = "article";
                break;
            case 4:
                path = "god";
                break;
            case 5:
                path = "course";
                break;
            case 6:
                path = "free";
                break;

        }

        hashMap.put("type", path);
        // The "price" extra must hold a number: parseDouble throws NumberFormatException on other
        // text and NullPointerException when it is missing.
        price = Double.parseDouble(sprice);
        tvPay.setText("¥" + sprice + "元");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the shared balance unformatted, as set by MyAccountActivity.
        tvAccountmoney.setText("¥" + Constants.accountMoney);

        // The amount due is the price minus the coupon, floored at zero: a price of 30 with a
        // coupon of 5 gives 25, and with a coupon of 50 it gives 0.
        count = price - sale;
        if (count < 0) {
            count = 0;
        }
        tvCount.setText("¥" + count);
        if (sale > 0) {
            tvCoupon.setText("-¥" + sale);
            tvCoupon.setVisibility(View.VISIBLE);
        } else {
            tvCoupon.setVisibility(View.INVISIBLE);
        }

        // If the balance is below the amount due, the charge button replaces the select icon; an
        // equal balance counts as enough.
        if (Constants.accountMoney < count) {
            btnCharge.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.GONE);
        } else {
            btnCharge.setVisibility(View.GONE);
            ivSelect.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Amount due, coupon discount and item price; the discount stays 0 until a coupon event
     * arrives.
     */
    double count;
    double sale;
    double price;

    /**
     * EventBus handler for the "payDeck" tag; it records the coupon's value and id but doesn't
     * touch the views, so the new total appears when onResume runs.
     */
    @Subscriber(tag = "payDeck")
    private void updateUserWithTag(CouponBean couponBean) {
        sale = Double.parseDouble(couponBean.getMoney());
        coupon_id = couponBean.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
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
    public int getFrom() {
        return from;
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

    @OnClick({R.id.btn_sure, R.id.ll_coupon, R.id.btn_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // The balance is checked again against the amount from the last onResume before
                // any request is sent.
                if (Constants.accountMoney < count) {
                    //提示充值
                    RxToast.warning("余额不足，请充值");
                } else {
                    hashMap.put("coupon_id", coupon_id);
                    ((PayDeckPresenter)mPresenter).requestData(true,hashMap);
                }
                break;
            case R.id.ll_coupon:
                //跳转到优惠券
                launchActivity(new Intent(PayDeckActivity.this, CouponListActivity.class));
                break;
            case R.id.btn_charge:
                // "from" = 1 makes MyAccountActivity finish after a successful charge, returning
                // here so onResume recomputes the totals with the new balance.
                Intent intent = new Intent(PayDeckActivity.this, MyAccountActivity.class);
                intent.putExtra("from",1);
                launchActivity(intent);
                break;
        }
    }

}
