/*
 * Shows the account balance, a grid of top-up amounts and a payment-method picker, and charges the
 * chosen amount through WeChat Pay or Alipay. The presenter loads the page, attaches the amount
 * list through setAdapter and passes the server data to setUI. setUI stores the balance in the
 * shared Constants.accountMoney, which this screen and PayDeckActivity both show. After a
 * successful payment, the paid amount is added to that shared balance on the device. When opened
 * with "from" set to 1, the screen then closes itself instead of refreshing its own label.
 */
package com.td.qtcollege.mvp.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.td.qtcollege.app.alipay.AliPayTools;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.dialog.RxDialogChoosePayway;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.app.utils.interfaces.onRequestListener;
import com.td.qtcollege.app.wechat.pay.WechatPayTools;
import com.td.qtcollege.di.component.DaggerMyAccountComponent;
import com.td.qtcollege.di.module.MyAccountModule;
import com.td.qtcollege.mvp.contract.MyAccountContract;
import com.td.qtcollege.mvp.model.entity.AccountPageBean;
import com.td.qtcollege.mvp.presenter.MyAccountPresenter;
import com.td.qtcollege.mvp.ui.activity.ExchangeActivity;
import com.td.qtcollege.mvp.ui.activity.PurchaseRecordActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;

public class MyAccountActivity extends BaseActivity<MyAccountPresenter> implements MyAccountContract.View {

    @BindView(R.id.iv_payway)
    ImageView ivPayway;
    @BindView(R.id.list_money)
    RecyclerView listMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_charge)
    Button btnCharge;
    @BindView(R.id.tv_payway)
    TextView tvPayway;
    @BindView(R.id.ll_payway)
    LinearLayout llPayway;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects this activity, which supplies the mPresenter
        // used by initData and the charge button.
        DaggerMyAccountComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myAccountModule(new MyAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_account;
    }

    /**
     * Read from the "from" extra with a default of 0; PayDeckActivity sends 1, which makes a
     * successful charge close this screen.
     */
    int from;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        from = getIntent().getIntExtra("from", 0);

        mPresenter.requestData(true);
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setAdapter(BaseQuickAdapter mAdapter) {
        // The amount choices are laid out in a grid of three columns.
        listMoney.setLayoutManager(new GridLayoutManager(MyAccountActivity.this, 3));
        mAdapter.bindToRecyclerView(listMoney);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the shared balance each time the screen resumes and formats it to two decimals,
        // so 12.5 shows as "¥12.50".
        String result = String.format("%.2f", Constants.accountMoney);
        tvMoney.setText("¥" + result);
    }

    @Override
    public void setUI(AccountPageBean data) {
        // Stores the server balance in the shared field that PayDeckActivity compares against its
        // price; parseDouble throws if the string isn't a number. The label shows the server
        // string as it came.
        Constants.accountMoney = Double.parseDouble(data.getNow_money());
        tvMoney.setText("¥" + data.getNow_money());
    }

    /**
     * 微信：0  支付宝：1
     */
    private int type;

    @OnClick({R.id.ll_payway, R.id.btn_charge, R.id.ll_record, R.id.ll_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_payway:
                // The dialog returns the chosen method index; it is kept in `type`, and any value
                // other than 0 is labelled as Alipay.
                RxDialogChoosePayway rxDialogChoosePayway = new RxDialogChoosePayway(this, new OnDialogClickListener<Integer>() {
                    @Override
                    public void onClick(Integer i) {
                        type = i;
                        if (i == 0) {
                            tvPayway.setText("微信支付");
                        } else {
                            tvPayway.setText("支付宝支付");
                        }
                    }
                });
                rxDialogChoosePayway.show();
                break;
            case R.id.btn_charge:
                // Takes the amount at the presenter's selected position, casting the list item to
                // MoneyBean; its num string is both the amount sent to the payment SDK and the
                // amount added to the balance.
                AccountPageBean.MoneyBean moneyBean = (AccountPageBean.MoneyBean) mPresenter.getCalendarData().get(mPresenter.getSelectPos());
                final String num = moneyBean.getNum();
                if (type == 0) {
                    WechatPayTools.doWXPay(this, num, new onRequestListener() {
                        @Override
                        public void onError(String msg) {

                        }

                        @Override
                        public void onSuccess(String msg) {
                            // Adds the paid amount to the shared balance without asking the server
                            // again: a balance of 10.0 and num "50" gives 60.0, shown as "¥60.00".
                            // With from == 1 the screen finishes, and the caller's onResume reads
                            // the new balance.
                            Constants.accountMoney = Constants.accountMoney + Double.parseDouble(num);
                            if (from == 1) {
                                finish();
                            } else {
                                String result = String.format("%.2f", Constants.accountMoney);
                                tvMoney.setText("¥" + result);
                            }
                            RxToast.success("充值成功");
                        }
                    });
                } else {
                    AliPayTools.aliPay(this, num, new onRequestListener() {
                        @Override
                        public void onError(String msg) {

                        }

                        @Override
                        public void onSuccess(String msg) {
                            // Same balance update and return path as the WeChat branch, run after
                            // Alipay reports success.
                            Constants.accountMoney = Constants.accountMoney + Double.parseDouble(num);
                            if (from == 1) {
                                finish();
                            } else {
                                String result = String.format("%.2f", Constants.accountMoney);
                                tvMoney.setText("¥" + result);
                            }
                            RxToast.success("充值成功");
                        }
                    });
                }
                break;
            case R.id.ll_record:
                // Opens the purchase-record screen; the next case opens the exchange screen.
                launchActivity(new Intent(mContext, PurchaseRecordActivity.class));
                break;
            case R.id.ll_exchange:
                launchActivity(new Intent(mContext, ExchangeActivity.class));
                break;
        }
    }
}
