/*
 * Shows one course's detail screen: the presenter loads the data, and setUI fills the header, the
 * selected lesson and the two cover images. setAdapter wires a calendar grid and a plain list,
 * both backed by presenter-held lists. The mutable fields isList, isExpand, isOrder and price
 * drive which panels and buttons show. Clicks switch between calendar and list mode, expand the
 * list to every lesson, open the selected lesson only when it is free or the course is bought, or
 * start purchase or login. A tagged "pay" event with from 4 flips the screen into the bought
 * state.
 */
package com.td.qtcollege.mvp.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxImageUtils;
import com.td.qtcollege.app.utils.RxTimeUtils;
import com.td.qtcollege.app.utils.RxTitle;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.di.component.DaggerSiteDetailComponent;
import com.td.qtcollege.di.module.SiteDetailModule;
import com.td.qtcollege.mvp.contract.SiteDetailContract;
import com.td.qtcollege.mvp.model.entity.SiteDetailBean;
import com.td.qtcollege.mvp.presenter.SiteDetailPresenter;
import com.td.qtcollege.mvp.ui.activity.GodDetailActivity;
import com.td.qtcollege.mvp.ui.activity.my.PayDeckActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.adapter.FullyLinearLayoutManager;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.widget.GradationScrollView;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class SiteDetailActivity extends BaseActivity<SiteDetailPresenter> implements SiteDetailContract.View {

    @BindView(R.id.scrollView)
    GradationScrollView scrollView;
    @BindView(R.id.titleholder_view)
    View titleholderView;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_course_content)
    TextView tvCourseContent;
    @BindView(R.id.list_calendar)
    RecyclerView listCalendar;
    @BindView(R.id.list_common)
    RecyclerView listCommon;
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.tv_rich)
    TextView tvRich;
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.iv_list)
    ImageView ivList;
    @BindView(R.id.btn_free)
    TextView btnFree;
    @BindView(R.id.btn_buy)
    TextView btnBuy;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_len)
    TextView tvLen;
    @BindView(R.id.ll_god)
    LinearLayout llGod;

    /**
     * True while list mode is showing; the mode clicks check it so repeated taps on the current
     * mode do nothing.
     */
    private boolean isList;
    /**
     * Set once the list has been filled with the whole calendar data; it never resets, so the
     * expand row stays hidden in list mode afterwards.
     */
    private boolean isExpand;

    /**
     * Defaults to 2 when the intent omits it, which means not bought and shows the buy bar; 1
     * means bought and lets any lesson open from the calendar.
     */
    private int isOrder;
    /**
     * Read from the intent only when isOrder is 2, so it stays null otherwise; the buy bar holding
     * the only button that uses it is hidden in that case.
     */
    private String price;

    public int getIsOrder() {
        return isOrder;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSiteDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .siteDetailModule(new SiteDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_site_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sizes the placeholder to the status bar height so content starts below the transparent
        // status bar set in onCreate; colour 0 keeps it transparent.
        ViewGroup.LayoutParams layoutParams = titleholderView.getLayoutParams();
        layoutParams.height = RxBarUtils.getStatusBarHeight(this);
        titleholderView.setLayoutParams(layoutParams);
        titleholderView.setBackgroundColor(0);
        showQuickControl(true);
        // The buy bar and price label depend on this extra, so they are set before the request;
        // true asks the presenter for a fresh load.
        isOrder= getIntent().getIntExtra("isOrder",2);
        if(isOrder==2){
            llBottom.setVisibility(View.VISIBLE);
            price=getIntent().getStringExtra("price");
            btnBuy.setText("¥"+price+"立即购买");
        }else {
            llBottom.setVisibility(View.GONE);
        }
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
        // Throws on a null message before it reaches the snackbar helper.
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
        // Applied before super.onCreate so the window is configured before the base activity's
        // setup runs.
        RxBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUI(SiteDetailBean data) {
        // getTitle() must hold at least one entry, because element 0 is read with no check and
        // supplies the title, people count, dates, hours and both images.
        final SiteDetailBean.GodBean godBean = data.getGod();
        final SiteDetailBean.TitleBean titleBean = data.getTitle().get(0);
        tvTitle.setText(titleBean.getTitle());
        tvAuthor.setText(godBean.getName() + " • " + godBean.getCollege());
        tvDes.setText(godBean.getDes());
        tvPeople.setText(titleBean.getSite_num());
        // Start and end times are in seconds; multiplying by 1000L works in long arithmetic, so
        // 1500000000 becomes 1500000000000 ms with no int overflow.
        tvDate.setText(RxTimeUtils.milliseconds2String(titleBean.getStart_time() * 1000L, "yyyy.MM.dd") + "-" + RxTimeUtils.milliseconds2String(titleBean.getEnd_time() * 1000L, "yyyy.MM.dd"));
        tvLen.setText(titleBean.getHour());
        // The presenter's selected index starts at the server-given pos; the size check below
        // skips the lesson header when pos is past the end of the article list or the list is
        // null.
        mPresenter.setSelectPos(data.getPos());
        List<SiteDetailBean.ArticleBean> article = data.getArticle();
        if (article != null && article.size() > data.getPos()) {
            SiteDetailBean.ArticleBean articleBean = article.get(data.getPos());
            tvCourseTitle.setText(articleBean.getTitle());
            // A lesson with a non-empty music value shows "not studied", otherwise "none yet"; the
            // calendar click handler repeats this rule.
            if (!RxDataUtils.isNullString(articleBean.getMusic())) {
                tvCourseContent.setText("未学习");
            } else {
                tvCourseContent.setText("暂无");
            }
            if (articleBean.getIs_free() == 1) {
                tvFree.setVisibility(View.VISIBLE);
            } else {
                tvFree.setVisibility(View.GONE);
            }
        }
        // With three or fewer calendar entries the expand row is hidden.
        if(mPresenter.getCalendarData().size()<=3){
            llExpand.setVisibility(View.GONE);
        }else {
            llExpand.setVisibility(View.VISIBLE);
        }
        mPresenter.getmImageLoader().loadImage(getApplicationContext(),
                ImageConfigImpl.builder()
                        .url(RxUtils.initUrlNoParm(titleBean.getIndex_pic()))
                        .imageView(ivCover)
                        .build());
        mPresenter.getmImageLoader().loadImage(getApplicationContext(),
                ImageConfigImpl.builder()
                        .url(RxUtils.initUrlNoParm(titleBean.getOutline()))
                        .imageView(ivCourse)
                        .build());

        // The listener captures titleBean, so tapping the outline image opens the full-size image
        // for the data from the latest setUI call.
        ivCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxImageUtils.showBigImageView(SiteDetailActivity.this, RxUtils.initUrlNoParm(titleBean.getOutline()));

            }
        });

    }

    @Override
    public void setAdapter() {
        // The calendar is an 8-column grid, so 20 lessons take 3 rows.
        listCalendar.setLayoutManager(new GridLayoutManager(this, 8));
        mPresenter.getCalendarAdapter().bindToRecyclerView(listCalendar);
        mPresenter.getCalendarAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                SiteDetailBean.ArticleBean articleBean = mPresenter.getCalendarData().get(position);
                // Tapping the already selected cell does nothing; otherwise the selection moves,
                // the lesson header updates, and every cell redraws so anything tied to the
                // selected position refreshes.
                if (position != mPresenter.getSelectPos()) {
                    mPresenter.setSelectPos(position);
                    if (articleBean.getIs_free() == 1) {
                        tvFree.setVisibility(View.VISIBLE);
                    } else {
                        tvFree.setVisibility(View.GONE);
                    }
                    tvCourseTitle.setText(articleBean.getTitle());
                    if (!RxDataUtils.isNullString(articleBean.getMusic())) {
                        tvCourseContent.setText("未学习");
                    } else {
                        tvCourseContent.setText("暂无");
                    }
                    mPresenter.getCalendarAdapter().notifyDataSetChanged();
                }
            }
        });
        mPresenter.getListAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                Intent intent=new Intent(SiteDetailActivity.this,ArticleDetailActivity.class);
                // The position indexes getCommonData(), the list the common adapter shows, which
                // may hold only part of the calendar data until the expand row is tapped.
                intent.putExtra("id",mPresenter.getCommonData().get(position).getId());
                intent.putExtra("from",4);
                launchActivity(intent);
            }
        });
        listCommon.setLayoutManager(new FullyLinearLayoutManager(mContext));
        // Nested scrolling is off and the full-height layout manager is used, so the list scrolls
        // with the outer GradationScrollView.
        listCommon.setNestedScrollingEnabled(false);
        listCommon.addItemDecoration(new DivItemDecoration(2));
        mPresenter.getListAdapter().bindToRecyclerView(listCommon);
    }


    @OnClick({R.id.ll_god,R.id.iv_calendar, R.id.iv_list, R.id.ll_expand,R.id.ll_calendar, R.id.btn_free, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_god:
                // Ignored until the presenter holds data, since the author id comes from it.
                if(mPresenter.getData()!=null){
                    Intent intent=new Intent(this, GodDetailActivity.class);
                    intent.putExtra("id",mPresenter.getData().getGod().getId());
                    intent.putExtra("from",4);
                    startActivity(intent);
                }
                break;
            case R.id.iv_calendar:
                // Switching to calendar mode always hides the expand row, whatever isExpand holds.
                if(isList){
                    ivList.setImageResource(R.drawable.list_mode_no);
                    isList = false;
                    tvMode.setText("日历模式");
                    listCommon.setVisibility(View.GONE);
                    llExpand.setVisibility(View.GONE);
                    listCalendar.setVisibility(View.VISIBLE);
                    llCalendar.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_list:
                if(!isList){
                    ivList.setImageResource(R.drawable.list_mode_yes);
                    isList = true;
                    tvMode.setText("列表模式");
                    listCommon.setVisibility(View.VISIBLE);
                    if(!isExpand){
                        llExpand.setVisibility(View.VISIBLE);
                    }else {
                        llExpand.setVisibility(View.GONE);
                    }
                    listCalendar.setVisibility(View.GONE);
                    llCalendar.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_calendar:
                // Reads the calendar entry at the presenter's selected position; the lesson opens
                // only if it is free or isOrder is 1, otherwise a "please buy first" toast shows.
                SiteDetailBean.ArticleBean articleBean = mPresenter.getCalendarData().get(mPresenter.getSelectPos());
                if(articleBean.getIs_free()==1||isOrder==1){
                    Intent intent = new Intent(this, ArticleDetailActivity.class);
                    intent.putExtra("id", articleBean.getId());
                    intent.putExtra("from",4);
                    launchActivity(intent);
                }else {
                    RxToast.warning("请先购买");
                }
                break;
            case R.id.ll_expand:
                if(!isExpand){
                    // Replaces the list contents with every calendar entry, then hides the expand
                    // row and records this in isExpand so it is not repeated.
                    mPresenter.getCommonData().clear();
                    mPresenter.getCommonData().addAll(mPresenter.getCalendarData());
                    mPresenter.getListAdapter().notifyDataSetChanged();
                    llExpand.setVisibility(View.GONE);
                    isExpand=true;
                }
                break;
            case R.id.btn_free:
                RxUtils.getMusicList(this,mPresenter.getId(),4,1);
                break;
            case R.id.btn_buy:
                // A tourist is sent to login first; otherwise payment starts with the course id,
                // from 4 and the price read in initData.
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    Intent intent = new Intent(this, PayDeckActivity.class);
                    intent.putExtra("id", mPresenter.getId());
                    intent.putExtra("from",4);
                    intent.putExtra("price", price);
                    launchActivity(intent);
                }
                break;
        }
    }
    /**
     * Receives event-bus events tagged "pay"; only from 4 hides the buy bar and marks the course
     * bought, so lessons in the calendar become openable.
     */
    @Subscriber(tag = "pay")
    private void updateUserWithTag(int from) {
        if(from==4){
            llBottom.setVisibility(View.GONE);
            isOrder=1;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity after the base teardown.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so its callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
}
