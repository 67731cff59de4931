/*
 * Shows one course's detail page: cover, title, author, stats, an HTML description, a list below,
 * and a bottom purchase bar. Bar visibility and price first come from the intent extras "isOrder"
 * and "price". They are later changed by EventBus events: "courseDetail" repoints the presenter to
 * another course and reloads, and "pay" hides the bar. The presenter fills the page through setUI
 * and setAdapter and can read the state back through getPrice and getIsOrder. Clicks lead to login
 * or payment, a free-listen call, or the detail screen for the first course in the presenter's
 * data.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.R;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxBarUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.di.component.DaggerCourseDetailComponent;
import com.td.qtcollege.di.module.CourseDetailModule;
import com.td.qtcollege.mvp.contract.CourseDetailContract;
import com.td.qtcollege.mvp.model.entity.CourseDetailBean;
import com.td.qtcollege.mvp.model.entity.GodDetailBean;
import com.td.qtcollege.mvp.presenter.CourseDetailPresenter;
import com.td.qtcollege.mvp.ui.activity.GodDetailActivity;
import com.td.qtcollege.mvp.ui.activity.my.PayDeckActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.RecyclerViewUtils;
import com.td.qtcollege.mvp.ui.widget.GradationScrollView;
import com.umeng.socialize.UMShareAPI;
import com.zzhoujay.richtext.RichText;

import org.simple.eventbus.Subscriber;

public class CourseDetailActivity extends BaseActivity<CourseDetailPresenter> implements CourseDetailContract.View {


    @BindView(R.id.ll_god)
    LinearLayout llGod;
    @BindView(R.id.btn_free)
    TextView btnFree;
    @BindView(R.id.btn_buy)
    TextView btnBuy;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_len)
    TextView tvLen;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_rich)
    TextView tvRich;
    @BindView(R.id.list_common)
    RecyclerView listCommon;
    @BindView(R.id.scrollView)
    GradationScrollView scrollView;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    /**
     * A spacer whose height initData sets to the status bar height, so the title area starts below
     * the transparent status bar.
     */
    @BindView(R.id.titleholder_view)
    View titleholderView;
    /**
     * Set only when isOrder is 2. Otherwise it keeps its earlier value (null at first). It is
     * shown on the buy button and sent to PayDeckActivity.
     */
    private String price;

    /**
     * 2 shows the bottom purchase bar and any other value hides it. It is set from the intent
     * (default 2), from a courseDetail event, or to 1 by a pay event with from 5.
     */
    private int isOrder;

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public int getIsOrder() {
        return isOrder;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .courseDetailModule(new CourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ViewGroup.LayoutParams headerParams = titleholderView.getLayoutParams();
        // The status bar is made transparent in onCreate, so without this spacer the header would
        // draw under it.
        headerParams.height = RxBarUtils.getStatusBarHeight(this);
        titleholderView.setLayoutParams(headerParams);
        titleholderView.setBackgroundColor(Color.TRANSPARENT);
        showQuickControl(true);
        // A missing extra defaults to 2, so an intent without "isOrder" shows the bar. For
        // example, price "9.9" gives the button text "¥9.9立即购买".
        isOrder = getIntent().getIntExtra("isOrder", 2);
        if (isOrder == 2) {
            llBottom.setVisibility(View.VISIBLE);
            price = getIntent().getStringExtra("price");
            btnBuy.setText("\u00a5" + price + "立即购买");
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, for example after coming back from payment or login.
        mPresenter.requestData(true);
    }

    /**
     * Receives a course posted under the tag "courseDetail" and turns this screen to that course:
     * bar state and price first, then the id, then a reload.
     */
    @Subscriber(tag = "courseDetail")
    private void updatePage(GodDetailBean.CourseBean courseBean) {
        isOrder = courseBean.getIs_order();
        if (isOrder == 2) {
            llBottom.setVisibility(View.VISIBLE);
            price = courseBean.getPrice();
            btnBuy.setText("\u00a5" + price + "立即购买");
        } else {
            llBottom.setVisibility(View.GONE);
        }
        // The id must be set before requestData, or the reload would fetch the previous course.
        mPresenter.setId(courseBean.getId());
        mPresenter.requestData(true);
    }

    /**
     * This screen shows no loading indicator; both loading callbacks do nothing.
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
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUI(CourseDetailBean.CourseBean data) {
        tvTitle.setText(data.getTitle());
        // Author line is built as writer, a bullet, then writer_xy, for example "A • B".
        tvAuthor.setText(data.getWriter() + " • " + data.getWriter_xy());
        tvDes.setText(data.getWriter_des());
        tvPeople.setText(data.getBuy_num());
        tvLen.setText(data.getHour());
        // The cover goes through the presenter's image loader with the application context; the
        // URL is built from index_pic by RxUtils.initUrlNoParm.
        mPresenter.getmImageLoader().loadImage(getApplicationContext(), ImageConfigImpl.builder()
                .url(
                        RxUtils.initUrlNoParm(data.getIndex_pic())
                )
                .imageView(ivCover)
                .build());
        // RichText parses the HTML description and renders it into tvRich.
        RichText.fromHtml(data.getDes()).into(tvRich);
    }

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {
        RecyclerViewUtils.setVerticalLinearLayout(listCommon);
        listCommon.addItemDecoration(new DivItemDecoration(1, 24));
        // Unlike the list screens, no load-more listener is set, so this list shows only what the
        // presenter supplies.
        baseQuickAdapter.bindToRecyclerView(listCommon);
    }

    @OnClick({R.id.btn_buy, R.id.btn_free, R.id.ll_god})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                // Guest users get a warning toast and go to the login screen instead of payment.
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    Intent intent = new Intent(this, PayDeckActivity.class);
                    intent.putExtra("id", mPresenter.getId());
                    // The "from" value 5 matches the value updateUserWithTag checks, so a pay
                    // event for this flow hides the bar here.
                    intent.putExtra("from", 5);
                    intent.putExtra("price", price);
                    launchActivity(intent);
                }
                break;
            case R.id.btn_free:
                // Passes the presenter's current course id with the arguments 5 and 1.
                RxUtils.getMusicList(this, mPresenter.getId(), 5, 1);
                break;
            case R.id.ll_god:
                // Before the first load the data is null and the tap does nothing. Afterwards it
                // opens the first entry of getCourse(), using startActivity directly rather than
                // launchActivity.
                if (mPresenter.getData() != null) {

                    Intent intent = new Intent(this, GodDetailActivity.class);
                    intent.putExtra("id", mPresenter.getData().getCourse().get(0).getId());
                    intent.putExtra("from", 5);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Handles only from == 5. It sets isOrder to 1 so getIsOrder reports the new state, and hides
     * the bar; other values are ignored.
     */
    @Subscriber(tag = "pay")
    private void updateUserWithTag(int from) {
        if (from == 5) {
            isOrder = 1;
            llBottom.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the UMShareAPI instance held for this activity after the base teardown.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so share flows started from this screen receive their
        // outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
