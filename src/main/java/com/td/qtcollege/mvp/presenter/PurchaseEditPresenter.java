/*
 * Drives a screen for editing purchase groups, with two levels of lists. init reads a
 * PurchaseMyBean from the activity intent and shows groups followed by ungrouped goods through
 * groupAdapter (level 0). Tapping a group refills itemData and switches the view to itemAdapter
 * (level 1), whose first row leads back to level 0. Check boxes on goods rows at either level add
 * or remove ids in the shared selectList, which is cleared on every level change and on reload. A
 * long press on a group renames it through requestData, and each successful requestData calls
 * requestMy to reload the lists and return to level 0; requestMy relies on groupAdapter, so init
 * must run first.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.app.utils.dialog.RxDialogEditSureCancel;
import com.td.qtcollege.app.utils.interfaces.OnDialogClickListener;
import com.td.qtcollege.mvp.contract.PurchaseEditContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.PurchaseAllItemBean;
import com.td.qtcollege.mvp.model.entity.PurchaseGroupItemBean;
import com.td.qtcollege.mvp.model.entity.PurchaseMyBean;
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
public class PurchaseEditPresenter extends BasePresenter<PurchaseEditContract.Model, PurchaseEditContract.View> {
    /**
     * Injected collaborators; onDestroy sets them to null, so no request or row binding should use
     * them after that.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private List<PurchaseGroupItemBean> groupData = new ArrayList<>();//分组列表数据
    private List<PurchaseAllItemBean> itemData = new ArrayList<>();//商品列表数据
    private BaseQuickAdapter<PurchaseGroupItemBean, BaseViewHolder> groupAdapter;//分组适配器
    private BaseQuickAdapter<PurchaseAllItemBean, BaseViewHolder> itemAdapter;//商品适配器
    /**
     * Last loaded screen data: set from the intent in init, then replaced by each successful
     * requestMy.
     */
    private PurchaseMyBean data1;
    /**
     * Id of the group last opened at level 1; returning to level 0 does not reset it.
     */
    private String groupId;
    /**
     * Ids of checked goods rows, shared by both adapters and read by getSelectList.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * 0 while groupAdapter is shown and 1 while itemAdapter is shown; requestMy uses it to decide
     * whether to switch adapters.
     */
    private int level = 0;

    @Inject
    public PurchaseEditPresenter(PurchaseEditContract.Model model, PurchaseEditContract.View rootView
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
        // The parent's cleanup runs before the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public PurchaseMyBean getData1() {
        return data1;
    }

    /**
     * Joins the selected ids with commas and no trailing comma, e.g. ["a","b","c"] gives "a,b,c",
     * one id gives "a", and an empty selection gives "".
     */
    public String getSelectList() {
        StringBuilder temp = new StringBuilder();
        for (int i = 0; i < selectList.size(); i++) {
            temp.append(selectList.get(i));
            if (i != selectList.size() - 1) {
                temp.append(",");
            }
        }
        return temp.toString();
    }

    public int getLevel() {
        return level;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * The groupAdapter null check makes repeat calls no-ops. The first call expects the root view
     * to be a BaseActivity whose intent has a "data" extra with non-null group and not-group
     * lists.
     */
    public void init() {
        if (groupAdapter == null) {
            data1 = (PurchaseMyBean) ((BaseActivity) mRootView).getIntent().getSerializableExtra("data");
            groupData.clear();
            // Groups are added first and ungrouped goods after them; row binding tells them apart
            // by whether getGroup_name is non-null.
            groupData.addAll(data1.getGroup());
            groupData.addAll(data1.getNot_group());
            groupAdapter = new BaseQuickAdapter<PurchaseGroupItemBean, BaseViewHolder>(R.layout.item_purchase_group, groupData) {
                @Override
                protected void convert(BaseViewHolder holder, final PurchaseGroupItemBean bean, int position) {
                    CheckBox cb = holder.getView(R.id.cb_select);
                    if (bean.getGroup_name() != null) { //分组
                        // A group with no goods hides the preview grid and shows a placeholder in
                        // iv_cover.
                        if (bean.getContent() == null || bean.getContent().size() == 0) { //没有商品
                            holder.setVisible(R.id.ll_cover, false);
                            holder.setImageResource(R.id.iv_cover, R.drawable.purchase_nodata);
                        } else {
                            holder.setVisible(R.id.ll_cover, true);
                            // Previews show up to the first four goods. A slot past the list size
                            // is cleared with resource 0 so a recycled row cannot keep another
                            // group's picture. For example, with size 2, iv1 and iv2 are loaded
                            // and iv3 and iv4 are emptied.
                            int size = bean.getContent().size();
                            ImageView cover1 = holder.getView(R.id.iv1);
                            mImageLoader.loadImage(mApplication, ImageConfigImpl
                                    .builder()
                                    .url(RxUtils.initUrlNoParm(bean.getContent().get(0).getGoods_pic()))
                                    .imageView(cover1)
                                    .build());
                            ImageView cover2 = holder.getView(R.id.iv2);
                            if (size > 1) {
                                mImageLoader.loadImage(mApplication, ImageConfigImpl
                                        .builder()
                                        .url(RxUtils.initUrlNoParm(bean.getContent().get(1).getGoods_pic()))
                                        .imageView(cover2)
                                        .build());
                            } else {
                                cover2.setImageResource(0);
                            }
                            ImageView cover3 = holder.getView(R.id.iv3);
                            if (size > 2) {
                                mImageLoader.loadImage(mApplication, ImageConfigImpl
                                        .builder()
                                        .url(RxUtils.initUrlNoParm(bean.getContent().get(2).getGoods_pic()))
                                        .imageView(cover3)
                                        .build());
                            } else {
                                cover3.setImageResource(0);
                            }
                            ImageView cover4 = holder.getView(R.id.iv4);
                            if (size > 3) {
                                mImageLoader.loadImage(mApplication, ImageConfigImpl
                                        .builder()
                                        .url(RxUtils.initUrlNoParm(bean.getContent().get(3).getGoods_pic()))
                                        .imageView(cover4)
                                        .build());
                            } else {
                                cover4.setImageResource(0);
                            }
                        }
                        holder.setText(R.id.tv_title, bean.getGroup_name());
                        // Group rows cannot be selected; only goods rows show a check box.
                        cb.setVisibility(View.GONE);
                    } else { //商品
                        holder.setVisible(R.id.ll_cover, false);
                        holder.setText(R.id.tv_title, bean.getGoods_name());
                        ImageView cover = holder.getView(R.id.iv_cover);
                        mImageLoader.loadImage(mApplication, ImageConfigImpl
                                .builder()
                                .url(RxUtils.initUrlNoParm(bean.getGoods_pic()))
                                .imageView(cover)
                                .build());
                        cb.setVisibility(View.VISIBLE);
                        // The old listener is removed before setChecked so that binding a recycled
                        // row does not fire the previous row's listener and change selectList.
                        cb.setOnCheckedChangeListener(null);
                        cb.setChecked(selectList.contains(bean.getId()));
                        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                if (b) {
                                    selectList.add(bean.getId());
                                } else {
                                    selectList.remove(bean.getId());
                                }
                            }
                        });
                    }
                }
            };

            // Only group rows open the rename dialog, but returning true consumes the long press
            // on every row.
            groupAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    final PurchaseGroupItemBean bean = groupData.get(position);
                    if (bean.getGroup_name() != null) {
                        new RxDialogEditSureCancel((BaseActivity) mRootView, "修改分组名称", bean.getGroup_name(), new OnDialogClickListener<String>() {
                            @Override
                            public void onClick(String s) {
                                // A blank name is ignored, but a valid name is sent as typed,
                                // untrimmed.
                                if (!RxDataUtils.isNullString(s.trim())) {
                                    HashMap<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("group_name", s);
                                    hashMap.put("id", bean.getId());
                                    // On success, requestData reloads the lists through requestMy.
                                    requestData(true, "ordergroupSet", hashMap);

                                }
                            }
                        }).show();
                    }
                    return true;
                }
            });

            groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    // Clicks on goods rows at level 0 do nothing; only group rows open level 1.
                    PurchaseGroupItemBean bean = groupData.get(position);
                    if (bean.getGroup_name() != null) {
                        groupId = bean.getId();
                        itemData.clear();
                        // A placeholder bean at position 0 becomes the back row, so the group's
                        // goods start at position 1.
                        itemData.add(new PurchaseAllItemBean("0"));
                        if (bean.getContent() != null && bean.getContent().size() != 0) {
                            itemData.addAll(bean.getContent());
                        }
                        // The item adapter is built once and keeps a reference to itemData, so
                        // later group clicks only refill that same list before switching.
                        if (itemAdapter == null) {
                            itemAdapter = new BaseQuickAdapter<PurchaseAllItemBean, BaseViewHolder>(R.layout.item_purchase, itemData) {
                                @Override
                                protected void convert(BaseViewHolder helper, final PurchaseAllItemBean item, int position) {
                                    CheckBox cb = helper.getView(R.id.cb_select);
                                    // Position 0 is always the back row added when the group was
                                    // opened, so it gets a fixed title and no check box.
                                    if (position == 0) {
                                        helper.setText(R.id.tv_title, "返回");
                                        cb.setVisibility(View.GONE);
                                    } else {
                                        helper.setText(R.id.tv_title, item.getGoods_name());
                                        ImageView cover = helper.getView(R.id.iv_cover);
                                        mImageLoader.loadImage(mApplication, ImageConfigImpl
                                                .builder()
                                                .url(RxUtils.initUrlNoParm(item.getGoods_pic()))
                                                .imageView(cover)
                                                .build());
                                        cb.setVisibility(View.VISIBLE);
                                        // The listener is detached before setChecked for the same
                                        // recycled-row reason as on the group list.
                                        cb.setOnCheckedChangeListener(null);
                                        cb.setChecked(selectList.contains(item.getId()));
                                        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    selectList.add(item.getId());
                                                } else {
                                                    selectList.remove(item.getId());
                                                }
                                            }
                                        });
                                    }
                                }
                            };
                            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                                    // Only the back row reacts; it returns to level 0 and drops
                                    // any selection made inside the group.
                                    if (position == 0) {
                                        level = 0;
                                        selectList.clear();
                                        mRootView.changeAdapter(level, groupAdapter);
                                    }
                                }
                            });
                        }
                        // Entering a group starts with an empty selection, so ids checked at level
                        // 0 are not carried in.
                        level = 1;
                        selectList.clear();
                        mRootView.changeAdapter(level, itemAdapter);
                    }
                }
            });
            // Hands the group list to the view once, at the end of the first init.
            mRootView.setMyAdapter(groupAdapter);
        }
    }

    /**
     * Reloads the screen data with an empty parameter map and rebuilds groupData in place, groups
     * first as in init. A null parse result is ignored, and a failed response only shows its
     * message.
     */
    public void requestMy(boolean update) {
        HashMap<String, Object> hashMap = new HashMap<>();
        mModel.execute(update, "myGroup", hashMap, TAG + "myGroup")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<PurchaseMyBean>>() {
                        }.getType();
                        BaseJson<PurchaseMyBean> json = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (json != null) {
                            if (json.isSuccess()) {
                                data1 = json.getData();
                                groupData.clear();
                                groupData.addAll(data1.getGroup());
                                groupData.addAll(data1.getNot_group());
                                // groupData belongs to groupAdapter, so at level 1 the view must
                                // be switched back to groupAdapter; at level 0 a refresh is
                                // enough. Both paths clear the selection.
                                if (level == 1) {
                                    level = 0;
                                    selectList.clear();
                                    mRootView.changeAdapter(level, groupAdapter);
                                } else {
                                    selectList.clear();
                                    groupAdapter.notifyDataSetChanged();
                                }
                            } else {
                                RxToast.error(json.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only passes the error on to the ErrorHandleSubscriber handling.
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends a request to the given path with the given parameters and expects a BaseJson<String>
     * reply. The fourth argument to execute joins TAG, the path and the map's text, so equal
     * parameters produce the same value. Success shows the reply's message and refreshes the lists
     * through requestMy(true); failure shows only the message.
     */
    public void requestData(boolean update, final String path, final HashMap<String, Object> hashMap) {
        mModel.execute(update, path, hashMap, TAG + path + hashMap.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<String>>() {
                        }.getType();
                        BaseJson<String> json = GsonTransformUtil.toBaseBean(responseBody, type);
                        if (json != null) {
                            if (json.isSuccess()) {
                                RxToast.success(json.getMsg());
                                requestMy(true);
                            } else {
                                RxToast.error(json.getMsg());
                            }
                        }
                    }
                });
    }
}
