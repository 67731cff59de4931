/*
 * Loads a paged learning feed from the model and shows it through a multi-type list adapter that
 * the presenter creates and hands to the view. Its main job is moving items into the adapter's
 * list. requestData fetches a page, then clears or appends to commonData and tells the adapter
 * which rows changed. postData sends a "not interested" request for one row and removes that row
 * once the server reports success. requestData must run first: it creates the adapter, and both
 * getCommonAdapter and postData use it. All list changes happen in main-thread callbacks.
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
import com.td.qtcollege.app.Constants;
import com.td.qtcollege.app.CropCircleTransformation;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.app.utils.dialog.RxDialogSureCancel;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.mvp.contract.LearnContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.LearnBean;
import com.td.qtcollege.mvp.model.entity.LearnIndexBean;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.ColumnArticleListActivity;
import com.td.qtcollege.mvp.ui.activity.user.LoginActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.td.qtcollege.mvp.ui.adapter.base.util.MultiTypeDelegate;
import com.zzhoujay.richtext.RichText;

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

/**
 * Scoped per activity, so the list, page counter and adapter live as long as that screen's
 * component and are shared by every request made from it.
 */
@ActivityScope
public class LearnPresenter extends BasePresenter<LearnContract.Model, LearnContract.View> {
    /**
     * Filled by the constructor and set to null in onDestroy. Request callbacks are tied to the
     * view's lifecycle through RxUtils.bindToLifecycle.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created on the first requestData call and reused after that, so it stays null until then.
     */
    private BaseQuickAdapter<LearnBean, BaseViewHolder> commonAdapter;
    //是否是第一次进入
    private boolean isFirst = true;
    /**
     * The same list instance is passed to the adapter. The clear, addAll and remove calls here
     * change what the adapter shows, so each of them is followed by a notify call.
     */
    private List<LearnBean> commonData = new ArrayList<>();
    //当前集合的位置
    private int preEndIndex;
    //分页码
    private int pageNo = 1;


    @Inject
    public LearnPresenter(LearnContract.Model model, LearnContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Returns null if requestData has not been called yet.
     */
    public BaseQuickAdapter<LearnBean, BaseViewHolder> getCommonAdapter() {
        return commonAdapter;
    }

    /**
     * 不感兴趣的点击事件请求
     *
     * @param id
     * @param position
     */
    public void postData(String id, int position) {
        // The "not interested" request body carries only the item id.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);

        // The third argument joins TAG with the map's text, so it differs for each id. The request
        // runs on the io scheduler and the result arrives on the main thread.
        mModel.executeHate(true, hashMap, TAG + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<String>>() {
                        }.getType();
                        // A null result means the body could not be parsed, and the method returns
                        // silently.
                        BaseJson<String> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);

                        if (baseJson == null || !baseJson.isSuccess()) {
                            return;
                        }

                        // position is the row index captured when the row was bound, and
                        // remove(int) removes by index. For example, removing index 3 shifts later
                        // items up by one, and notifyDataSetChanged rebinds every row so each gets
                        // its new position.
                        commonData.remove(position);
                        commonAdapter.notifyDataSetChanged();
                        // The toast shows the server's message text.
                        RxToast.success(baseJson.getMsg());
                    }
                });
    }

    /**
     * With update true the request asks for page 1 and later replaces the list; with update false
     * it asks for pageNo and appends. For example, after pages 1 and 2 have arrived pageNo is 3,
     * so requestData(false) asks for page 3.
     */
    public void requestData(final boolean update) {
        final int page = update ? 1 : pageNo;
        // The adapter is built once and attached to the view before the first request, so rows can
        // be shown as soon as data arrives.
        if (commonAdapter == null) {
            commonAdapter = new MultiDelegateAdapter(commonData);
            commonAdapter.enableLoadMoreEndClick(true);
            mRootView.setAdapter(commonAdapter);
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        // page is the page being requested. pageNo moves past it only when a non-empty page
        // arrives, so an empty page or a failed load-more requests the same page next time.
        hashMap.put("pageNo", page);

        mModel.execute(true, hashMap, TAG + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //显示进度条(隐藏状态布局)
                .doOnSubscribe(disposable -> {
                    // The subscribeOn(mainThread) placed after this operator makes this action run
                    // on the main thread, which it needs because it touches views. Only a refresh
                    // re-enables load-more and shows the loading indicator.
                    if (update) {
                        commonAdapter.setEnableLoadMore(true);
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                //隐藏进度条(显示状态布局)
                .doFinally(() -> {
                    //隐藏进度条(显示状态布局)
                    if (update) {
                        // doFinally runs after completion, error or disposal, so a refresh always
                        // hides its indicator.
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<LearnIndexBean>>() {
                        }.getType();
                        // The raw BaseJson cast lets the generic result be assigned to the typed
                        // variable.
                        BaseJson<LearnIndexBean> baseJson = (BaseJson) GsonTransformUtil.toBaseBean(responseBody, type);
                        // When the body is unparsable, the load-more footer is switched to its
                        // failed state.
                        if (baseJson == null) {
                            // This also runs during a refresh, where no load-more footer request
                            // is pending.
                            commonAdapter.loadMoreFail();
                            return;
                        }

                        // A response the server marks as failed leaves the list and pageNo
                        // unchanged, so the next load-more retries the same page.
                        if (baseJson.isSuccess()) {
                            //取出返回数据
                            LearnIndexBean indexBean = baseJson.getData();
                            // The list is cleared before preEndIndex is read, so after a refresh
                            // preEndIndex is 0.
                            if (update) {
                                //如果是刷新将原有集合清空
                                commonData.clear();
                            }

                            //先表记为上一次的条目长度
                            preEndIndex = commonData.size();
                            //获取猜你喜欢列表
                            List<LearnBean> learnList = indexBean.getLearn();

                            // A null or empty page marks the end of the list, and pageNo stays on
                            // the page just requested.
                            if (learnList == null || learnList.size() == 0) {
                                // pageNo is moved here only when the page is empty or the list
                                // ends, so a refresh that returns nothing puts paging back on page
                                // 1.
                                pageNo = page;
                                commonAdapter.loadMoreEnd();
                            } else {
                                pageNo = page + 1;
                                //成功获取更多数据
                                commonAdapter.loadMoreComplete();
                                // Only a non-empty page tells the view's scroll container that
                                // loading has finished.
                                mRootView.getScrollView().loadingComplete();
                                // The rows are appended after preEndIndex was taken, so the range
                                // from preEndIndex to the end is exactly the new rows.
                                commonData.addAll(learnList);
                            }
                            // setUI receives only the first successful response. Later pages and
                            // later refreshes do not update the header data it sets.
                            if (isFirst) {
                                mRootView.setUI(indexBean);
                                isFirst = false;
                            }

                            // A refresh may have replaced every row, so it redraws everything. A
                            // load-more only inserts rows.
                            if (update) {
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                // For example, with 10 rows and 8 new ones, preEndIndex is 10 and
                                // the call is notifyItemRangeInserted(10, 8). An empty page gives
                                // a count of 0.
                                commonAdapter.notifyItemRangeInserted(preEndIndex, commonData.size() - preEndIndex);
                            }


                        } else {
                            //获取更多失败
                            commonAdapter.loadMoreFail();
                            // The server's message is shown after the footer is switched to its
                            // failed state.
                            RxToast.error(baseJson.getMsg());
                        }
                    }

                    // Network or other stream errors put the footer in its failed state first.
                    // super.onError then passes the error on to the RxErrorHandler.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        //获取更多失败
                        commonAdapter.loadMoreFail();
                        super.onError(e);
                    }
                });
    }

    /**
     * An inner, non-static class, so its click handlers can reach the presenter's mRootView,
     * mApplication, mAppManager, mImageLoader and postData.
     */
    class MultiDelegateAdapter extends BaseQuickAdapter<LearnBean, BaseViewHolder> {
        public MultiDelegateAdapter(List<LearnBean> data) {
            super(data);
            setMultiTypeDelegate(new MultiTypeDelegate<LearnBean>() {
                @Override
                protected int getItemType(LearnBean entity) {
                    // The row's view type is the entity's types value, which selects one of the
                    // layouts registered below.
                    return entity.getTypes();
                }
            });

            // Types 2 and 3 share the column layout and differ only in the extras their clicks
            // send.
            getMultiTypeDelegate()
                    .registerItemType(1, R.layout.item_learn_like)
                    .registerItemType(2, R.layout.item_learn_column)
                    .registerItemType(3, R.layout.item_learn_column);
        }

        @Override
        protected void convert(BaseViewHolder holder, LearnBean item, int position) {
            // For types 2 and 3 the row's content comes from this nested article. When it is null,
            // the row keeps whatever its layout shows by default.
            LearnBean.ArticleBean articleBean = item.getArticle();
            switch (holder.getItemViewType()) {
                case 1: {
                    holder.setText(R.id.tv_time, item.getTime());
                    holder.setText(R.id.tv_title, item.getTitle());
                    TextView tvContent = holder.getView(R.id.tv_rich);
                    // RichText renders the HTML content into the TextView.
                    RichText.fromHtml(item.getContent()).into(tvContent);

                    holder.setOnClickListener(R.id.btn_hate, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tourist is sent to login instead. Otherwise the confirm dialog is
                            // built on the current activity, which it uses as its context.
                            if (Constants.isTourist) {
                                RxToast.warning("请先登录");
                                mRootView.launchActivity(new Intent(mApplication, LoginActivity.class));
                            } else {
                                new RxDialogSureCancel(mAppManager.getCurrentActivity(), "是否确定不感兴趣？",
                                        new OnDialogClickListener<Integer>() {
                                            @Override
                                            public void onClick(Integer integer) {
                                                // The position passed here is the one captured when
                                                // this row was bound.
                                                postData(item.getId(), position);
                                            }
                                        }).show();
                            }

                        }
                    });

                    holder.setOnClickListener(R.id.btn_detail, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // from is 2 for rows of this type, and the price and order state go
                            // along to the detail screen.
                            Intent intent = new Intent(mApplication, ArticleDetailActivity.class);
                            intent.putExtra("id", item.getId());
                            intent.putExtra("from", 2);
                            intent.putExtra("price", item.getPrice());
                            intent.putExtra("isOrder",item.getIs_order());
                            mRootView.launchActivity(intent);
                        }
                    });

                    break;
                }
                // The row's own id opens the column list, while the nested article's id opens the
                // article and starts playback.
                case 2:
                    if (articleBean != null) {
                        holder.setText(R.id.tv_time, articleBean.getTime());
                        holder.setText(R.id.tv_column, item.getTitle());
                        holder.setText(R.id.tv_title, articleBean.getTitle());
                        holder.setText(R.id.tv_len, articleBean.getMusic_time());

                        ImageView ivHead = holder.getView(R.id.iv_head);
                        // The writer's picture is loaded into the head image with a circle-crop
                        // transformation. RxUtils.initUrlNoParm prepares the URL.
                        ImageConfigImpl config = ImageConfigImpl
                                .builder()
                                .transformation(new CropCircleTransformation())
                                .url(RxUtils.initUrlNoParm(item.getWriter_pic()))
                                .imageView(ivHead)
                                .build();
                        mImageLoader.loadImage(mApplication, config);

                        TextView tvContent = holder.getView(R.id.tv_rich);
                        RichText.fromHtml(articleBean.getContent()).into(tvContent);

                        holder.setOnClickListener(R.id.btn_enter, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mApplication, ColumnArticleListActivity.class);
                                intent.putExtra("id", item.getId());
                                intent.putExtra("from", 1);
                                mRootView.launchActivity(intent);
                            }
                        });

                        holder.setOnClickListener(R.id.tv_page, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mApplication, ArticleDetailActivity.class);
                                intent.putExtra("id", articleBean.getId());
                                intent.putExtra("from", 1);
                                mRootView.launchActivity(intent);
                            }
                        });

                        holder.setOnClickListener(R.id.btn_play, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The third argument, 1, matches the from value used by this row's
                                // intents.
                                RxUtils.getMusicList(mApplication, articleBean.getId(), 1, 0);
                            }
                        });
                    }
                    break;
                // Binds the same fields as case 2, but every click sends from 6, and the two
                // intents also carry isArticleFree 1.
                case 3:
                    if (articleBean != null) {
                        holder.setText(R.id.tv_time, articleBean.getTime());
                        holder.setText(R.id.tv_column, item.getTitle());
                        holder.setText(R.id.tv_title, articleBean.getTitle());
                        holder.setText(R.id.tv_len, articleBean.getMusic_time());

                        ImageView ivHead = holder.getView(R.id.iv_head);
                        ImageConfigImpl config = ImageConfigImpl
                                .builder()
                                .transformation(new CropCircleTransformation())
                                .url(RxUtils.initUrlNoParm(item.getWriter_pic()))
                                .imageView(ivHead)
                                .build();
                        mImageLoader.loadImage(mApplication, config);

                        TextView tvContent = holder.getView(R.id.tv_rich);
                        RichText.fromHtml(articleBean.getContent()).into(tvContent);

                        holder.setOnClickListener(R.id.btn_enter, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mApplication, ColumnArticleListActivity.class);
                                intent.putExtra("id", item.getId());
                                intent.putExtra("from", 6);
                                intent.putExtra("isArticleFree",1);
                                mRootView.launchActivity(intent);
                            }
                        });

                        holder.setOnClickListener(R.id.tv_page, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mApplication, ArticleDetailActivity.class);
                                intent.putExtra("id", articleBean.getId());
                                intent.putExtra("from", 6);
                                intent.putExtra("isArticleFree",1);
                                mRootView.launchActivity(intent);
                            }
                        });

                        holder.setOnClickListener(R.id.btn_play, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Playback passes 6, matching this row's from value.
                                RxUtils.getMusicList(mApplication, articleBean.getId(), 6, 0);
                            }
                        });
                    }
                    break;
            }
        }
    }

}
