/*
 * Runs a keyword search across six result sections and keeps every section in one flat list shown
 * by a multi-type adapter. requestData either starts a fresh search (code 0) or fetches the next
 * page of one section (codes 1–6). A fresh search rebuilds the list as a header row plus items for
 * each non-empty section. A paging request splices the new rows in after that section's last item.
 * The shared state is a set of per-section page counters and insertion indices, which
 * shiftPositions keeps in step as rows are inserted. Header rows call requestData with their own
 * type when tapped, and content rows open a detail screen chosen by item type.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.SearchContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.SearchBean;
import com.td.qtcollege.mvp.model.entity.SearchPageBean;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.ColumnArticleListActivity;
import com.td.qtcollege.mvp.ui.activity.find.CourseDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.FreeColumnActivity;
import com.td.qtcollege.mvp.ui.activity.find.SiteDetailActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.base.util.MultiTypeDelegate;
import com.zzhoujay.richtext.RichText;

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

/**
 * 搜索
 */
@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    /**
     * Injected collaborators; the adapter's bindings use the image loader and application, and all
     * four are dropped in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Single list holding all sections in the fixed order special, free, course, set, article,
     * like, each present section as a header row followed by its items.
     */
    private List<SearchBean> commonData = new ArrayList<>();  //搜索结果数据集合
    private BaseQuickAdapter<SearchBean, BaseViewHolder> commonAdapter;  //搜索结果适配器
    /**
     * Next page to request for each section. A fresh search resets it to 1 and it rises by one
     * each time that section returns rows. Since a fresh search sends page 0, a section that had
     * rows then next asks for page 2.
     */
    private int specialpageNo = 1;  //专栏页
    private int coursepageNo = 1;  //课程页
    private int freepageNo = 1; //免费专区页
    private int setpageNo = 1;  //驻场大神页
    private int articlepageNo = 1;  //文章资讯页
    private int likepageNo = 1;  //猜你喜欢页

    /**
     * Index in commonData just past each section's last item, where its next page is inserted; a
     * section absent from the results stays at 0. Example: 3 special items give header 0, items
     * 1–3 and specialPos 4; 2 free items then give header 4, items 5–6 and freePos 7.
     */
    private int specialPos = 0;  //专栏的插入下标
    private int coursePos = 0;  //课程的插入下标
    private int freePos = 0;    //免费专区的插入下标
    private int setPos = 0;     //驻场大神的插入下标
    private int articlePos = 0; //文章资讯的插入下标
    private int likePos = 0;    //猜你喜欢的插入下标

    /**
     * Search text, sent as the seek parameter and highlighted in titles and descriptions; it must
     * be set before requestData, or seek is sent as null.
     */
    private String key;//关键字


    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the fields are then released so the presenter no longer holds
        // the Application, loader or manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 在某下标插入数据后，后面各栏目的插入下标随之后移
     */
    private void shiftPositions(int from, int count) {
        // Uses a strict comparison, so the section being extended (whose index equals from) and
        // sections before it stay put; the caller adds count to its own index afterwards.
        // Continuing the field example, inserting 2 special rows at 4 moves freePos from 7 to 9,
        // and the caller then raises specialPos to 6.
        if (specialPos > from) specialPos += count;
        if (freePos > from) freePos += count;
        if (coursePos > from) coursePos += count;
        if (setPos > from) setPos += count;
        if (articlePos > from) articlePos += count;
        if (likePos > from) likePos += count;
    }

    /**
     * which selects the request: 0 for a fresh search, or 1–6 for the next page of special, free,
     * course, set, article or like. Any other value sends only seek, and the response is then
     * ignored.
     */
    public void requestData(final int which) {
        // The adapter is built once over commonData and handed to the view on the first call;
        // later calls only change the list and notify it.
        if (commonAdapter == null) {
            commonAdapter = new MultiDelegateAdapter(commonData);
            mRootView.setAdapter(commonAdapter);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("seek", key);
        switch (which) {
            // All counters and indices are reset before the request is sent, and every section's
            // page parameter goes out as 0.
            case 0:  //全部重新搜索
                specialpageNo = 1;
                coursepageNo = 1;
                freepageNo = 1;
                setpageNo = 1;
                articlepageNo = 1;
                likepageNo = 1;

                specialPos = 0;
                coursePos = 0;
                freePos = 0;
                setPos = 0;
                articlePos = 0;
                likePos = 0;

                params.put("special_page", 0);
                params.put("course_page", 0);
                params.put("free_page", 0);
                params.put("set_page", 0);
                params.put("article_page", 0);
                params.put("like_page", 0);

                break;
            // A paging request carries just that section's page parameter next to seek; note that
            // code 2 is the free section and code 3 the course section.
            case 1:  //专栏分页
                params.put("special_page", specialpageNo);
                break;
            case 2:
                params.put("free_page", freepageNo);
                break;
            case 3:
                params.put("course_page", coursepageNo);
                break;
            case 4:
                params.put("set_page", setpageNo);
                break;
            case 5:
                params.put("article_page", articlepageNo);
                break;
            case 6:
                params.put("like_page", likepageNo);
                break;
        }

        // The request runs on the io scheduler and its result is handled on the main thread, where
        // commonData and the adapter are changed. The request is also composed with the view's
        // lifecycle binding, and errors go to the injected handler. The third argument joins TAG
        // with the parameters, so it differs for each key, section and page.
        mModel.execute(true, params, TAG + params.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The TypeToken keeps the generic argument so the body is parsed as
                        // BaseJson of SearchPageBean; a null parse result is dropped with no
                        // message.
                        Type type = new TypeToken<BaseJson<SearchPageBean>>() {
                        }.getType();
                        BaseJson basebean = (BaseJson) GsonTransformUtil.toBaseBean(responseBody, type);
                        if (basebean != null) {
                            if (basebean.isSuccess()) {
                                SearchPageBean pageData = (SearchPageBean) basebean.getData();
                                if (pageData != null) {
                                    switch (which) {
                                        case 0:  //全部重新搜索
                                            // The old rows are cleared only once a successful
                                            // response with data arrives, so a failed fresh search
                                            // leaves the previous results in the list.
                                            commonData.clear();

                                            /**专栏*/
                                            List<SearchBean> specialData = pageData.getSpecial();
                                            // A section is added only when it has rows. Its header
                                            // goes first, then its items, then its index is set to
                                            // the list size (one past its last item) and its page
                                            // counter advances.
                                            if (specialData != null && specialData.size() != 0) {
                                                commonData.add(new SearchBean("订阅专栏", 1, 1));
                                                commonData.addAll(specialData);
                                                specialPos = commonData.size();
                                                specialpageNo += 1;
                                            }

                                            /**免费专区*/
                                            List<SearchBean> freeData = pageData.getFree();
                                            if (freeData != null && freeData.size() != 0) {
                                                commonData.add(new SearchBean("免费专区", 2, 1));
                                                commonData.addAll(freeData);
                                                freePos = commonData.size();
                                                freepageNo += 1;
                                            }

                                            /**课程*/
                                            List<SearchBean> courseData = pageData.getCourse();
                                            if (courseData != null && courseData.size() != 0) {
                                                commonData.add(new SearchBean("精品课程", 3, 1));
                                                commonData.addAll(courseData);
                                                coursePos = commonData.size();
                                                coursepageNo += 1;
                                            }

                                            /**驻场大神*/
                                            List<SearchBean> setData = pageData.getSet();
                                            if (setData != null && setData.size() != 0) {
                                                commonData.add(new SearchBean("驻场大神", 4, 1));
                                                commonData.addAll(setData);
                                                setPos = commonData.size();
                                                setpageNo += 1;
                                            }

                                            /**文章资讯*/
                                            List<SearchBean> articleData = pageData.getArticle();
                                            if (articleData != null && articleData.size() != 0) {
                                                commonData.add(new SearchBean("文章资讯", 5, 1));
                                                commonData.addAll(articleData);
                                                articlePos = commonData.size();
                                                articlepageNo += 1;
                                            }

                                            /**猜你喜欢*/
                                            List<SearchBean> likeData = pageData.getLike();
                                            if (likeData != null && likeData.size() != 0) {
                                                commonData.add(new SearchBean("猜你喜欢", 6, 1));
                                                commonData.addAll(likeData);
                                                likePos = commonData.size();
                                                likepageNo += 1;
                                            }

                                            // An empty result still notifies the adapter so that
                                            // the cleared list is shown.
                                            if (commonData.size() == 0) {
                                                RxToast.warning("没有搜索结果");
                                            }
                                            commonAdapter.notifyDataSetChanged();
                                            break;
                                        case 1:  //专栏分页
                                            List<SearchBean> moreSpecial = pageData.getSpecial();
                                            // The new rows go in at the section's index, then
                                            // later sections' indices are shifted. After that,
                                            // this section's index moves past the inserted rows
                                            // and its page advances. An empty page only shows a
                                            // toast and leaves every counter and index unchanged.
                                            if (moreSpecial != null && moreSpecial.size() != 0) {
                                                commonData.addAll(specialPos, moreSpecial);
                                                shiftPositions(specialPos, moreSpecial.size());
                                                specialPos += moreSpecial.size();
                                                specialpageNo += 1;
                                                commonAdapter.notifyDataSetChanged();
                                            } else {
                                                RxToast.warning("没有更多了");
                                            }
                                            break;
                                        case 2:  //免费专区分页
                                            List<SearchBean> moreFree = pageData.getFree();
                                            // Same splice as the special case, applied to the free
                                            // section's index and counter.
                                            if (moreFree != null && moreFree.size() != 0) {
                                                commonData.addAll(freePos, moreFree);
                                                shiftPositions(freePos, moreFree.size());
                                                freePos += moreFree.size();
                                                freepageNo += 1;
                                                commonAdapter.notifyDataSetChanged();
                                            } else {
                                                RxToast.warning("没有更多了");
                                            }
                                            break;
                                        case 3:  //课程分页
                                            List<SearchBean> moreCourse = pageData.getCourse();
                                            if (moreCourse != null && moreCourse.size() != 0) {
                                                commonData.addAll(coursePos, moreCourse);
                                                shiftPositions(coursePos, moreCourse.size());
                                                coursePos += moreCourse.size();
                                                coursepageNo += 1;
                                                commonAdapter.notifyDataSetChanged();
                                            } else {
                                                RxToast.warning("没有更多了");
                                            }
                                            break;
                                        case 4:   //驻场大神分页
                                            List<SearchBean> moreSet = pageData.getSet();
                                            if (moreSet != null && moreSet.size() != 0) {
                                                commonData.addAll(setPos, moreSet);
                                                shiftPositions(setPos, moreSet.size());
                                                setPos += moreSet.size();
                                                setpageNo += 1;
                                                commonAdapter.notifyDataSetChanged();
                                            } else {
                                                RxToast.warning("没有更多了");
                                            }
                                            break;
                                        case 5:   //文章资讯分页
                                            List<SearchBean> moreArticle = pageData.getArticle();
                                            if (moreArticle != null && moreArticle.size() != 0) {
                                                commonData.addAll(articlePos, moreArticle);
                                                shiftPositions(articlePos, moreArticle.size());
                                                articlePos += moreArticle.size();
                                                articlepageNo += 1;
                                                commonAdapter.notifyDataSetChanged();
                                            } else {
                                                RxToast.warning("没有更多了");
                                            }
                                            break;
                                        case 6:    //猜你喜欢分页
                                            List<SearchBean> moreLike = pageData.getLike();
                                            if (moreLike != null && moreLike.size() != 0) {
                                                commonData.addAll(likePos, moreLike);
                                                shiftPositions(likePos, moreLike.size());
                                                likePos += moreLike.size();
                                                likepageNo += 1;
                                                commonAdapter.notifyDataSetChanged();
                                            } else {
                                                RxToast.warning("没有更多了");
                                            }
                                            break;
                                    }
                                } else {
                                    RxToast.error(basebean.getMsg());
                                }
                            } else {
                                // An unsuccessful response shows the server message; nothing in
                                // the list changes.
                                RxToast.error(basebean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Inner class so bindings can reach key, the image loader, the application, the view and
     * requestData. The row type comes from each item's layout type: 1 uses the title layout and 0
     * the content layout.
     */
    class MultiDelegateAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {
        public MultiDelegateAdapter(List<SearchBean> data) {
            super(data);
            setMultiTypeDelegate(new MultiTypeDelegate<SearchBean>() {
                @Override
                protected int getItemType(SearchBean entity) {
                    return entity.getLayoutType();
                }
            });
            getMultiTypeDelegate()
                    .registerItemType(1, R.layout.item_search_title)
                    .registerItemType(0, R.layout.item_search_content);
        }

        @Override
        protected void convert(BaseViewHolder holder, final SearchBean item, int position) {
            // Type 1 rows are section headers; every other view type is bound as a content row.
            switch (holder.getItemViewType()) {
                case 1:
                    holder.setText(R.id.tv_title, item.getTitle());
                    holder.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The header's type is passed as which, so header types must match the
                            // section codes 1–6 that requestData pages.
                            requestData(item.getType());
                        }
                    });
                    break;
                default:
                    ImageView iv_cover = holder.getView(R.id.iv_cover);
                    // The cover URL is normalised by RxUtils before the loader fetches it into
                    // iv_cover.
                    mImageLoader.loadImage(mApplication, ImageConfigImpl
                            .builder()
                            .url(RxUtils.initUrlNoParm(item.getPic()))
                            .imageView(iv_cover)
                            .build());
                    // Highlighting is skipped when the title is null or empty.
                    if (!RxDataUtils.isNullString(item.getTitle())) {
                        RxUtils.setTVColor(item.getTitle(), key, (TextView) holder.getView(R.id.tv_title));
                    }
                    //显示富文本内容
                    if (item.getType() == 1 || item.getType() == 3 || item.getType() == 4) { //专栏简介 课程简介
                        String str = item.getDes() == null ? "" : item.getDes();
                        // When the text contains 栏目简介 and a closing </h3>, everything through
                        // </h3> and the last character are dropped. For example, with
                        // <h3>栏目简介</h3>text. the index is 8, giving substring(13, 17) = text. At
                        // least one character must follow </h3>, or substring throws.
                        if (str.contains("栏目简介")){
                            int index = str.indexOf("</h3>");
                            if (index != -1){
                               str = str.substring(index + 5,str.length() - 1);
                            }
                        }
                        TextView tv_content = holder.getView(R.id.tv_content);
                        // Size and colour are applied on each bind of these rows before the HTML
                        // is loaded into the view.
                        tv_content.setTextSize(12f);
                        tv_content.setTextColor(mApplication.getResources().getColor(R.color.commtxt_gray));
                        RichText.fromHtml(str).into(tv_content);
                    } else {
                        /**普通文本  其他*/
                        if (!RxDataUtils.isNullString(item.getDes())) { //描述

                            RxUtils.setTVColor(item.getDes(), key, (TextView) holder.getView(R.id.tv_content));
                        }
                    }
                    // Tapping the row opens a screen chosen by item type; types outside 1–6 match
                    // no case and do nothing.
                    holder.setOnClickListener(R.id.rl, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (item.getType()) {
                                case 1: //专栏
                                    // A special with is_order equal to 1 opens its article list
                                    // directly; otherwise the column screen is opened with the
                                    // price as well as the id.
                                    if (item.getIs_order() == 1) { //已订阅，直接去列表界面
                                        Intent intent = new Intent(mApplication, ColumnArticleListActivity.class);
                                        intent.putExtra("id", item.getId());
                                        intent.putExtra("from", 1);
                                        mRootView.launchActivity(intent);
                                    } else {  //未订阅，去专栏界面
                                        Intent intent = new Intent(mApplication, FreeColumnActivity.class);
                                        intent.putExtra("price", item.getPrice());
                                        intent.putExtra("id", item.getId());
                                        mRootView.launchActivity(intent);
                                    }

                                    break;
                                case 2: //免费专区
                                    // This intent variable is declared in the switch block's
                                    // shared scope, so cases 3–6 reuse it by plain assignment,
                                    // while case 1 declares its own inside block-scoped branches.
                                    Intent intent = new Intent(mApplication, ColumnArticleListActivity.class);
                                    intent.putExtra("id", item.getId());
                                    intent.putExtra("from", 6);
                                    mRootView.launchActivity(intent);
                                    break;
                                case 3:  //课程
                                    intent = new Intent(mApplication, CourseDetailActivity.class);
                                    intent.putExtra("id", item.getId());
                                    // Course, set, article and like screens also receive the
                                    // is_order flag and the price alongside the id.
                                    intent.putExtra("isOrder",item.getIs_order());
                                    intent.putExtra("price",item.getPrice());
                                    mRootView.launchActivity(intent);
                                    break;
                                case 4: //驻场大神
                                    intent = new Intent(mApplication, SiteDetailActivity.class);
                                    intent.putExtra("id", item.getId());
                                    intent.putExtra("isOrder",item.getIs_order());
                                    intent.putExtra("price",item.getPrice());
                                    mRootView.launchActivity(intent);
                                    break;
                                case 5: //文章资讯
                                    // Articles and liked items open the same detail screen and
                                    // differ only in the from value passed with the id.
                                    intent = new Intent(mApplication, ArticleDetailActivity.class);
                                    intent.putExtra("id", item.getId());
                                    intent.putExtra("from", 3);
                                    intent.putExtra("isOrder",item.getIs_order());
                                    intent.putExtra("price",item.getPrice());
                                    mRootView.launchActivity(intent);
                                    break;
                                case 6: //猜你喜欢
                                    intent = new Intent(mApplication, ArticleDetailActivity.class);
                                    intent.putExtra("id", item.getId());
                                    intent.putExtra("from", 2);
                                    intent.putExtra("isOrder",item.getIs_order());
                                    intent.putExtra("price",item.getPrice());
                                    mRootView.launchActivity(intent);
                                    break;
                            }
                        }
                    });
                    break;
            }
        }
    }
}
