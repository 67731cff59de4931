/*
 * Shows the login screen and routes the user into one of four flows. initData sets up the banner's
 * image loader and asks the presenter for pictures, which arrive through setUI. The login button
 * opens a dialog that leads either to phone login or to a platform picker. Third-party login
 * fetches profile data through UMShareAPI and posts it through the presenter. Register opens its
 * own page, and the tourist entry sets Constants.isTourist, opens MainActivity and finishes.
 * onActivityResult forwards results to UMShareAPI so its auth callback can arrive, and onDestroy
 * releases it.
 */
package com.td.qtcollege.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.GlideImageLoader;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.dialog.RxDialogLogin;
import com.td.qtcollege.app.utils.dialog.RxDialogThreeParty;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.di.component.DaggerLoginComponent;
import com.td.qtcollege.di.module.LoginModule;
import com.td.qtcollege.mvp.contract.LoginContract;
import com.td.qtcollege.mvp.model.entity.PicBean;
import com.td.qtcollege.mvp.presenter.LoginPresenter;
import com.td.qtcollege.mvp.ui.activity.MainActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 登录页: 广告图, 登录(手机号或第三方), 注册, 随便看看(游客)
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.banner)
    Banner banner;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The image loader is installed before the request, so the banner can show images as soon
        // as setUI delivers them.
        banner.setImageLoader(new GlideImageLoader(this));
        mPresenter.requestData(true);
    }

    @Override
    public void setUI(List<PicBean> picList) {
        // The images are set before start(), because start() is what makes the banner show them.
        banner.setImages(picList);
        banner.start();
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_tourist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                new RxDialogLogin(this, new OnDialogClickListener<Integer>() {
                    @Override
                    public void onClick(Integer which) {
                        // Choice 1 opens phone login; any other value opens the third-party
                        // platform picker.
                        if (which == 1) {
                            launchActivity(new Intent(LoginActivity.this, LoginPhoneActivity.class));
                        } else {
                            new RxDialogThreeParty(LoginActivity.this, new OnDialogClickListener<SHARE_MEDIA>() {
                                @Override
                                public void onClick(SHARE_MEDIA platform) {
                                    thirdLogin(platform);
                                }
                            }).show();
                        }
                    }
                }).show();
                break;
            case R.id.tv_register:
                launchActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_tourist:
                // A global flag that ArticleDetailActivity reads to send guests to the login page
                // before they comment, write notes, collect or buy. Finishing here takes the login
                // page off the back stack.
                Constants.isTourist = true;
                launchActivity(new Intent(this, MainActivity.class));
                killMyself();
                break;
        }
    }

    private void thirdLogin(SHARE_MEDIA platform) {
        // Asks UMShareAPI for the user's profile on the chosen platform; the result arrives
        // through the listener below.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Every platform field is copied first, so the type, ibm and push_id keys put
                // afterwards overwrite any platform field with the same name.
                hashMap.putAll(map);
                // type is the platform value's toString().
                hashMap.put("type", share_media.toString());
                hashMap.put("ibm", 1);
                hashMap.put("push_id", Constants.registrationID);
                mPresenter.postData(true, hashMap);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // The platform error's message is shown as an error toast; the login request is
                // not sent.
                RxToast.error(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result to finish the third-party authorization and call
        // the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI's resources for this activity together with the activity itself.
        UMShareAPI.get(this).release();
    }
}
