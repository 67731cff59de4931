/*
 * Detail page for one person and their courses. It shows a cover image, a round-cornered head
 * image, a name line, a description, a course count and a course list. setUI reads the person from
 * one of two parts of GodDetailBean depending on the presenter's getFrom value: 1 chooses the god
 * record and any other value chooses the writer record. Both images load through the presenter's
 * image loader. initData first sizes a placeholder view to the status bar height, then requests
 * data.
 */
package com.td.qtcollege.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.CenterCropRoundCornerTransform;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.di.component.DaggerGodDetailComponent;
import com.td.qtcollege.di.module.GodDetailModule;
import com.td.qtcollege.mvp.contract.GodDetailContract;
import com.td.qtcollege.mvp.model.entity.GodDetailBean;
import com.td.qtcollege.mvp.presenter.GodDetailPresenter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;

/**
 * <pre>
 *     desc   : 详情页
 * </pre>
 */
public class GodDetailActivity extends BaseActivity<GodDetailPresenter> implements GodDetailContract.View {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.list_course)
    RecyclerView listCourse;
    @BindView(R.id.titleholder_view)
    View titleholderView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from AppComponent and a module holding this view, then injects
        // mPresenter, whose getFrom and image loader setUI depends on.
        DaggerGodDetailComponent
                .builder()
                .appComponent(appComponent)
                .godDetailModule(new GodDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_god_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The placeholder takes the status bar height measured at runtime, so a 72 px bar gives a
        // 72 px view; together with the transparent bar set in onCreate, the layout reserves that
        // space at the top.
        ViewGroup.LayoutParams params = titleholderView.getLayoutParams();
        params.height = RxBarUtils.getStatusBarHeight(this);
        titleholderView.setLayoutParams(params);
        // Kept transparent so the cover shows through where the status bar sits.
        titleholderView.setBackgroundColor(Color.TRANSPARENT);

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
        // Comes before super.onCreate so the status bar is transparent before the base class's
        // onCreate work.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }


    @OnClick(R.id.iv_cover)
    public void onViewClicked() {

    }

    @Override
    public void setUI(GodDetailBean data) {
        String headUrl;
        // The cover comes from the bean's background field whichever record is used; only the head
        // image and the text depend on getFrom.
        String coverUrl = RxUtils.initUrlNoParm(data.getBg());
        // A getFrom of 1 reads getGod(), and any other value, including 0, reads getWriter(); the
        // chosen record must be non-null or its getters throw NullPointerException.
        if (mPresenter.getFrom() == 1) {
            GodDetailBean.GodBean bean = data.getGod();
            // Joins the name and the college with a bullet, so name A and college B give A • B.
            tvTitle.setText(bean.getName() + " • " + bean.getCollege());
            tvDes.setText(bean.getDes());
            headUrl = bean.getPic();
        } else {
            GodDetailBean.WriterBean bean = data.getWriter();
            tvTitle.setText(bean.getWriter() + " • " + bean.getWriter_xy());
            tvDes.setText(bean.getWriter_des());
            headUrl = bean.getWriter_pic();
        }
        // The count is placed inside a fixed sentence, so a count of 5 gives 共讲述了5个精品课程.
        tvNum.setText("共讲述了" + data.getCount() + "个精品课程");

        // The head image is cropped with rounded corners by CenterCropRoundCornerTransform, and
        // both loads pass the application context rather than the activity.
        mPresenter.getmImageLoader().loadImage(getApplicationContext(),
                ImageConfigImpl.builder()
                        .transformation(new CenterCropRoundCornerTransform())
                        .url(RxUtils.initUrlNoParm(headUrl))
                        .imageView(ivHead)
                        .build());
        // The cover URL was already built at the top of setUI and is loaded without a
        // transformation.
        mPresenter.getmImageLoader().loadImage(getApplicationContext(),
                ImageConfigImpl.builder()
                        .url(coverUrl)
                        .imageView(ivCover)
                        .build());
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // Each call adds another DivItemDecoration, so calling it twice would stack a second
        // divider.
        RecyclerViewUtils.setVerticalLinearLayout(listCourse);
        listCourse.addItemDecoration(new DivItemDecoration(1, 36));
        adapter.bindToRecyclerView(listCourse);
    }
}
