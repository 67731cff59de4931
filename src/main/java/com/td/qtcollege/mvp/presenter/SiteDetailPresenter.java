/*
 * Loads one site's detail by id and feeds it to two lists on the screen: a calendar strip with
 * every article and a short list with at most the first three. The first requestData call reads
 * the id from the host activity's intent, builds both adapters over the presenter's own lists and
 * hands them to the view. Later calls reuse those adapters. Each successful response refills both
 * lists in place, passes the whole bean to the view and redraws both adapters. setSelectPos
 * decides which calendar cell is drawn highlighted.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.SiteDetailContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.SiteDetailBean;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class SiteDetailPresenter extends BasePresenter<SiteDetailContract.Model, SiteDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Guards the one-time setup in requestData. It is cleared on the first call, so the id and
     * both adapters are set once per presenter.
     */
    private boolean isFirst = true;

    /**
     * Payload of the last successful response. It stays null until one arrives, so callers of
     * getData must expect null.
     */
    private SiteDetailBean data;

    public SiteDetailBean getData() {
        return data;
    }

    /**
     * Backing list of listAdapter, holding at most three articles. It is refilled in place on each
     * response, so the adapter keeps seeing the same list object.
     */
    private List<SiteDetailBean.ArticleBean> commonData = new ArrayList<>();
    /**
     * Backing list of calendarAdapter, holding every article of the latest response. The
     * calendar's convert also reads it to compare each item's month with the one before it.
     */
    private List<SiteDetailBean.ArticleBean> calendarData = new ArrayList<>();
    private BaseQuickAdapter<SiteDetailBean.ArticleBean, BaseViewHolder> listAdapter;
    private BaseQuickAdapter<SiteDetailBean.ArticleBean, BaseViewHolder> calendarAdapter;

    @Inject
    public SiteDetailPresenter(SiteDetailContract.Model model, SiteDetailContract.View rootView
            , RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public List<SiteDetailBean.ArticleBean> getCommonData() {
        return commonData;
    }

    public List<SiteDetailBean.ArticleBean> getCalendarData() {
        return calendarData;

    }

    /**
     * Site id taken from the intent extra "id" on the first request, then reused for every later
     * request and cache key.
     */
    private String id;

    public String getId() {
        return id;
    }

    public BaseQuickAdapter<SiteDetailBean.ArticleBean, BaseViewHolder> getCalendarAdapter() {
        return calendarAdapter;
    }

    public BaseQuickAdapter<SiteDetailBean.ArticleBean, BaseViewHolder> getListAdapter() {
        return listAdapter;
    }

    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    /**
     * Calendar position drawn as selected. It starts at 0, so the first cell is highlighted until
     * the view sets another.
     */
    private int selectPos;

    /**
     * The flag goes straight to the model's execute as its first argument, together with the
     * params and a per-site key.
     */
    public void requestData(boolean isNeedPullRefresh) {
        if (isFirst) {
            // Requires the view to be a BaseActivity; the cast throws otherwise.
            id = ((BaseActivity) mRootView).getIntent().getStringExtra("id");
            isFirst = false;
            calendarAdapter = new BaseQuickAdapter<SiteDetailBean.ArticleBean, BaseViewHolder>(R.layout.item_calendar_god, calendarData) {

                @Override
                protected void convert(BaseViewHolder holder, SiteDetailBean.ArticleBean item, int position) {
                    TextView tv_day = holder.getView(R.id.tv_day);
                    TextView tv_month = holder.getView(R.id.tv_month);
                    ImageView dot = holder.getView(R.id.dot);

                    tv_day.setText(item.getDay());
                    // The month label shows only when the month differs from the previous item
                    // in the list. For months 3,3,4 it shows at positions 0 and 2.
                    if (position == 0 || !TextUtils.equals(calendarData.get(position - 1).getMonth(), item.getMonth())) {
                        tv_month.setVisibility(View.VISIBLE);
                        tv_month.setText(item.getMonth() + "月");
                    } else {
                        tv_month.setVisibility(View.INVISIBLE);
                    }

                    // The dot marks articles that have a music value. A null or empty value hides
                    // the dot but keeps its space, because it uses INVISIBLE.
                    if (RxDataUtils.isNullString(item.getMusic())) {
                        dot.setVisibility(View.INVISIBLE);
                    } else {
                        dot.setVisibility(View.VISIBLE);
                    }

                    // Only the cell at selectPos gets the selected background and white text.
                    // Every other cell is explicitly reset, which matters because rows are reused.
                    if (selectPos == position) {
                        holder.setBackgroundRes(R.id.ll_layout, R.drawable.calendar_selected);
                        tv_month.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        tv_day.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        holder.setBackgroundRes(R.id.ll_layout, R.drawable.calendar_unselect);
                        tv_month.setTextColor(ContextCompat.getColor(mContext, R.color.color_main));
                        tv_day.setTextColor(ContextCompat.getColor(mContext, R.color.commtxt_dark));
                    }

                }
            };
            listAdapter = new BaseQuickAdapter<SiteDetailBean.ArticleBean, BaseViewHolder>(R.layout.item_list_god, commonData) {

                @Override
                protected void convert(BaseViewHolder holder, SiteDetailBean.ArticleBean item, int position) {
                    holder.setText(R.id.tv_date, item.getMonth() + "月" + item.getDay() + "日");
                    holder.setText(R.id.tv_title, item.getTitle());

                    // tv_content shows one of two fixed labels, depending on whether the article
                    // has a music value.
                    if (RxDataUtils.isNullString(item.getMusic())) {
                        holder.setText(R.id.tv_content, "暂无");

                    } else {
                        holder.setText(R.id.tv_content, "存在");

                    }

                    // The free badge shows only when is_free is exactly 1; any other value hides
                    // it.
                    if (item.getIs_free() == 1) {
                        holder.setVisible(R.id.tv_free, true);
                    } else {
                        holder.setVisible(R.id.tv_free, false);
                    }

                }
            };


            // Opens an article only when it is free or the view reports getIsOrder() == 1;
            // otherwise a warning toast is shown. The position indexes commonData, which is the
            // list this adapter shows.
            listAdapter.setOnItemClickListener((adapter, view, holder, position) -> {
                SiteDetailBean.ArticleBean pos = commonData.get(position);
                if (pos.getIs_free() == 1 || mRootView.getIsOrder() == 1) {
                    Intent intent = new Intent(((BaseActivity) mRootView), ArticleDetailActivity.class);
                    intent.putExtra("id", pos.getId());
                    intent.putExtra("from", 4);
                    mRootView.launchActivity(intent);
                } else {
                    RxToast.warning("请先购买");
                }
            });

            // Called once, after both adapters exist, so the view can attach them.
            mRootView.setAdapter();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The key TAG + id keeps each site's cached result apart. Work runs on io and results
        // arrive on the main thread, where the adapters may be touched. bindToLifecycle ties the
        // subscription to the view's lifecycle.
        mModel.execute(isNeedPullRefresh, params, TAG + id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    // Keeps the full generic type BaseJson<SiteDetailBean> so the parser can
                    // rebuild it; a plain class literal would lose the type argument.
                    TypeToken<BaseJson<SiteDetailBean>> token = new TypeToken<BaseJson<SiteDetailBean>>() {
                    };

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        BaseJson<SiteDetailBean> baseJson = (BaseJson<SiteDetailBean>) GsonTransformUtil.toBaseBean(responseBody, token.getType());
                        // A null parse result or an unsuccessful response leaves the current data
                        // and both lists untouched.
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                data = baseJson.getData();
                                List<SiteDetailBean.ArticleBean> articleData = data.getArticle();

                                // The lists are cleared and refilled rather than replaced, because
                                // both adapters hold these same list objects. For example, 5
                                // articles put all 5 in the calendar and the first 3 (subList
                                // 0..3) in the list, while 2 articles put 2 in each.
                                calendarData.clear();
                                commonData.clear();
                                calendarData.addAll(articleData);
                                if (articleData.size() <= 3) {
                                    commonData.addAll(articleData);
                                } else {
                                    commonData.addAll(articleData.subList(0, 3));
                                }

                                // The view receives the new data before the adapters redraw.
                                mRootView.setUI(data);
                                calendarAdapter.notifyDataSetChanged();
                                listAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
}
