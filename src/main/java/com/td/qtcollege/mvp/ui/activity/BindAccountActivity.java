/*
 * Account-binding screen. It shows the stored phone number and whether each of three social
 * platforms is bound, and opens the phone or password reset screens. On start it asks the
 * presenter for binding data, and `setUI` fills the labels from it. Tapping a row whose label
 * reads "未绑定" runs the platform authorization; its result map, tagged with `type` and `ibm`, goes
 * to `mPresenter.postData`, and `setBind` marks the matching label "已绑定". The label text is the
 * only record of binding state used by the click handler.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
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
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.di.component.DaggerBindAccountComponent;
import com.td.qtcollege.di.module.BindAccountModule;
import com.td.qtcollege.mvp.contract.BindAccountContract;
import com.td.qtcollege.mvp.model.entity.BindAccountBean;
import com.td.qtcollege.mvp.presenter.BindAccountPresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class BindAccountActivity extends BaseActivity<BindAccountPresenter> implements BindAccountContract.View{

    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_qq)
    LinearLayout llqq;
    @BindView(R.id.ll_weibo)
    LinearLayout llWeibo;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * 通过此方法可以使 Dagger 将当前 BindAccountActivity 引用传递到 BindAccountPresenter 中
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindAccountComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindAccountModule(new BindAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Binding state is loaded once per creation. The labels change afterwards only through
        // `setUI` and `setBind`.
        mPresenter.requestData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a number changed on the reset screen shows on return. It is
        // passed through `RxDataUtils.hideMobilePhone4` before display.
        String phone = RxSPUtils.getString(this, "phone");
        tvPhone.setText(RxDataUtils.hideMobilePhone4(phone));
    }

    /**
     * Empty, so presenter calls to show or hide loading have no visible effect here.
     */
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
        // Called before `super.onCreate`, so the status bar is set before the base class sets up
        // the layout.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.ll_phone, R.id.ll_password, R.id.ll_weixin, R.id.ll_qq, R.id.ll_weibo})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_phone:
                launchActivity(new Intent(mContext, ResetPhoneActivity.class));
                break;
            case R.id.ll_password:
                launchActivity(new Intent(mContext, ResetPwdActivity.class));
                break;
            case R.id.ll_weixin:
                // Only an unbound row starts authorization, so tapping a bound row does nothing.
                if (tvWeixin.getText().equals("未绑定")) {
                    bindThreeParty(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.ll_qq:
                if (tvQq.getText().equals("未绑定")) {
                    bindThreeParty(SHARE_MEDIA.QQ);
                }
                break;
            case R.id.ll_weibo:
                if (tvWeibo.getText().equals("未绑定")) {
                    bindThreeParty(SHARE_MEDIA.SINA);
                }
                break;

        }
    }

    @Override
    public void setUI(BindAccountBean data) {
        // An id of 0 means unbound; any other value means bound. The same rule is used for all
        // three platforms.
        if (data.getQq_id() == 0) {
            tvQq.setText("未绑定");
        } else {
            tvQq.setText("已绑定");
        }
        if (data.getWeibo_id() == 0) {
            tvWeibo.setText("未绑定");
        } else {
            tvWeibo.setText("已绑定");
        }
        if (data.getWeixin_id() == 0) {
            tvWeixin.setText("未绑定");
        } else {
            tvWeixin.setText("已绑定");
        }
    }

    @Override
    public void setBind(HashMap<String, Object> hashMap) {
        // The `type` values are the `SHARE_MEDIA` names put into the map in `onComplete`
        // ("WEIXIN", "QQ", "SINA"). Any other value changes no label, and a missing `type` throws
        // a `NullPointerException` at the switch.
        String type = (String) hashMap.get("type");
        switch (type) {
            case "WEIXIN":
                tvWeixin.setText("已绑定");
                break;
            case "QQ":
                tvQq.setText("已绑定");
                break;
            case "SINA":
                tvWeibo.setText("已绑定");
                break;
        }
    }

    public void bindThreeParty(SHARE_MEDIA shareMedia) {
        // Starts the platform's authorization through UMShare. Only `onComplete` continues the
        // flow; start and cancel are ignored.
        UMShareAPI.get(this).getPlatformInfo(this, shareMedia, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // For example, QQ gives `type` "QQ" and `ibm` 1 on top of the platform's fields,
                // and `setBind` later matches that same "QQ".
                hashMap.putAll(map);
                hashMap.put("type", share_media.toString());
                hashMap.put("ibm", 1);
                // only the keys are logged, the values carry the platform's auth data
                Timber.e("hashMap=" + hashMap.keySet().toString());
                mPresenter.postData(true, hashMap);
            }
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Failure shows the throwable's message and logs it with the platform's error
                // code; the label stays "未绑定" so the row can be tapped again.
                RxToast.error(throwable.getMessage());
                Timber.e(throwable.getMessage() + "code i=" + i);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** attention to this below ,must add this**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
