/*
 * Drives the "my" profile tab: it shows placeholders, then asks the presenter for data both in
 * initData and on every onResume, so changes made on other screens show up when the tab returns.
 * setUI fills the name, a circle-cropped avatar and the study figures, or restores the
 * placeholders when there is no user info. onViewClicked routes each row to its screen; most rows
 * send visitors (Constants.isTourist) to login, while download and settings open directly and
 * invite opens a share dialog. Loading callbacks do nothing, so this page shows no progress
 * indicator.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.CropCircleTransformation;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.app.utils.dialog.RxDialogShare;
import com.td.qtcollege.di.component.DaggerMyComponent;
import com.td.qtcollege.di.module.MyModule;
import com.td.qtcollege.mvp.contract.MyContract;
import com.td.qtcollege.mvp.model.entity.MyPageBean;
import com.td.qtcollege.mvp.presenter.MyPresenter;
import com.td.qtcollege.mvp.ui.activity.DownActivity;
import com.td.qtcollege.mvp.ui.activity.MessageListActivity;
import com.td.qtcollege.mvp.ui.activity.MyCommentListActivity;
import com.td.qtcollege.mvp.ui.activity.NoteListActivity;
import com.td.qtcollege.mvp.ui.activity.SettingActivity;
import com.td.qtcollege.mvp.ui.activity.my.EditInfoActivity;
import com.td.qtcollege.mvp.ui.activity.my.LearnRecordActivity;
import com.td.qtcollege.mvp.ui.activity.my.MyAccountActivity;
import com.td.qtcollege.mvp.ui.activity.my.MyCollectionActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_note)
    LinearLayout llNote;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    Unbinder unbinder;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a MyModule holding this view and injects, which provides the
        // mPresenter used by initData, onResume and setUI.
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Placeholders ("--" and "请登录", please log in) stay until setUI receives data; setUI
        // writes the same values when user info is missing.
        tvDay.setText("--");
        tvTime.setText("--");
        tvCount.setText("--");
        tvName.setText("请登录");
        mPresenter.requestData(true);
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests again each time the fragment resumes, so returning from login or edit-info
        // shows the current account instead of stale data.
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

    }

    @OnClick({R.id.ll_time, R.id.ll_comment, R.id.ll_download, R.id.ll_day, R.id.ll_account, R.id.ll_note, R.id.ll_count, R.id.ll_message, R.id.ll_collection, R.id.ll_setting, R.id.ll_invite, R.id.ll_edit})
    public void onViewClicked(View view) {
        // The three stat rows share one destination; download and settings skip the visitor check,
        // and each other row except invite shows a "please log in" toast and opens login for
        // visitors.
        switch (view.getId()) {
            case R.id.ll_edit://编辑信息
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    launchActivity(new Intent(getContext(), EditInfoActivity.class));
                }
                break;
            case R.id.ll_comment:
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    launchActivity(new Intent(getContext(), MyCommentListActivity.class));
                }
                break;
            case R.id.ll_download:
                // Downloads open without a login check, so visitors can reach them.
                launchActivity(new Intent(getContext(), DownActivity.class));
                break;
            case R.id.ll_time:
            case R.id.ll_count:
            case R.id.ll_day:
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    launchActivity(new Intent(getContext(), LearnRecordActivity.class));
                }
                break;
            case R.id.ll_message://消息
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    launchActivity(new Intent(getContext(), MessageListActivity.class));
                }
                break;
            case R.id.ll_collection:
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    launchActivity(new Intent(getContext(), MyCollectionActivity.class));
                }
                break;
            case R.id.ll_setting://设置
                launchActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.ll_invite:
                // The invite row shares a web page whose title, launcher-icon thumbnail and
                // description are set below; RxDialogShare receives the UMWeb and presents the
                // sharing choices.
                UMWeb web = new UMWeb("http://share.example/recommend_friends");
                UMImage image = new UMImage(getActivity(), R.mipmap.ic_launcher);
                web.setTitle("师之");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("师之App，学习触手可及。示例科技出品。");//描述
                RxDialogShare dialogShare = new RxDialogShare(getActivity(), web);
                dialogShare.show();
                break;
            case R.id.ll_account://账户
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    launchActivity(new Intent(getContext(), MyAccountActivity.class));
                }
                break;
            case R.id.ll_note:
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    launchActivity(new Intent(getContext(), NoteListActivity.class));
                }
                break;

        }
    }

    @Override
    public void setUI(MyPageBean data) {
        // A null userinfo falls back to the placeholders, the same state initData starts from.
        MyPageBean.UserinfoBean user = data.getUserinfo();
        if (user != null) {
            tvName.setText(user.getUsername());
            // The avatar goes through the presenter's image loader with the application context
            // and CropCircleTransformation; the logo is passed through RxUtils.initUrlNoParm
            // before being used as the URL.
            mPresenter.getmImageLoader().loadImage(getContext().getApplicationContext(), ImageConfigImpl
                    .builder()
                    .transformation(new CropCircleTransformation())
                    .url(RxUtils.initUrlNoParm(user.getLogo()))
                    .imageView(ivHead)
                    .build());
            // The fields are paired as written: tvDay gets study_time, tvTime gets the page-level
            // count, and tvCount gets study_day plus "天" (days), e.g. study_day "12" shows "12天".
            tvDay.setText(user.getStudy_time());
            tvTime.setText(data.getCount());
            tvCount.setText(user.getStudy_day() + "天");
        } else {
            tvDay.setText("--");
            tvTime.setText("--");
            tvCount.setText("--");
            tvName.setText("请登录");
        }


    }
}
