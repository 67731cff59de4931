/*
 * Drives a paged article list for one column. requestData builds the list adapter once, then loads
 * pages from the model on an IO thread and appends them to articleData, or replaces it, on the
 * main thread. postData toggles one article's collect state and patches the matching item.
 * articleData is the adapter's backing list and postData searches it too, so both work on it from
 * main-thread callbacks. pageNo and preEndIndex carry paging state between calls, and isFirst lets
 * the column list reach the view once. Row buttons check the login and purchase labels before they
 * open screens or call postData.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.utils.RxTimeUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.ArticleListContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.ArticleListBean;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.MakeCommentActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import timber.log.Timber;

@ActivityScope
public class ArticleListPresenter extends BasePresenter<ArticleListContract.Model,ArticleListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Stays true until a reply carries a non-empty column list; after that, columns are no longer
     * sent to the view.
     */
    private boolean isFirst=true;
    /**
     * Created by the first requestData call and reused by every later one. Its data is
     * articleData, so each change to that list needs a matching notify call on this adapter.
     */
    private BaseQuickAdapter<ArticleListBean.ArticleBean, BaseViewHolder> articleAdapter;
    /**
     * One list shared by the adapter, the row-tap handler (read by position) and postData
     * (searched by id). It is cleared and appended in place and never reassigned, so the adapter
     * keeps seeing the same list.
     */
    private List<ArticleListBean.ArticleBean> articleData = new ArrayList<>();
    /**
     * Next page to request, starting at 1. A refresh requests page 1, and every successful response
     * sets it to the page received plus one, even one with no articles.
     */
    private int pageNo =1;
    /**
     * Size of articleData just before a page is appended, used as the start index of the range
     * insert notification.
     */
    private int preEndIndex;

    @Inject
    public ArticleListPresenter(ArticleListContract.Model model, ArticleListContract.View rootView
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
        // The base teardown runs first, then the injected references are dropped; any request
        // started after this point would get a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Toggles the collect state of one article. isCollected true means it is already collected, so
     * "collectdel" is sent; false sends "collectadd". When the response arrives the item is looked
     * up in articleData by id, so a list refreshed meanwhile is left untouched if it is gone.
     */
    public void postData(boolean isCollected, String id){
        String path;
        if(isCollected){
            path = "collectdel";
        }else {
            path="collectadd";
        }
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("id",id);
        hashMap.put("type",3);
        hashMap.put("class",1);
        hashMap.put("content","");
        // The key joins TAG with the map text, so each article id and action pair gets its own
        // key.
        mModel.executeCom(true,path,hashMap,TAG+hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<String>>() {
                        }.getType();
                        BaseJson<String> json = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (json != null) {
                            if (json.isSuccess()) {
                                // On success the data field holds the article's new collect count
                                // as text, and it is written straight into the item.
                                String msg = json.getData();
                                ArticleListBean.ArticleBean articleBean = null;
                                for (ArticleListBean.ArticleBean bean : articleData) {
                                    if (id != null && id.equals(bean.getId())) {
                                        articleBean = bean;
                                        break;
                                    }
                                }
                                if (articleBean != null) {
                                    articleBean.setCollect_num(msg);
                                    // Flips the flag: an item that was collected becomes 2, which
                                    // the row draws with the not-collected icon; otherwise it
                                    // becomes 1, the collected value.
                                    if (isCollected) {
                                        articleBean.setIs_collect(2);
                                    }else {
                                        articleBean.setIs_collect(1);
                                    }
                                    // The item's position is not tracked here, so the whole list
                                    // is redrawn.
                                    articleAdapter.notifyDataSetChanged();
                                }
                                RxToast.success(json.getMsg());
                            }
                        }
                    }
                });
    }

    public void requestData(boolean isEvictCache,int column_id) {
        // A refresh always asks for page 1 whatever pageNo holds; a load-more asks for pageNo. For
        // example, with pageNo 3 a load-more requests page 3 and a successful reply sets pageNo to
        // 4, while a refresh requests page 1 and then sets it to 2.
        final int page = isEvictCache ? 1 : pageNo;
        boolean finalIsEvictCache = isEvictCache;
        // The adapter and its listeners are built only on the first call; every later call skips
        // straight to the request.
        if(articleAdapter==null){
            articleAdapter=new BaseQuickAdapter<ArticleListBean.ArticleBean, BaseViewHolder>(R.layout.item_article_all,articleData) {
                @Override
                protected void convert(BaseViewHolder helper, ArticleListBean.ArticleBean item, int position) {
                    ImageView ivCover = helper.getView(R.id.iv_cover);
                    mImageLoader.loadImage(mApplication, ImageConfigImpl
                            .builder()
                            .url(RxUtils.initUrlNoParm(item.getPic()))
                            .imageView(ivCover)
                            .build());
                    helper.setText(R.id.tv_title, item.getArticle_name());
                    helper.setText(R.id.tv_status,item.getIs_order());
                    helper.setText(R.id.tv_content,item.getTitle());
                    // add_time is in seconds and is scaled to milliseconds for formatting, e.g.
                    // 1500000000 becomes 1500000000000. The long literal makes the product a long.
                    helper.setText(R.id.tv_date,RxTimeUtils.milliseconds2String(item.getAdd_time()*1000L,"yyyy年MM月dd日 HH:mm:ss"));
                    helper.setText(R.id.tv_view, "阅读 "+item.getRead_num());
                    helper.setText(R.id.tv_comment,item.getComment_num());
                    helper.setText(R.id.tv_collect,item.getCollect_num());
                    // is_collect 1 shows the collected icon. Any other value, such as the 2 that
                    // postData sets, shows the uncollected one.
                    if(item.getIs_collect()==1){
                        helper.setImageResource(R.id.iv_collect,R.drawable.article_collect_yes);
                    }else {
                        helper.setImageResource(R.id.iv_collect,R.drawable.article_collect_no);
                    }
                    helper.setOnClickListener(R.id.btn_collect, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Guests are sent to the login screen before any other check runs.
                            if(Constants.isTourist){
                                RxToast.warning("请先登录");
                                mRootView.launchActivity(new Intent(mContext,LoginActivity.class));
                                return;
                            }
                            // Only items whose is_order label is "已购买" or "免费" may be collected;
                            // any other label stops here with a warning. The comment button below
                            // applies the same two-label test.
                            if(!item.getIs_order().equals("已购买") && !item.getIs_order().equals("免费")){
                                RxToast.warning("请先购买");
                                return;
                            }
                            // The current state is passed, so postData sends the opposite action.
                            boolean isCollected= item.getIs_collect() == 1;
                            postData(isCollected,item.getId());
                        }
                    });
                    helper.setOnClickListener(R.id.btn_comment, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(Constants.isTourist){
                                RxToast.warning("请先登录");
                                mRootView.launchActivity(new Intent(mContext,LoginActivity.class));
                                return;
                            }
                            if(!item.getIs_order().equals("已购买") && !item.getIs_order().equals("免费")){
                                RxToast.warning("请先购买");
                                return;
                            }
                            Intent intent=new Intent(mApplication, MakeCommentActivity.class);
                            intent.putExtra("type",0);
                            intent.putExtra("id",item.getId());
                            intent.putExtra("from","article");
                            mRootView.launchActivity(intent);
                        }
                    });
                    helper.setOnClickListener(R.id.btn_share, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isfree is 1 only for the "免費" label and 2 for every other label,
                            // including "已购买". The row-tap handler below computes it the same way.
                            int isfree;
                            if(item.getIs_order().equals("免费")){
                                isfree=1;
                            }else {
                                isfree=2;
                            }
                            RxUtils.getShareData((BaseActivity) mRootView,item.getId(),3,isfree);
                        }
                    });
                }
            };
            articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    // Opens the detail screen. position indexes articleData directly, so it relies
                    // on the adapter showing that list in the same order.
                    Intent intent=new Intent((BaseActivity) mRootView,ArticleDetailActivity.class);
                    ArticleListBean.ArticleBean article = articleData.get(position);
                    intent.putExtra("id",article.getId());
                    intent.putExtra("from",3);
                    // Purchased or free items open with isOrder 0. Any other label sends isOrder 2
                    // together with the price.
                    if(article.getIs_order().equals("已购买")||article.getIs_order().equals("免费")){
                        intent.putExtra("isOrder",0);
                    }else {
                        intent.putExtra("price",article.getPrice());
                        intent.putExtra("isOrder",2);
                    }
                    int isfree;
                    if(article.getIs_order().equals("免费")){
                        isfree=1;
                    }else {
                        isfree=2;
                    }
                    intent.putExtra("isArticleFree",isfree);
                    mRootView.launchActivity(intent);
                }
            });
            articleAdapter.enableLoadMoreEndClick(true);
            // The view receives the adapter only once, when it is first built.
            mRootView.setAdapter(articleAdapter);
        }
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("column_id",column_id);
        hashMap.put("pageNo",page);
        Timber.e("hashMap.toString()="+hashMap.toString());
        // The refresh flag is passed as the model's eviction flag. The key includes column and
        // page, so each page of each column has its own key.
        mModel.execute(finalIsEvictCache,hashMap,TAG+hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable-> {
                    // Only a refresh re-enables load-more and shows the loading view. The
                    // subscribeOn(mainThread) placed after this step makes this callback run on
                    // the main thread, while the earlier subscribeOn(io) still runs the request
                    // itself on an IO thread.
                    if(finalIsEvictCache){
                        articleAdapter.setEnableLoadMore(true);
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//in order to display the loading in the interface
                .doFinally(() -> {
                    // Hides the loading view only after a refresh, pairing with showLoading above;
                    // doFinally runs after success, error and disposal alike.
                    if(finalIsEvictCache){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<ArticleListBean>>() {}.getType();
                        BaseJson<ArticleListBean> dataBeanBase = (BaseJson<ArticleListBean>) GsonTransformUtil.toBaseBean(responseBody,type);
                        if(dataBeanBase!=null) {
                            if (dataBeanBase.isSuccess()) {
                                ArticleListBean initListBean = dataBeanBase.getData();
                                pageNo = page + 1;
                                if (finalIsEvictCache) {
                                    // Clearing before preEndIndex is read makes a refresh insert
                                    // from index 0.
                                    articleData.clear();
                                }
                                // For example, with 10 items shown and 10 received, preEndIndex is
                                // 10 and the insert below covers items 10 to 19.
                                preEndIndex = articleData.size();
                                List<ArticleListBean.ArticleBean> article = initListBean.getArticle();
                                // An empty page marks load-more as ended; a non-empty page marks
                                // the current load-more as complete.
                                if(article.size()==0){
                                    articleAdapter.loadMoreEnd();
                                }else {
                                    articleAdapter.loadMoreComplete();
                                }
                                articleData.addAll(article);
                                // Columns reach the view only from the first reply with a
                                // non-empty column list; until then every reply is checked again.
                                if(isFirst) {
                                    List<ArticleListBean.ColumnBean> column = initListBean.getColumn();
                                    if(column!=null&&column.size()!=0){
                                        mRootView.initColumn(column);
                                        isFirst=false;
                                    }
                                }
                                // A refresh replaced all contents, so the whole list is redrawn; a
                                // load-more only announces the appended range.
                                if (finalIsEvictCache) {
                                    articleAdapter.notifyDataSetChanged();
                                } else {
                                    articleAdapter.notifyItemRangeInserted(preEndIndex, articleData.size() - preEndIndex);
                                }
                            }else {
                                // A server-side failure lets the user retry load-more and shows
                                // the message. A null result is marked as failed too.
                                articleAdapter.loadMoreFail();
                                RxToast.error(dataBeanBase.getMsg());
                            }
                        } else {
                            // A body that could not be parsed marks load-more as failed without
                            // showing a message.
                            articleAdapter.loadMoreFail();
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any error in the stream marks load-more as failed before the shared
                        // error handler deals with it.
                        articleAdapter.loadMoreFail();
                        super.onError(e);
                    }
                });
    }
}
