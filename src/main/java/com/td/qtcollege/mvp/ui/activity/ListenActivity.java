/*
 * Entry screen for listening: four time tiles each open ListenListActivity with a "time" extra
 * from 1 to 4. The title's right button opens ListenSettingActivity, or the login screen when
 * Constants.isTourist is set. Creation sets a transparent status bar, builds the Dagger component,
 * returns the layout from initView and hooks the title button in initData, while the tiles are
 * bound through the @OnClick handler. All navigation goes through launchActivity, which checks
 * that the intent is not null and starts it via ArmsUtils.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.di.component.DaggerListenComponent;
import com.td.qtcollege.di.module.ListenModule;
import com.td.qtcollege.mvp.contract.ListenContract;
import com.td.qtcollege.mvp.presenter.ListenPresenter;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;

/**
 * <p>描述：闻蒲页</p>
 * <p>
 */
public class ListenActivity extends BaseActivity<ListenPresenter> implements ListenContract.View {


    @BindView(R.id.iv_time1)
    ImageView ivTime1;
    @BindView(R.id.ll_time1)
    RelativeLayout llTime1;
    @BindView(R.id.iv_time2)
    ImageView ivTime2;
    @BindView(R.id.ll_time2)
    RelativeLayout llTime2;
    @BindView(R.id.iv_time3)
    ImageView ivTime3;
    @BindView(R.id.ll_time3)
    RelativeLayout llTime3;
    @BindView(R.id.iv_time4)
    ImageView ivTime4;
    @BindView(R.id.ll_time4)
    RelativeLayout llTime4;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Registers this activity as the View in ListenModule and injects the ListenPresenter.
        DaggerListenComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .listenModule(new ListenModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_listen;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tourist gets a warning toast asking them to log in and is sent to
                // LoginActivity instead of the settings screen.
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(mContext, LoginActivity.class));
                }else
               launchActivity(new Intent(ListenActivity.this,ListenSettingActivity.class));
            }
        });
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
        // Set before super.onCreate, so it precedes all of the base activity's creation steps.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }


    /**
     * One handler serves the four tiles, and only these ids are routed to it.
     */
    @OnClick({R.id.ll_time1, R.id.ll_time2, R.id.ll_time3, R.id.ll_time4})
    public void onViewClicked(View view) {
        Intent i = new Intent();
        i.setClass(mContext, ListenListActivity.class);
        // Maps each tile to its number; for example, tapping ll_time3 puts time=3 into the intent.
        switch (view.getId()) {
            case R.id.ll_time1:
                i.putExtra("time", 1);
                break;
            case R.id.ll_time2:
                i.putExtra("time", 2);
                break;
            case R.id.ll_time3:
                i.putExtra("time", 3);
                break;
            case R.id.ll_time4:
                i.putExtra("time", 4);
                break;
        }
        // The intent always targets ListenListActivity, whichever tile was tapped.
        launchActivity(i);
    }
}
