/*
 * Settings screen that handles the wifi-only download switch, cache size display and clearing,
 * links to sub-screens, logout, and the app update check. The update check is a round trip. A
 * click calls presenter.requestData, and the presenter answers through setUI with the latest
 * version string. setUI compares that string with appVersionName, which initData stores. If the
 * server version is newer, it asks for confirmation, downloads the APK while showing progress in
 * the shared progressDialog, and starts the install. showDialog, the download callbacks,
 * cancelProgress and onDestroy all share that one progressDialog field.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.ApkUpdateUtils;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.GlideCacheUtil;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxDeviceUtils;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.app.utils.dialog.RxDialogSureCancel;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.di.component.DaggerSettingComponent;
import com.td.qtcollege.di.module.SettingModule;
import com.td.qtcollege.mvp.contract.SettingContract;
import com.td.qtcollege.mvp.model.api.CallBack;
import com.td.qtcollege.mvp.model.api.TokenInterceptor;
import com.td.qtcollege.mvp.presenter.SettingPresenter;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;

import java.io.File;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {


    @BindView(R.id.switch_wifi)
    ToggleButton switchWifi;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_push)
    LinearLayout llPush;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.ll_clean)
    LinearLayout llClean;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    /**
     * Installed version name read in initData. setUI needs it, so setUI must not run before
     * initData.
     */
    private String appVersionName;
    /**
     * At most one progress dialog at a time. It is null whenever none is showing.
     */
    private ProgressDialog progressDialog;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        boolean bWifi = RxSPUtils.getBoolean(mContext, "downloadWifi");
        // The saved state is applied before the listener is attached, so this setChecked does not
        // write the preference back.
        switchWifi.setChecked(bWifi);
        switchWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                RxSPUtils.putBoolean(mContext, "downloadWifi", b);
            }
        });

        appVersionName = RxDeviceUtils.getAppVersionName(mContext);
        tvVersion.setText("当前版本" + appVersionName);
        tvCache.setText(GlideCacheUtil.getInstance().getCacheSize(mContext));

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

    @OnClick({R.id.ll_account, R.id.ll_push, R.id.ll_help, R.id.ll_update, R.id.ll_clean, R.id.ll_about, R.id.btn_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_account:
                // Guest users go to login instead of account binding. The return skips the launch
                // below.
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                launchActivity(new Intent(this, BindAccountActivity.class));
                break;
            case R.id.ll_push:
                launchActivity(new Intent(this, PushSettingActivity.class));
                break;
            case R.id.ll_help:
                launchActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.ll_update:
                mPresenter.requestData(true);
                break;
            case R.id.ll_clean:
                GlideCacheUtil.getInstance().clearImageAllCache(mContext);
                RxToast.success("清除缓存成功");
                // The label is set to a fixed zero value instead of measuring the cache again.
                tvCache.setText("0.00MB");
                break;
            case R.id.ll_about:
                launchActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.btn_exit:
                // Logout asks the presenter's app manager to close all activities, resets the
                // token interceptor's type to 0, and stores isLogin as false. Only then does it
                // open the login screen.
                mPresenter.getmAppManager().killAll();
                TokenInterceptor.setType(0);
                RxSPUtils.putBoolean(this, "isLogin", false);
                Intent intent = new Intent(mContext, LoginActivity.class);
                launchActivity(intent);
                break;
        }
    }


    /**
     * Cancels any existing dialog before making a new one, so the field never loses track of a
     * dialog that is still showing. The new dialog is horizontal and determinate, starts at 0, and
     * cannot be dismissed by the user. It stays until cancelProgress runs.
     */
    public void showDialog(String title, String msg) {

        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        progressDialog = new ProgressDialog(SettingActivity.this);

        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing if no dialog is showing, so onError, onSucess and onDestroy can all call it.
     */
    public void cancelProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is cancelled before the activity finishes being destroyed, so it does not
        // outlive the window.
        cancelProgress();
        super.onDestroy();
    }

    @Override
    public void setUI(String data) {
        // A null or empty reply from the server means no update.
        if (RxDataUtils.isNullString(data)) {
            RxToast.success("已是最新版本");
        } else {
            String[] split1 = data.split("\\.");
            Log.e(TAG, "setUI: split1=" + split1.toString());
            // Each array has at least three slots, so missing parts stay 0. For example, "2.1"
            // parses to [2,1,0]. Parts past the third are parsed but never compared. A part that
            // is not a number makes parseInt throw NumberFormatException, and this method does not
            // catch it.
            int[] i1 = new int[Math.max(split1.length, 3)];

            for (int i = 0; i < split1.length; i++) {
                i1[i] = Integer.parseInt(split1[i]);
            }

            String[] split2 = appVersionName.split("\\.");
            Log.e(TAG, "setUI: split2=" + split2.toString());
            int[] i2 = new int[Math.max(split2.length, 3)];
            for (int i = 0; i < split2.length; i++) {
                i2[i] = Integer.parseInt(split2[i]);
            }


            boolean hasNewerVersion = false;
            // Compares major, then minor, then patch, and stops at the first difference. With
            // server "1.3.0" and installed "1.2.9", the majors are equal and 3 > 2, so the result
            // is newer. With equal versions nothing is set, and the toast below reports the app is
            // up to date.
            if (i1[0] > i2[0]) {  //大版本
                hasNewerVersion = true;
            } else if (i1[0] == i2[0]) {
                if (i1[1] > i2[1]) {
                    hasNewerVersion = true;
                } else if (i1[1] == i2[1]) {
                    if (i1[2] > i2[2]) { //小版本
                        hasNewerVersion = true;
                    }
                }
            }


            if(hasNewerVersion) {
                // The download starts only after the user confirms in this dialog.
                RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(mContext, "确定下载最新版本V" + data + "吗？", new OnDialogClickListener() {
                    @Override
                    public void onClick(Object o) {
                        String url = "https://apk.example/php/apk/app.apk";
                        // The progress dialog is shown before the download starts, so onProgress
                        // has a dialog to update from the first callback.
                        showDialog("版本更新", getResources().getString(R.string.app_name) + "V" + data + ".apk 正在下载...");

                        RxUtils.getDownLoad(mContext, url, new CallBack() {
                            @Override
                            public void onError(Throwable e) {
                                cancelProgress();
                                RxToast.error("版本下载失败");
                            }

                            @Override
                            public void onSucess(String path, String name, long fileSize) {
                                Log.e(TAG, "onSucess:path " + path);
                                cancelProgress();
                                // The saved file path is turned into a file Uri and passed to
                                // ApkUpdateUtils.startInstall.
                                ApkUpdateUtils.startInstall(mContext, Uri.fromFile(new File(path)));
                            }

                            @Override
                            public void onProgress(int fileSizeDownloaded) {
                                super.onProgress(fileSizeDownloaded);
                                // The dialog may already be null if the activity was destroyed or
                                // the download ended, so progress updates are dropped then.
                                if (progressDialog != null) {
                                    progressDialog.setProgress(fileSizeDownloaded);
                                }
                            }
                        });
                    }
                });
                dialogSureCancel.show();
            }else {
                RxToast.success("已是最新版本");
            }
        }
    }
}
