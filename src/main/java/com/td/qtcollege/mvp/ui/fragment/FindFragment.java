/*
 * Runs the app's home "find" page: a banner, one featured site card, up to two free column entries
 * and several recycler lists whose adapters and data come from the injected FindPresenter. The
 * page asks the presenter for data on every resume and on pull-to-refresh. The presenter's results
 * arrive through the FindContract.View callbacks setAdapter, initBanner, updateBanner and setUI,
 * while showLoading and hideLoading drive the refresh spinner. All button clicks go through
 * onViewClicked, which reads the presenter's cached FindPageBean to build intents for detail,
 * list, payment and login screens. Scrolling fades the title bar over the height of the banner and
 * tells the hosting MainActivity to show or hide its quick control. A "pay" EventBus event marks
 * the featured site as bought without waiting for a reload.
 */
package com.td.qtcollege.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.td.qtcollege.app.utils.dialog.RxDialogFindHint;
import com.td.qtcollege.app.utils.RxSPUtils;
import com.td.qtcollege.R;
import com.td.qtcollege.app.CenterCropRoundCornerTransform;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.GlideImageLoader;
import com.td.qtcollege.app.utils.RxTimeUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.di.component.DaggerFindComponent;
import com.td.qtcollege.di.module.FindModule;
import com.td.qtcollege.mvp.contract.FindContract;
import com.td.qtcollege.mvp.model.entity.FindPageBean;
import com.td.qtcollege.mvp.model.entity.PicBean;
import com.td.qtcollege.mvp.presenter.FindPresenter;
import com.td.qtcollege.mvp.ui.activity.DownActivity;
import com.td.qtcollege.mvp.ui.activity.MainActivity;
import com.td.qtcollege.mvp.ui.activity.SearchActivity;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.ArticleListActivity;
import com.td.qtcollege.mvp.ui.activity.find.ColumnArticleListActivity;
import com.td.qtcollege.mvp.ui.activity.find.ColumnListActivity;
import com.td.qtcollege.mvp.ui.activity.find.CourseListActivity;
import com.td.qtcollege.mvp.ui.activity.find.SiteDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.SiteListActivity;
import com.td.qtcollege.mvp.ui.activity.my.PayDeckActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.adapter.recyclerbase.DivItemDecoration;
import com.td.qtcollege.mvp.ui.widget.GradationScrollView;
import com.wm.remusic.uitl.CommonUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 首页
 */
public class FindFragment extends BaseFragment<FindPresenter> implements FindContract.View, GradationScrollView.ScrollViewListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Title bar laid over the banner; onScrollChanged sets its white background alpha from 0 up to
     * 255 as the page scrolls.
     */
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Download icon that switches between two drawables at the halfway point of the title fade;
     * tapping it opens DownActivity.
     */
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.list_article)
    RecyclerView listArticle;
    @BindView(R.id.ll_more_article)
    LinearLayout llMoreArticle;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_site)
    RelativeLayout llSite;
    @BindView(R.id.btn_more_some)
    LinearLayout btnMoreSome;
    @BindView(R.id.btn_more_week)
    LinearLayout btnMoreWeek;
    @BindView(R.id.list_week)
    RecyclerView listWeek;
    @BindView(R.id.list_some)
    RecyclerView listSome;
    @BindView(R.id.list_sub)
    RecyclerView listSub;
    @BindView(R.id.list_great)
    RecyclerView listGreat;
    @BindView(R.id.list_command)
    RecyclerView listCommand;
    @BindView(R.id.ll_more_pro)
    LinearLayout llMorePro;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scrollView)
    GradationScrollView scrollView;
    @BindView(R.id.tv_change_sub)
    TextView tvChangeSub;
    @BindView(R.id.btn_all_sub)
    TextView btnAllSub;
    @BindView(R.id.tv_change_great)
    TextView tvChangeGreat;
    @BindView(R.id.btn_all_great)
    TextView btnAllGreat;
    @BindView(R.id.tv_change_command)
    TextView tvChangeCommand;
    @BindView(R.id.et_find)
    EditText etFind;
    @BindView(R.id.btn_play)
    LinearLayout btnPlay;
    @BindView(R.id.ll_free)
    LinearLayout llFree;
    @BindView(R.id.ll_free1)
    LinearLayout llFree1;
    @BindView(R.id.tv_free1)
    TextView tvFree1;
    @BindView(R.id.ll_free2)
    LinearLayout llFree2;
    @BindView(R.id.tv_free2)
    TextView tvFree2;

    /**
     * Banner height in pixels, read once after the first layout. It is the scroll distance over
     * which the title bar goes from clear to opaque, and it stays 0 until that layout pass.
     */
    private int imageHeight;
    Unbinder unbinder;
    /**
     * Last value sent to MainActivity.showQuickControlAnimation, so the call is made only when the
     * state changes. It starts false, so a downward scroll does nothing until an upward scroll of
     * more than 10 pixels has set it true.
     */
    private boolean isShow;


    public static FindFragment newInstance() {
        FindFragment fragment = new FindFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component, with FindModule carrying this fragment as the contract
        // view, and injects mPresenter. Every other method here uses mPresenter, so this injection
        // has to happen before them.
        DaggerFindComponent
                .builder()
                .appComponent(appComponent)
                .findModule(new FindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first-use hint dialog is shown only while the stored boolean "findHint" reads false.
        if (!RxSPUtils.getBoolean(getActivity(), "findHint")) {
            new RxDialogFindHint(getActivity()).show();
        }
        initListeners();

        // Lifting the finger from the search field opens SearchActivity. Returning false lets the
        // EditText go on handling the event.
        etFind.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(getContext(), SearchActivity.class);
                    FindFragment.this.launchActivity(intent);
                }
                return false;
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the branch picked by CommonUtils.isLollipop(), read-external-storage is requested
        // with request code 0 if it has not been granted yet; onRequestPermissionsResult only
        // passes the answer to super.
        if (CommonUtils.isLollipop()) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the data again each time the fragment resumes, including on return from the
        // detail and payment screens, using the same call as pull-to-refresh.
        mPresenter.requestData(true);
    }

    private void initListeners() {
        banner.setIndicatorGravity(5).setImageLoader(new GlideImageLoader(getContext()));
        swipeRefreshLayout.setOnRefreshListener(this);

        ViewTreeObserver vto = banner.getViewTreeObserver();
        // The banner has no height until it is laid out, so its height is read in the first global
        // layout callback instead of here.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so this body runs only once and later layouts
                // do not reset imageHeight.
                banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = banner.getHeight();
                // The scroll listener is attached only now, so onScrollChanged never computes the
                // fade against the initial zero height.
                scrollView.setScrollViewListener(FindFragment.this);
            }
        });

    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // 滑动距离小于等于0 透明度为0
        if (y <= 0) {
            llTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
            ivDownload.setImageResource(R.drawable.download);
        } else if (y > 0 && y <= imageHeight) {
            // The fraction of the banner scrolled past sets the alpha. For example, with
            // imageHeight 400 and y 100, scale is 0.25 and alpha is 63.75, cast to 63. With y 300,
            // scale is 0.75 and alpha is 191.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            // Past the halfway point the title bar is mostly white, so the icon switches to the
            // media_download drawable.
            if (scale > 0.5) {
                ivDownload.setImageResource(R.drawable.media_download);
            } else {
                ivDownload.setImageResource(R.drawable.download);
            }
            llTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {
            // 滑动距离大于banner高度 透明度为255
            llTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
            ivDownload.setImageResource(R.drawable.media_download);
        }

        // Only moves of more than 10 pixels per callback count. A move from y 500 to 520 gives dy
        // 20 and hides the quick control if it is showing; a move from 520 to 500 gives -20 and
        // shows it.
        int dy = y - oldy;
        if (dy > 10) {
            if (isShow) {
                // The cast requires the fragment to be hosted by MainActivity; any other host
                // throws ClassCastException here.
                isShow = !isShow;
                ((MainActivity) getActivity()).showQuickControlAnimation(isShow);
            }
        }
        if (dy < -10) {
            if (!isShow) {
                isShow = !isShow;
                ((MainActivity) getActivity()).showQuickControlAnimation(isShow);
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // The pull-to-refresh spinner doubles as the loading indicator for presenter requests.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Every navigation in this class, including the search field's touch handler, goes through
        // this method.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @OnClick({R.id.iv_download, R.id.btn_buy, R.id.ll_more_article, R.id.ll_more_pro, R.id.ll_site, R.id.btn_play, R.id.btn_more_week, R.id.btn_more_some, R.id.tv_change_sub, R.id.btn_all_sub, R.id.tv_change_great, R.id.btn_all_great, R.id.tv_change_command})
    public void onViewClicked(View view) {
        // Each case either opens a screen or passes a request to the presenter. The "from" extras
        // used here (3, 4 and 6) are integer codes read by the target screens.
        switch (view.getId()) {
            case R.id.iv_download:
                launchActivity(new Intent(getContext(), DownActivity.class));
                break;
            case R.id.btn_buy:
                // 判断是否是游客登陆
                if (Constants.isTourist) {
                    RxToast.warning("请先登录");
                    launchActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // "from" 4 is the same code that updateUserWithTag checks when the "pay" event
                    // comes back. That is how a finished purchase turns this button into its
                    // bought state.
                    Intent intent = new Intent(getContext(), PayDeckActivity.class);
                    // Uses the first site entry, the one setUI shows on the card.
                    FindPageBean.SiteBean godBean = mPresenter.getData().getSite().get(0);
                    intent.putExtra("id", godBean.getId());
                    intent.putExtra("from", 4);
                    intent.putExtra("price", godBean.getSite_price());
                    launchActivity(intent);
                }
                break;
            case R.id.ll_more_article:
                launchActivity(new Intent(getContext(), ArticleListActivity.class));
                break;
            case R.id.ll_more_pro:
                launchActivity(new Intent(getContext(), SiteListActivity.class));
                break;
            case R.id.ll_site:
                Intent intent = new Intent(getContext(), SiteDetailActivity.class);
                // setUI hides this card when the site list is null or empty. When the card is
                // shown, index 0 is the entry it displays.
                FindPageBean.SiteBean godBean = mPresenter.getData().getSite().get(0);
                intent.putExtra("id", godBean.getId());
                intent.putExtra("isOrder", godBean.getIs_order());
                intent.putExtra("price", godBean.getSite_price());
                launchActivity(intent);
                break;
            case R.id.btn_play:
                RxUtils.getMusicList(getContext(), "", 7, 0);
                break;
            case R.id.btn_more_week:
                // Opens the column list for the first free entry, the one setUI titles in tvFree1.
                FindPageBean data1 = mPresenter.getData();
                if (data1 != null) {
                    Intent moreIntent = new Intent(getContext(), ColumnArticleListActivity.class);
                    moreIntent.putExtra("id", data1.getFree().get(0).getId());
                    moreIntent.putExtra("from", 6);
                    launchActivity(moreIntent);
                }
                break;
            case R.id.btn_more_some:
                FindPageBean data2 = mPresenter.getData();
                if (data2 != null) {
                    Intent moreIntent = new Intent(getContext(), ColumnArticleListActivity.class);
                    // Uses the second free entry, the one setUI titles in tvFree2, with the same
                    // "from" 6.
                    moreIntent.putExtra("id", data2.getFree().get(1).getId());
                    moreIntent.putExtra("from", 6);
                    launchActivity(moreIntent);
                }
                break;
            case R.id.tv_change_sub:
                // Each change button passes its own code to requestChange: 1 for the sub list, 2
                // for the great list and 3 for the command list.
                mPresenter.requestChange(1);
                break;
            case R.id.btn_all_sub:
                launchActivity(new Intent(getContext(), ColumnListActivity.class));
                break;
            case R.id.tv_change_great:
                mPresenter.requestChange(2);
                break;
            case R.id.btn_all_great:
                launchActivity(new Intent(getContext(), CourseListActivity.class));
                break;
            case R.id.tv_change_command:
                mPresenter.requestChange(3);
                break;

        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh makes the same request as onResume.
        mPresenter.requestData(true);
    }

    @Override
    public void setAdapter() {
        // The vertical layout manager returns false from canScrollVertically, so the list lays out
        // its rows but never scrolls by itself and scrolling is left to the enclosing page. Every
        // list below repeats this pattern.
        LinearLayoutManager articleLayoutManager = new LinearLayoutManager(listArticle.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {

                }
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        listArticle.setLayoutManager(articleLayoutManager);
        listArticle.addItemDecoration(new DivItemDecoration(2, 25));
        listArticle.setHasFixedSize(true);
        // The adapter comes from the presenter; this method only sets up layout and decoration and
        // attaches it.
        listArticle.setAdapter(mPresenter.getArticleAdapter());

        LinearLayoutManager weekLayoutManager = new LinearLayoutManager(listWeek.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {

                }
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        listWeek.setLayoutManager(weekLayoutManager);
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // so it can skip a full relayout on updates.
        listWeek.setHasFixedSize(true);
        listWeek.setAdapter(mPresenter.getWeekAdapter());

        LinearLayoutManager someLayoutManager = new LinearLayoutManager(listSome.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {

                }
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        listSome.setLayoutManager(someLayoutManager);
        listSome.setHasFixedSize(true);
        listSome.setAdapter(mPresenter.getSomeAdapter());

        LinearLayoutManager subLayoutManager = new LinearLayoutManager(listSub.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {

                }
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        listSub.setLayoutManager(subLayoutManager);
        listSub.addItemDecoration(new DivItemDecoration(2, 25));
        listSub.setAdapter(mPresenter.getSubAdapter());

        LinearLayoutManager greatLayoutManager = new LinearLayoutManager(listGreat.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {

                }
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        listGreat.setLayoutManager(greatLayoutManager);
        listGreat.addItemDecoration(new DivItemDecoration(2, 25));
        listGreat.setAdapter(mPresenter.getGreatAdapter());

        // The command list uses a two-column grid, also with scrolling turned off.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(listCommand.getContext(), 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {

                }
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        listCommand.setLayoutManager(gridLayoutManager);
        listCommand.setAdapter(mPresenter.getCommandAdapter());
    }

    /**
     * 初始化轮播图
     */
    @Override
    public void initBanner(final List<PicBean> bannerData) {
        // The click position indexes into the list passed here, which the listener captures. The
        // article's id, price and order flag are forwarded with "from" 3.
        banner.setImages(bannerData).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                PicBean bean = bannerData.get(position);
                intent.putExtra("id", bean.getArticle_id());
                intent.putExtra("from", 3);
                intent.putExtra("price", bean.getPrice());
                intent.putExtra("isOrder", bean.getIs_order());
                launchActivity(intent);
            }
        }).start();
    }

    /**
     * 更新轮播图
     */
    @Override
    public void updateBanner(List<PicBean> bannerData) {
        // Replaces the images on the banner that is already running; the click listener set in
        // initBanner stays in place.
        banner.update(bannerData);
    }

    @Override
    public void setUI() {
        FindPageBean data = mPresenter.getData();
        // A null or empty site list hides both the featured card and its "more" link; otherwise
        // the first entry fills the card.
        if (data.getSite() == null || data.getSite().size() == 0) {
            llMorePro.setVisibility(View.GONE);
            llSite.setVisibility(View.GONE);
        } else {
            llMorePro.setVisibility(View.VISIBLE);
            llSite.setVisibility(View.VISIBLE);

            FindPageBean.SiteBean siteData = data.getSite().get(0);
            // The cover is loaded through the presenter's image loader with a centre-crop,
            // rounded-corner transform.
            mPresenter.getmImageLoader().loadImage(getContext().getApplicationContext(), ImageConfigImpl.builder()
                    .transformation(new CenterCropRoundCornerTransform())
                    .url(RxUtils.initUrlNoParm(siteData.getPic()))
                    .imageView(ivCover)
                    .build());
            tvTitle.setText(siteData.getTitle());
            // Start and end times are multiplied by 1000L to turn seconds into milliseconds; the L
            // suffix makes the product a long. Both are formatted with the same year-month-day
            // pattern.
            tvTime.setText("驻场时间:" + RxTimeUtils.milliseconds2String(siteData.getStart_time() * 1000L, "yyyy年MM月dd日") + "-" + RxTimeUtils.milliseconds2String(siteData.getEnd_time() * 1000L, "yyyy年MM月dd日"));
            // An is_order of 1 shows the bought label and makes the button unclickable; any other
            // value restores the buy state.
            if (siteData.getIs_order() == 1) {
                btnBuy.setText("已购买");
                btnBuy.setClickable(false);
            } else {
                btnBuy.setText("购买");
                btnBuy.setClickable(true);
            }
            tvContent.setText(siteData.getDes());
            tvPrice.setText("¥" + siteData.getSite_price());
        }
        List<FindPageBean.FreeBean> free = data.getFree();
        // With zero free entries the whole section is hidden. With one entry only the first row
        // shows, and with two or more both rows show, while entries beyond the second are not
        // displayed.
        if (free == null || free.size() == 0) {
            llFree.setVisibility(View.GONE);
            llFree1.setVisibility(View.GONE);
            llFree2.setVisibility(View.GONE);
        } else {
            llFree.setVisibility(View.VISIBLE);
            llFree1.setVisibility(View.VISIBLE);
            tvFree1.setText(free.get(0).getTitle());
            if (free.size() > 1) {
                llFree2.setVisibility(View.VISIBLE);
                tvFree2.setText(data.getFree().get(1).getTitle());
            } else {
                llFree2.setVisibility(View.GONE);
            }
        }
        // The sub and great counts from the page data are placed inside the "view all" labels.
        btnAllSub.setText("查看全部" + data.getSpecial_count() + "文件");
        btnAllGreat.setText("查看全部" + data.getCourse_count() + "文件");

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //释放资源
        banner.releaseBanner();
    }


    /**
     * 支付成功后更新驻场的购买状态
     */
    @Subscriber(tag = "pay") //将其注册到EventBus
    private void updateUserWithTag(int from) {
        // Acts only on "from" 4, the site purchase started from btn_buy. It updates the cached
        // page data as well as the button, so a later tap on the site card sends isOrder 1.
        if (from == 4) {
            mPresenter.getData().getSite().get(0).setIs_order(1);
            btnBuy.setText("已购买");
            btnBuy.setClickable(false);
        }
    }

}
