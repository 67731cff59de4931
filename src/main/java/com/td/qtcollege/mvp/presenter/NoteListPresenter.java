/*
 * Drives a paged list of notes grouped under column tabs. requestData loads one page for a column
 * through the model and merges it into the shared articleData list, which backs an adapter created
 * on first use. It also updates the view's tabs from the labels in the response. A refresh
 * restarts at page 1 and replaces the list, while a load-more appends the next page and only
 * notifies the inserted range. postData deletes one note and refreshes on success. pageNo,
 * articleData and column are shared state across all these calls, and responses are handled on the
 * main thread.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.NoteListContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.NoteListBean;
import com.td.qtcollege.mvp.model.entity.TagBean;
import com.td.qtcollege.mvp.ui.activity.NoteDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class NoteListPresenter extends BasePresenter<NoteListContract.Model, NoteListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created on the first requestData call and reused afterwards. Its item list is articleData
     * itself, so every change to articleData needs a matching notify call.
     */
    private BaseQuickAdapter<NoteListBean.NoteBean, BaseViewHolder> articleAdapter;
    /**
     * Body of the most recent successful list response, replaced on each success.
     */
    private NoteListBean data;
    /**
     * Size of articleData before the newest page was appended, used as the start index for the
     * insert notification.
     */
    private int preEndIndex;
    /**
     * Column tabs last passed to the view. The item click reads the current tab's tag from this
     * list.
     */
    private List<TagBean> column=new ArrayList<>();
    /**
     * Stays true until a response carries a non-empty label list. Until then, only a non-empty
     * list can set the columns.
     */
    private boolean isFirst=true;
    /**
     * Notes accumulated across pages. The adapter renders this list, and the item click hands the
     * whole list to the detail screen.
     */
    private List<NoteListBean.NoteBean> articleData=new ArrayList<>();
    /**
     * Next page to request. It starts at 1, a refresh requests page 1, and it changes only on a
     * successful response.
     */
    private int pageNo=1;

    @Inject
    public NoteListPresenter(NoteListContract.Model model, NoteListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are dropped after the base cleanup so the presenter no longer holds the
        // application or the managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * When update is true this is a refresh: it requests page 1, shows loading, and clears the
     * list on success. When false it loads the next page. columnId is sent as the label filter.
     * Example: after a refresh succeeds pageNo is 2, so a load-more asks for page 2 and on success
     * sets pageNo to 3. A failure leaves pageNo alone, so a retry asks for the same page again.
     */
    public void requestData(boolean update, int columnId) {
        final int page = update ? 1 : pageNo;
        // A refresh bypasses the cache, except on the very first call, when the adapter is created
        // below.
        boolean isEvictCache = update;
        if (articleAdapter==null){
            articleAdapter = new BaseQuickAdapter<NoteListBean.NoteBean, BaseViewHolder>(R.layout.item_note_all,articleData) {
                @Override
                protected void convert(BaseViewHolder holder, NoteListBean.NoteBean bean, int
                        position) {

                    holder.setText(R.id.tv_day,bean.getDay());
                    holder.setText(R.id.tv_content,bean.getContent());
                    holder.setText(R.id.tv_idea,bean.getIdea());
                    holder.setText(R.id.tv_time,bean.getTime());
                    holder.setText(R.id.tv_title,bean.getTitle());
                    holder.setOnClickListener(R.id.btn_link, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The link button opens the article the note refers to rather than the
                            // note itself, passing its type through RxUtils.getType.
                            Intent intent=new Intent(mApplication,ArticleDetailActivity.class);
                            intent.putExtra("id",bean.getArticle_id());
                            intent.putExtra("from", RxUtils.getType(bean.getType()));
                            mRootView.launchActivity(intent);
                        }
                    });

                }

            };
            articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder viewHolder, int position) {
                    // The view is cast to BaseActivity, so the view implementation must be an
                    // activity. The whole loaded list is passed along with the tapped position,
                    // not just the tapped note.
                    Intent intent=new Intent((BaseActivity) mRootView, NoteDetailActivity.class);
                    intent.putExtra("data", (Serializable) articleData);
                    intent.putExtra("position",position);
                    // The view's current tab index must fall inside the columns last shown.
                    TagBean tagBean=column.get(mRootView.getPos());
                    intent.putExtra("tagId",tagBean.getId());
                    intent.putExtra("tagName",tagBean.getTitle());
                    mRootView.launchActivity(intent);
                }
            });
            articleAdapter.enableLoadMoreEndClick(true);
            mRootView.setAdapter(articleAdapter);
            if (update){
                //第一次拉取数据时使用缓存
                isEvictCache=false;
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("label", columnId);
        map.put("pageNo", page);
        // The cache key includes both label and page. For example, label 3 page 2 gets a different
        // key from label 3 page 1, so each page is cached separately.
        mModel.execute(isEvictCache,map,TAG+map.toString())
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .doOnSubscribe(disposable -> {
                           if (update){
                               articleAdapter.setEnableLoadMore(true);
                               mRootView.showLoading();
                           }
                       })
                       .subscribeOn(AndroidSchedulers.mainThread())
                       .doFinally(() -> {
                           if (update){
                               mRootView.hideLoading();
                           }
                       })
                       .compose(RxUtils.bindToLifecycle(mRootView))
                       .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                Type type = new TypeToken<BaseJson<NoteListBean>>() {}.getType();
                                BaseJson<NoteListBean> article= GsonTransformUtil.toBaseBean(responseBody,type);
                                if (article!=null){
                                    if (article.isSuccess()){
                                        data=article.getData();
                                        // Advanced from the page actually requested, not from the
                                        // old pageNo, so a successful refresh resets the sequence
                                        // to 2.
                                        pageNo = page + 1;
                                        if (update){
                                            // The list is cleared only after the new page arrives,
                                            // so a failed refresh keeps the old list on screen.
                                            articleData.clear();
                                        }
                                        preEndIndex = articleData.size();
                                        List<NoteListBean.NoteBean> notes=data.getNote();
                                        // An empty page marks the end of loading more; a non-empty
                                        // page completes this load and allows the next.
                                        if (notes.size()==0){
                                            articleAdapter.loadMoreEnd();
                                        }else{
                                            articleAdapter.loadMoreComplete();
                                        }
                                        articleData.addAll(notes);

                                        List<TagBean> label=data.getLabel();
                                        // The columns are set on the first response that has
                                        // non-empty labels. After that they are replaced only when
                                        // the label count changes, so a list with the same count
                                        // but different entries is not applied.
                                        if (isFirst){
                                            if (label!=null){
                                                if (label.size()!=0){
                                                    column=label;
                                                    mRootView.initColumn(column);
                                                    isFirst=false;
                                                }
                                            }
                                        }else{
                                           if (label!=null&&label.size()!=column.size()){
                                               column=label;
                                               mRootView.initColumn(column);
                                           }
                                        }
                                        if (update){
                                            articleAdapter.notifyDataSetChanged();
                                        }else{
                                            // Example: with 10 notes already shown and 5 arriving,
                                            // 5 items are inserted starting at index 10.
                                            articleAdapter.notifyItemRangeInserted(preEndIndex,articleData.size()-preEndIndex);
                                        }
                                    }else{
                                        // A response marked unsuccessful shows the server message
                                        // and marks load-more failed so it can be retried. A null
                                        // parse result only marks the failure.
                                        articleAdapter.loadMoreFail();
                                        RxToast.error(article.getMsg());
                                    }
                                }else{
                                    articleAdapter.loadMoreFail();
                                }
                            }

                           @Override
                           public void onError(@NonNull Throwable e) {
                               // Marks load-more as failed before the error handler reports the
                               // throwable.
                               articleAdapter.loadMoreFail();
                               super.onError(e);
                           }
                       });
    }

    /**
     * Deletes the note with this id, passing update to the model as its first argument. On success
     * the list is refreshed at page 1 for column 0, whichever column is shown. A response that
     * cannot be parsed is ignored.
     */
    public void postData(boolean update,int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        mModel.executeDel(update,map,TAG+map.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<String>>() {}.getType();
                        BaseJson<String> article= GsonTransformUtil.toBaseBean(responseBody,type);
                        if (article!=null){
                            if (article.isSuccess()){
                                requestData(true,0);
                            }else{
                                RxToast.error(article.getMsg());
                            }
                        }
                    }

                });
    }

}
