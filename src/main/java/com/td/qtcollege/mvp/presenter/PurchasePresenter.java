/*
 * Drives a purchases screen with two lists. The first is a paged list of all purchased goods from
 * the model's "screenOrder" request. The second is a list of groups from "myGroup", where tapping
 * a group opens that group's items. Each request method builds its adapter on the first call,
 * hands it to the view once, and after that only changes the list the adapter was built over, so
 * allData, groupData and itemData are always changed in place and never replaced. Network calls
 * run on the io scheduler, responses are parsed on the main thread into BaseJson wrappers, and
 * stream errors go to the injected RxErrorHandler through ErrorHandleSubscriber. Item taps build
 * an Intent from the goods id and a route number taken from goods_type, then ask the view to
 * launch it.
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
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.PurchaseContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.PurchaseAllItemBean;
import com.td.qtcollege.mvp.model.entity.PurchaseGroupItemBean;
import com.td.qtcollege.mvp.model.entity.PurchaseMyBean;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.ColumnArticleListActivity;
import com.td.qtcollege.mvp.ui.activity.find.CourseDetailActivity;
import com.td.qtcollege.mvp.ui.activity.find.SiteDetailActivity;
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

@ActivityScope
public class PurchasePresenter extends BasePresenter<PurchaseContract.Model, PurchaseContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber created below, so both requests report stream errors
     * through it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Built on the first requestAll call over allData; later calls mutate allData and then notify
     * this adapter instead of creating a new one.
     */
    private BaseQuickAdapter<PurchaseAllItemBean, BaseViewHolder> allAdapter;
    private List<PurchaseAllItemBean> allData = new ArrayList<>();
    private List<PurchaseGroupItemBean> groupData = new ArrayList<>();
    private BaseQuickAdapter<PurchaseGroupItemBean, BaseViewHolder> groupAdapter;
    /**
     * Rows of the group that is currently open. Index 0 is the placeholder "back" row each time
     * the list is rebuilt, so a goods item at adapter position p is itemData.get(p).
     */
    private List<PurchaseAllItemBean> itemData = new ArrayList<>();
    private BaseQuickAdapter<PurchaseAllItemBean, BaseViewHolder> itemAdapter;
    /**
     * Payload of the last successful "myGroup" response; it stays null until one arrives.
     */
    private PurchaseMyBean data1;
    /**
     * Page that the next non-evicting requestAll asks for. It moves forward only after a
     * successful response: a refresh asks for page 1 and sets this to 2, and the next load-more
     * asks for 2 and sets it to 3. A failed load leaves it alone, so a retry asks for the same
     * page again.
     */
    private int pageNo = 1;
    private int type;
    private int order = 0;
    /**
     * Size of allData just before new rows are appended; it is the start position passed to
     * notifyItemRangeInserted.
     */
    private int preEndIndex;
    private boolean isFirst = true;

    /**
     * Returns null until requestMy has parsed a successful response.
     */
    public PurchaseMyBean getData1() {
        return data1;
    }

    @Inject
    public PurchasePresenter(PurchaseContract.Model model, PurchaseContract.View rootView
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

    public int getType() {
        return type;
    }

    /**
     * Takes effect on the next request; only requestAll with isEvictCache true asks for page 1
     * again.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Like setType, this is only read when the next requestAll builds its parameters.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Loads one page of all purchases. true means refresh: ask for page 1, pass true to the model
     * as its cache-eviction flag, replace the list and show the loading indicator. false means
     * load-more: ask for pageNo and append the rows.
     */
    public void requestAll(boolean isEvictCache) {
        final int page = isEvictCache ? 1 : pageNo;
        // Adapter setup runs only on the first call; later calls go straight to the request.
        if (allAdapter == null) {
            allAdapter = new BaseQuickAdapter<PurchaseAllItemBean, BaseViewHolder>(R.layout.item_purchase, allData) {
                @Override
                protected void convert(BaseViewHolder holder, PurchaseAllItemBean item, int position) {
                    holder.setText(R.id.tv_title, item.getGoods_name());
                    ImageView cover = holder.getView(R.id.iv_cover);
                    mImageLoader.loadImage(mApplication, ImageConfigImpl.builder()
                            .url(RxUtils.initUrlNoParm(item.getGoods_pic()))
                            .imageView(cover)
                            .build());
                }
            };
            allAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    Intent intent = new Intent();
                    // The click position indexes allData directly, because this adapter has no
                    // header row.
                    PurchaseAllItemBean purchaseAllItemBean = allData.get(position);
                    intent.putExtra("id", purchaseAllItemBean.getGoods_id());
                    intent.putExtra("isOrder", 1);
                    // The mapped value picks the target screen (2 and 3 both open
                    // ArticleDetailActivity), and the same value is sent as the "from" extra.
                    int type = RxUtils.getType(purchaseAllItemBean.getGoods_type());
                    switch (type) {
                        case 1:
                            intent.setClass(mApplication, ColumnArticleListActivity.class);
                            break;
                        case 2:
                            intent.setClass(mApplication, ArticleDetailActivity.class);
                            break;
                        case 3:
                            intent.setClass(mApplication, ArticleDetailActivity.class);
                            break;
                        case 4:
                            intent.setClass(mApplication, SiteDetailActivity.class);
                            break;
                        case 5:
                            intent.setClass(mApplication, CourseDetailActivity.class);
                            break;
                    }
                    intent.putExtra("from", type);
                    mRootView.launchActivity(intent);
                }
            });
            allAdapter.enableLoadMoreEndClick(true);
            // The view receives this adapter only once, when it is created.
            mRootView.setAllAdapter(allAdapter);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("type", type);
        params.put("order", order);

        // The cache key includes the parameter map, so each combination of page, type and order
        // gets its own cache entry.
        mModel.execute(isEvictCache, "screenOrder", params, TAG + params.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The subscribeOn(mainThread) placed after this doOnSubscribe makes it run on
                    // the main thread, which is required because it touches the adapter and the
                    // view. Re-enabling load-more here undoes a loadMoreEnd left by a previous
                    // list that ran out.
                    if (isEvictCache) {
                        allAdapter.setEnableLoadMore(true);
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Paired with showLoading above, so only refreshes hide the indicator, whether
                    // they succeed, fail or are disposed.
                    if (isEvictCache) mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // can build the nested BaseJson<List<...>> shape.
                        Type type = new TypeToken<BaseJson<List<PurchaseAllItemBean>>>() {
                        }.getType();
                        BaseJson<List<PurchaseAllItemBean>> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        // A null parse result shows no message and fails the footer.
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                List<PurchaseAllItemBean> data = baseJson.getData();
                                pageNo = page + 1;
                                // Clearing before preEndIndex is read makes preEndIndex 0 on a
                                // refresh.
                                if (isEvictCache) allData.clear();
                                preEndIndex = allData.size();
                                // An empty page ends the load-more footer; a non-empty page marks
                                // the footer ready for the next load.
                                if (data.size() == 0) {
                                    allAdapter.loadMoreEnd();
                                } else {
                                    allAdapter.loadMoreComplete();
                                }
                                allData.addAll(data);
                                // A refresh removed the old rows, so the whole list is redrawn. A
                                // load-more only announces the appended range: 10 existing rows
                                // plus 10 new ones gives notifyItemRangeInserted(10, 10).
                                if (isEvictCache) {
                                    allAdapter.notifyDataSetChanged();
                                } else {
                                    allAdapter.notifyItemRangeInserted(preEndIndex, data.size());
                                }
                            } else {
                                // The server reported failure: the footer is set to its fail state
                                // and the server message is shown. allData and pageNo stay
                                // unchanged.
                                allAdapter.loadMoreFail();
                                RxToast.error(baseJson.getMsg());
                            }
                        } else {
                            allAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The footer is failed before delegating, so the user can retry the load;
                        // super.onError passes the error to the shared handler.
                        allAdapter.loadMoreFail();
                        super.onError(e);
                    }
                });
    }

    /**
     * Loads the user's groups. There is no paging: each successful response replaces the whole
     * group list, isEvictCache is only forwarded to the model, and no loading indicator is shown.
     */
    public void requestMy(boolean isEvictCache) {
        if (groupAdapter == null) {
            groupAdapter = new BaseQuickAdapter<PurchaseGroupItemBean, BaseViewHolder>(R.layout.item_purchase_group, groupData) {
                @Override
                protected void convert(BaseViewHolder holder, PurchaseGroupItemBean item, int position) {
                    // A group with no content hides the thumbnail block and shows a placeholder
                    // drawable in iv_cover.
                    if (item.getContent() == null || item.getContent().size() == 0) {
                        holder.setVisible(R.id.ll_cover, false);
                        holder.setImageResource(R.id.iv_cover, R.drawable.purchase_nodata);
                    } else {
                        holder.setVisible(R.id.ll_cover, true);
                        // Up to four thumbnails come from the first four items, and any slot past
                        // the item count is cleared with resource 0 so a recycled row keeps no
                        // earlier group's picture. For example, size 2 loads iv1 and iv2 and
                        // clears iv3 and iv4.
                        int size = item.getContent().size();
                        ImageView cover1 = holder.getView(R.id.iv1);
                        mImageLoader.loadImage(mApplication, ImageConfigImpl.builder()
                                .url(RxUtils.initUrlNoParm(item.getContent().get(0).getGoods_pic()))
                                .imageView(cover1)
                                .build());
                        ImageView cover2 = holder.getView(R.id.iv2);
                        if (size > 1) {
                            mImageLoader.loadImage(mApplication, ImageConfigImpl.builder()
                                    .url(RxUtils.initUrlNoParm(item.getContent().get(1).getGoods_pic()))
                                    .imageView(cover2)
                                    .build());
                        } else {
                            cover2.setImageResource(0);
                        }
                        ImageView cover3 = holder.getView(R.id.iv3);
                        if (size > 2) {
                            mImageLoader.loadImage(mApplication, ImageConfigImpl.builder()
                                    .url(RxUtils.initUrlNoParm(item.getContent().get(2).getGoods_pic()))
                                    .imageView(cover3)
                                    .build());
                        } else {
                            cover3.setImageResource(0);
                        }
                        ImageView cover4 = holder.getView(R.id.iv4);
                        if (size > 3) {
                            mImageLoader.loadImage(mApplication, ImageConfigImpl.builder()
                                    .url(RxUtils.initUrlNoParm(item.getContent().get(3).getGoods_pic()))
                                    .imageView(cover4)
                                    .build());
                        } else {
                            cover4.setImageResource(0);
                        }
                    }
                    holder.setText(R.id.tv_title, item.getGroup_name());
                }
            };
            groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    // Tapping an empty group only shows a warning toast; any other group rebuilds
                    // itemData and switches the view to the item list.
                    PurchaseGroupItemBean item = groupData.get(position);
                    if (item.getContent() == null || item.getContent().size() == 0) {
                        RxToast.warning("暂无内容");
                    } else {
                        // itemData is refilled in place, so an item adapter built for an earlier
                        // group sees this group's rows.
                        itemData.clear();;
                        // first entry acts as the "back" row
                        itemData.add(new PurchaseAllItemBean("0"));
                        itemData.addAll(item.getContent());
                        // The item adapter and its click listener are created once, for the first
                        // group opened. The listener reads itemData when a tap happens, so it
                        // follows whichever group was opened last.
                        if (itemAdapter == null) {
                            itemAdapter = new BaseQuickAdapter<PurchaseAllItemBean, BaseViewHolder>(R.layout.item_purchase,itemData) {
                                @Override
                                protected void convert(BaseViewHolder helper, PurchaseAllItemBean item, int position) {
                                    // Position 0 shows a fixed label and clears the cover image
                                    // instead of loading one.
                                    if (position == 0) {
                                        helper.setText(R.id.tv_title,"返回");
                                        helper.setImageResource(R.id.iv_cover, 0);
                                    } else {
                                        helper.setText(R.id.tv_title, item.getGoods_name());
                                        ImageView cover = helper.getView(R.id.iv_cover);
                                        mImageLoader.loadImage(mApplication, ImageConfigImpl.builder()
                                                .url(RxUtils.initUrlNoParm(item.getGoods_pic()))
                                                .imageView(cover)
                                                .build());
                                    }
                                }
                            };
                            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                                    if (position == 0) {
                                        // Slot 0 goes with the group adapter and slot 1 with the
                                        // item adapter, so this returns the view to the group
                                        // list.
                                        mRootView.changeAdapter(0, groupAdapter);
                                    } else {
                                        Intent intent = new Intent();
                                        PurchaseAllItemBean purchaseAllItemBean = itemData.get(position);
                                        intent.putExtra("id", purchaseAllItemBean.getGoods_id());
                                        intent.putExtra("isOrder", 1);
                                        int type = RxUtils.getType(purchaseAllItemBean.getGoods_type());
                                        switch (type) {
                                            case 1:
                                                intent.setClass(mApplication, ColumnArticleListActivity.class);
                                                break;
                                            case 2:
                                                intent.setClass(mApplication, ArticleDetailActivity.class);
                                                break;
                                            case 3:
                                                intent.setClass(mApplication, ArticleDetailActivity.class);
                                                break;
                                            case 4:
                                                intent.setClass(mApplication, SiteDetailActivity.class);
                                                break;
                                            case 5:
                                                intent.setClass(mApplication, CourseDetailActivity.class);
                                                break;
                                        }
                                        intent.putExtra("from", type);
                                        mRootView.launchActivity(intent);
                                    }
                                }
                            });
                        }
                        mRootView.changeAdapter(1, itemAdapter);
                    }
                }
            });
            // The view gets the group adapter only once, when it is created.
            mRootView.setMyAdapter(groupAdapter);
        }

        // No parameters are sent, and the cache key is a fixed string, so there is a single cache
        // entry for this request.
        HashMap<String, Object> params = new HashMap<>();

        mModel.execute(isEvictCache, "myGroup", params, TAG + "myGroup")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<PurchaseMyBean>>() {
                        }.getType();
                        BaseJson<PurchaseMyBean> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                // Stored before it is unpacked, so getData1 returns the same
                                // payload that filled groupData.
                                data1 = baseJson.getData();
                                List<PurchaseGroupItemBean> data = data1.getGroup();
                                // The list is cleared and refilled in place and the whole adapter
                                // is redrawn, because the new group set may differ completely from
                                // the old one.
                                groupData.clear();
                                groupData.addAll(data);
                                groupAdapter.notifyDataSetChanged();
                            } else {
                                // On server failure only the message is shown and the groups
                                // already displayed stay. A null parse result is ignored without
                                // any message.
                                RxToast.error(baseJson.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
