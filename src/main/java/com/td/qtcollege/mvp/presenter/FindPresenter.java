/*
 * Drives the discovery screen. It builds six list adapters over lists it owns, fetches the page
 * from the model, and parses the JSON body into page beans. It then refills each list, tells the
 * view to refresh, and either sets up or updates the banner. requestData must run before
 * requestChange, because the first call creates the adapters and hands them to the view through
 * setAdapter, and requestChange writes into those same adapters. Item clicks read the backing list
 * at the clicked position and either launch a detail screen through the view or start the audio
 * list through RxUtils.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.CenterCropRoundCornerTransform;
import com.td.qtcollege.app.utils.RxTimeUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.FindContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.CourseBean;
import com.td.qtcollege.mvp.model.entity.FindPageBean;
import com.td.qtcollege.mvp.model.entity.LikeBean;
import com.td.qtcollege.mvp.model.entity.PicBean;
import com.td.qtcollege.mvp.model.entity.SpecialBean;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.ColumnArticleListActivity;
import com.td.qtcollege.mvp.ui.activity.find.CourseDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.FreeColumnActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class FindPresenter extends BasePresenter<FindContract.Model, FindContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Last successfully parsed page. It stays null until the first successful requestData and is
     * replaced on each later success.
     */
    private FindPageBean data;
    /**
     * True until the first successful load, so the banner is initialised once and only updated
     * after that.
     */
    private boolean isFirst = true;
    private BaseQuickAdapter<FindPageBean.ColumnBean, BaseViewHolder> articleAdapter;
    /**
     * Each adapter below is built over one of these lists and keeps a reference to it. The lists
     * are therefore cleared and refilled in place rather than reassigned; a new list object would
     * leave its adapter showing the old rows.
     */
    private List<FindPageBean.ColumnBean> articleData = new ArrayList<>();
    private BaseQuickAdapter<FindPageBean.FreeBean.SectionBean, BaseViewHolder> weekAdapter;
    /**
     * weekData holds the sections of the first free group and someData those of the second; see
     * the free handling in requestData.
     */
    private List<FindPageBean.FreeBean.SectionBean> weekData = new ArrayList<>();
    private BaseQuickAdapter<FindPageBean.FreeBean.SectionBean, BaseViewHolder> someAdapter;
    private List<FindPageBean.FreeBean.SectionBean> someData = new ArrayList<>();
    private BaseQuickAdapter<SpecialBean, BaseViewHolder> subAdapter;
    private List<SpecialBean> subData = new ArrayList<>();
    private BaseQuickAdapter<CourseBean, BaseViewHolder> greatAdapter;
    private List<CourseBean> greatData = new ArrayList<>();
    private BaseQuickAdapter<LikeBean, BaseViewHolder> commandAdapter;
    private List<LikeBean> commandData = new ArrayList<>();

    @Inject
    public FindPresenter(FindContract.Model model, FindContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Releases the injected helpers once the base presenter has torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    /**
     * Returns null until a response has been parsed successfully.
     */
    public FindPageBean getData() {
        return data;
    }

    public BaseQuickAdapter<FindPageBean.ColumnBean, BaseViewHolder> getArticleAdapter() {
        return articleAdapter;
    }

    public BaseQuickAdapter<FindPageBean.FreeBean.SectionBean, BaseViewHolder> getWeekAdapter() {
        return weekAdapter;
    }

    public BaseQuickAdapter<FindPageBean.FreeBean.SectionBean, BaseViewHolder> getSomeAdapter() {
        return someAdapter;
    }

    public BaseQuickAdapter<SpecialBean, BaseViewHolder> getSubAdapter() {
        return subAdapter;
    }

    public BaseQuickAdapter<CourseBean, BaseViewHolder> getGreatAdapter() {
        return greatAdapter;
    }

    public BaseQuickAdapter<LikeBean, BaseViewHolder> getCommandAdapter() {
        return commandAdapter;
    }

    /**
     * Builds the adapters on the first call only, then fetches the page, passing update straight
     * to the model's execute. A successful response refreshes every list and the banner, a failed
     * one shows its message as a toast, and a body that parses to null is ignored.
     */
    public void requestData(boolean update) {
        // Adapters are created once; later calls reuse them and only reload data, so setAdapter
        // reaches the view only on the first call.
        if (articleAdapter == null) {
            articleAdapter = new BaseQuickAdapter<FindPageBean.ColumnBean, BaseViewHolder>(R.layout.item_article, articleData) {
                @Override
                protected void convert(BaseViewHolder holder, FindPageBean.ColumnBean bean, int position) {
                    holder.setText(R.id.tv_title, bean.getArticle_name());
                }
            };
            articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    Intent intent = new Intent(mApplication, ArticleDetailActivity.class);
                    // Reads from articleData rather than asking the adapter, which works because
                    // the adapter renders that same list.
                    FindPageBean.ColumnBean articleBean = articleData.get(position);
                    intent.putExtra("id", articleBean.getId());
                    // The from value and the other extras are passed as they stand for
                    // ArticleDetailActivity to read; the like list sends 2 here instead of 3.
                    intent.putExtra("from",3);
                    intent.putExtra("price", articleBean.getPrice());
                    intent.putExtra("isOrder", articleBean.getIs_order());
                    mRootView.launchActivity(intent);
                }
            });
            weekAdapter = new BaseQuickAdapter<FindPageBean.FreeBean.SectionBean, BaseViewHolder>(R.layout.item_free, weekData) {
                @Override
                protected void convert(BaseViewHolder holder, FindPageBean.FreeBean.SectionBean bean, int position) {
                    holder.setText(R.id.tv_title, bean.getTitle());
                }
            };
            weekAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    // Both free lists start the audio list for the clicked section's id with the
                    // fixed arguments 6 and 0 instead of launching a screen.
                    RxUtils.getMusicList(mApplication, weekData.get(position).getId(), 6, 0);
                }
            });
            someAdapter = new BaseQuickAdapter<FindPageBean.FreeBean.SectionBean, BaseViewHolder>(R.layout.item_free, someData) {
                @Override
                protected void convert(BaseViewHolder holder, FindPageBean.FreeBean.SectionBean bean, int position) {
                    holder.setText(R.id.tv_title, bean.getTitle());
                }
            };
            someAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    RxUtils.getMusicList(mApplication, someData.get(position).getId(), 6, 0);
                }
            });
            subAdapter = new BaseQuickAdapter<SpecialBean, BaseViewHolder>(R.layout.item_sub, subData) {
                @Override
                protected void convert(BaseViewHolder holder, SpecialBean bean, int position) {
                    ImageView cover = holder.getView(R.id.iv_cover);
                    // Loads the logo through the shared ImageLoader with a rounded centre crop,
                    // after RxUtils.initUrlNoParm turns the stored path into the URL to fetch.
                    mImageLoader.loadImage(mApplication, ImageConfigImpl
                            .builder()
                            .transformation(new CenterCropRoundCornerTransform())
                            .url(RxUtils.initUrlNoParm(bean.getLogo_pic()))
                            .imageView(cover)
                            .build());
                    holder.setText(R.id.tv_title, bean.getTitle());
                    // save_time is in seconds and is scaled to milliseconds before formatting. The
                    // long factor keeps the product from overflowing int; for example, 1500000000
                    // becomes 1500000000000 ms.
                    holder.setText(R.id.tv_time, "更新时间:" + RxTimeUtils.milliseconds2String(bean.getSave_time() * 1000L,
                            "yyyy年MM月dd日"));
                    holder.setText(R.id.tv_subtitle, bean.getSunhead());
                    // is_order equal to 1 marks an item as bought and swaps the yearly price for a
                    // fixed label; any other value shows the price.
                    if (bean.getIs_order() == 1) {
                        holder.setText(R.id.tv_price, "已购买");
                    } else {
                        holder.setText(R.id.tv_price, "¥" + bean.getPrice() + "/年");
                    }
                    holder.setText(R.id.tv_section,bean.getSection());
                }
            };
            subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    SpecialBean columnBean = subData.get(position);
                    // Columns not yet ordered open FreeColumnActivity with price and id; ordered
                    // ones go straight to the column's article list with from set to 1.
                    if (columnBean.getIs_order() != 1) {
                        Intent intent = new Intent(mApplication, FreeColumnActivity.class);
                        intent.putExtra("price", columnBean.getPrice());
                        intent.putExtra("id", columnBean.getId());
                        mRootView.launchActivity(intent);
                    } else {
                        Intent intent = new Intent(mApplication, ColumnArticleListActivity.class);
                        intent.putExtra("id", columnBean.getId());
                        intent.putExtra("from",1);
                        mRootView.launchActivity(intent);
                    }
                }
            });
            greatAdapter = new BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_great, greatData) {
                @Override
                protected void convert(BaseViewHolder holder, CourseBean bean, int position) {
                    ImageView cover = holder.getView(R.id.iv_cover);
                    mImageLoader.loadImage(mApplication, ImageConfigImpl
                            .builder()
                            .transformation(new CenterCropRoundCornerTransform())
                            .url(RxUtils.initUrlNoParm(bean.getPic()))
                            .imageView(cover)
                            .build());
                    holder.setText(R.id.tv_title, bean.getTitle());
                    holder.setText(R.id.tv_author, bean.getWriter() + ": " + bean.getWriter_xy());
                    holder.setText(R.id.tv_time, bean.getMusic_time() + "/" + bean.getHour() + "节课");
                    holder.setText(R.id.tv_buy, bean.getBuy_num() + "人已购买");
                    if (bean.getIs_order() == 1) {
                        holder.setText(R.id.tv_price, "已购买");
                    } else {
                        holder.setText(R.id.tv_price, "¥" + bean.getCourse_price() + "/年");
                    }
                }
            };
            greatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    CourseBean courseBean = greatData.get(position);
                    Intent intent = new Intent(mApplication, CourseDetailActivity.class);
                    intent.putExtra("id", courseBean.getId());
                    intent.putExtra("isOrder", courseBean.getIs_order());
                    intent.putExtra("price", courseBean.getCourse_price());
                    mRootView.launchActivity(intent);
                }
            });
            commandAdapter = new BaseQuickAdapter<LikeBean, BaseViewHolder>(R.layout.item_command, commandData) {
                @Override
                protected void convert(BaseViewHolder holder, LikeBean bean, int position) {
                    ImageView cover = holder.getView(R.id.iv_cover);
                    mImageLoader.loadImage(mApplication, ImageConfigImpl
                            .builder()
                            .transformation(new CenterCropRoundCornerTransform(10))
                            .url(RxUtils.initUrlNoParm(bean.getPic()))
                            .imageView(cover)
                            .build());
                }
            };
            commandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    Intent intent = new Intent(mApplication, ArticleDetailActivity.class);
                    LikeBean bean = commandData.get(position);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("from",2);
                    intent.putExtra("price", bean.getPrice());
                    intent.putExtra("isOrder", bean.getIs_order());
                    mRootView.launchActivity(intent);
                }
            });
            // Called once after all six adapters exist, so the view can attach them before any
            // data arrives.
            mRootView.setAdapter();
        }
        // subscribeOn(io) is the one nearest the source, so the request runs on an io thread. The
        // later subscribeOn(mainThread) only affects the doOnSubscribe above it, so showLoading
        // runs on the main thread. doFinally hides the loader on completion, error or disposal,
        // and RxUtils.bindToLifecycle ties the stream to the view.
        mModel.execute(update)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {


                    // Stream errors go to mErrorHandler through ErrorHandleSubscriber; this method
                    // only handles a delivered body.
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The anonymous TypeToken subclass keeps the generic type
                        // BaseJson<FindPageBean> at runtime, so GsonTransformUtil can parse the
                        // nested data.
                        Type type = new TypeToken<BaseJson<FindPageBean>>() {
                        }.getType();
                        BaseJson<FindPageBean> json = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (json != null) {
                            if (json.isSuccess()) {
                                data = json.getData();
                                articleData.clear();
                                // The column, special, course and like lists go straight into
                                // addAll, so the response is expected to carry each of them; only
                                // free is checked for null.
                                articleData.addAll(data.getColumn());
                                articleAdapter.notifyDataSetChanged();

                                weekData.clear();
                                someData.clear();
                                // free is split by position: group 0 fills the week list and group
                                // 1 the other list. With a single group, only weekData is filled
                                // and someData stays empty after the clear. With null or no groups
                                // both end up empty, and groups past the second are ignored.
                                List<FindPageBean.FreeBean> free = data.getFree();
                                if (free != null) {
                                    if (free.size() > 0) {
                                        weekData.addAll(free.get(0).getSection());
                                    }
                                    if (free.size() > 1) {
                                        someData.addAll(free.get(1).getSection());
                                    }
                                }
                                // Both free adapters are notified even when nothing was added, so
                                // rows from an earlier load disappear.
                                weekAdapter.notifyDataSetChanged();
                                someAdapter.notifyDataSetChanged();

                                subData.clear();
                                subData.addAll(data.getSpecial());
                                subAdapter.notifyDataSetChanged();

                                greatData.clear();
                                greatData.addAll(data.getCourse());
                                greatAdapter.notifyDataSetChanged();

                                commandData.clear();
                                commandData.addAll(data.getLike());
                                commandAdapter.notifyDataSetChanged();

                                // setUI comes after all lists are refilled and before the banner
                                // step.
                                mRootView.setUI();
                                List<PicBean> pics = data.getPic();
                                // Rewrites each banner URL in place through initUrlNoParm. set
                                // puts the same object back at its index, so the list the view
                                // receives holds the rewritten URLs.
                                for (int i = 0; i < pics.size(); i++) {
                                    PicBean picBean = pics.get(i);
                                    picBean.setUrl(RxUtils.initUrlNoParm(picBean.getUrl()));
                                    pics.set(i, picBean);
                                }
                                // The first successful load initialises the banner and clears
                                // isFirst. Failed loads leave it set, so the next success still
                                // initialises.
                                if (isFirst) {
                                    mRootView.initBanner(pics);
                                    isFirst = false;
                                } else {
                                    mRootView.updateBanner(pics);
                                }
                            } else {
                                RxToast.error(json.getMsg());
                            }

                        }
                    }

                });
    }

    /**
     * Reloads one section by posting its type name: 1 for the special list, 2 for courses and 3
     * for the like list. Any other value sends an empty type, and its response matches no branch
     * below, so nothing changes. Requires the adapters from an earlier requestData.
     */
    public void requestChange(int type) {
        String stype = "";
        switch (type) {
            case 1:
                stype = "special";
                break;
            case 2:
                stype = "course";
                break;
            case 3:
                stype = "like";
                break;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", stype);
        // The third argument is TAG followed by the map's text, e.g. TAG plus {type=course} for
        // type 2, and the first argument is always true. Unlike requestData, no loading indicator
        // is shown here.
        mModel.executeChange(true, hashMap,TAG+hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {


                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Switches on the captured int type again to pick the TypeToken for the
                        // list shape; the local names type1 to type3 avoid clashing with it.
                        switch (type) {
                            case 1:
                                Type type1 = new TypeToken<BaseJson<List<SpecialBean>>>() {
                                }.getType();
                                BaseJson<List<SpecialBean>> json = GsonTransformUtil.toBaseBean(responseBody, type1);
                                if (json != null) {
                                    if (json.isSuccess()) {
                                        List<SpecialBean> data = json.getData();
                                        subData.clear();
                                        // As in requestData, the list is refilled in place so its
                                        // adapter sees the change. A failed response keeps the old
                                        // rows and shows its message.
                                        subData.addAll(data);
                                        subAdapter.notifyDataSetChanged();
                                    } else {
                                        RxToast.error(json.getMsg());
                                    }

                                }
                                break;
                            case 2:
                                Type type2 = new TypeToken<BaseJson<List<CourseBean>>>() {
                                }.getType();
                                BaseJson<List<CourseBean>> json2 = GsonTransformUtil.toBaseBean(responseBody, type2);
                                if (json2 != null) {
                                    if (json2.isSuccess()) {
                                        List<CourseBean> data = json2.getData();
                                        greatData.clear();
                                        greatData.addAll(data);
                                        greatAdapter.notifyDataSetChanged();
                                    } else {
                                        RxToast.error(json2.getMsg());
                                    }

                                }
                                break;
                            case 3:
                                Type type3 = new TypeToken<BaseJson<List<LikeBean>>>() {
                                }.getType();
                                BaseJson<List<LikeBean>> json3 = GsonTransformUtil.toBaseBean(responseBody, type3);
                                if (json3 != null) {
                                    if (json3.isSuccess()) {
                                        List<LikeBean> data = json3.getData();
                                        commandData.clear();
                                        commandData.addAll(data);
                                        commandAdapter.notifyDataSetChanged();
                                    } else {
                                        RxToast.error(json3.getMsg());
                                    }

                                }
                                break;
                        }
                    }
                });


    }
}
