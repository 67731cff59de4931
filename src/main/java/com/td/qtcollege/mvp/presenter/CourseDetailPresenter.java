/*
 * Loads one course's details by an id read from the launching intent and lists its sections, with
 * free sections ahead of paid ones. The first requestData call reads the id and builds the adapter
 * over the shared commonData list. Each call then fetches the course through the model, stores the
 * parsed CourseDetailBean for getData, reorders the sections into commonData and passes the first
 * course to the view's setUI. Tapping a row opens the article screen at once for a free section; a
 * paid section opens only when the view reports the course as ordered.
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
import com.td.qtcollege.app.utils.RxDataUtils;
import com.td.qtcollege.app.utils.RxToast;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.CourseDetailContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.CourseDetailBean;
import com.td.qtcollege.mvp.ui.activity.find.ArticleDetailActivity;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;
import com.wm.remusic.uitl.MusicUtils;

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
public class CourseDetailPresenter extends BasePresenter<CourseDetailContract.Model, CourseDetailContract.View> {

    private boolean isFirst = true;

    /**
     * Shared with the adapter and returned by getCommonData. It holds the reordered sections, so
     * adapter positions follow this order, not the server's.
     */
    private List<CourseDetailBean.CourseBean.SectionBean> commonData = new ArrayList<>();
    private BaseQuickAdapter<CourseDetailBean.CourseBean.SectionBean, BaseViewHolder> listAdapter;
    private String id;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Null until the first successful response, then replaced on each later success.
     */
    private CourseDetailBean data;


    public CourseDetailBean getData() {
        return data;
    }

    @Inject
    public CourseDetailPresenter(CourseDetailContract.Model model, CourseDetailContract.View rootView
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public List<CourseDetailBean.CourseBean.SectionBean> getCommonData() {
        return commonData;
    }

    public String getId() {
        return id;
    }

    /**
     * An id set before the first requestData call is overwritten by the intent extra read there;
     * ids set after that call are used by later requests.
     */
    public void setId(String id) {
        this.id = id;
    }

    public BaseQuickAdapter<CourseDetailBean.CourseBean.SectionBean, BaseViewHolder> getListAdapter() {
        return listAdapter;
    }

    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    public void requestData(boolean update) {
        // isFirst limits intent reading and adapter setup to a single call; later calls reuse the
        // stored id and the existing adapter.
        if (isFirst) {
            id = ((BaseActivity) mRootView).getIntent().getStringExtra("id");
            isFirst = false;
            listAdapter = new BaseQuickAdapter<CourseDetailBean.CourseBean.SectionBean, BaseViewHolder>
                    (R.layout.item_course_detail, commonData) {
                @Override
                protected void convert(BaseViewHolder helper, CourseDetailBean.CourseBean.SectionBean item, int position) {
                    String time = "";
                    // A null or empty duration leaves time empty, so the line starts with " / "
                    // and then the read count. A non-numeric value makes parseLong throw.
                    if (!RxDataUtils.isNullString(item.getMusic_time())) {
                        time = MusicUtils.makeShortTimeString(mContext, Long.parseLong(item.getMusic_time()));
                    }
                    helper.setText(R.id.tv_title, item.getTitle());
                    helper.setText(R.id.tv_content, time + " / " + item.getRead_num() + "次学习");
                    // is_free equal to 1 marks a free section; any other value counts as paid,
                    // both here and in the click handler.
                    if (item.getIs_free() == 1) {
                        helper.setVisible(R.id.tv_free, true);
                    } else {
                        helper.setVisible(R.id.tv_free, false);
                    }
                }
            };

            listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder helper, int position) {
                    CourseDetailBean.CourseBean.SectionBean sectionBean = commonData.get(position);
                    // A free section opens without any purchase check and carries from set to 5
                    // plus isFree and isArticleFree set to 1.
                    if (sectionBean.getIs_free() == 1) {
                        Intent intent = new Intent(((BaseActivity) mRootView), ArticleDetailActivity.class);
                        intent.putExtra("id", sectionBean.getId());
                        intent.putExtra("from", 5);
                        intent.putExtra("isFree", 1);
                        intent.putExtra("isArticleFree", 1);
                        mRootView.launchActivity(intent);
                        return;
                    }
                    // A paid section opens only when the view's getIsOrder returns 1, and then
                    // without the free flags. Otherwise a warning toast is shown and nothing
                    // opens.
                    if (mRootView.getIsOrder() == 1) {
                        Intent intent = new Intent(((BaseActivity) mRootView), ArticleDetailActivity.class);
                        intent.putExtra("id", sectionBean.getId());
                        intent.putExtra("from", 5);

                        mRootView.launchActivity(intent);
                    } else {
                        RxToast.warning("请先购买");
                    }
                }
            });

            mRootView.setAdapter(listAdapter);
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);

        // update is passed as the evict-cache flag, and the cache key is TAG plus the course id,
        // so a refresh bypasses the stored copy for this course only.
        mModel
                .execute(update, hashMap, TAG + id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody response) {
                        Type type = new TypeToken<BaseJson<CourseDetailBean>>() {
                        }.getType();

                        BaseJson<CourseDetailBean> baseJson = GsonTransformUtil.toBaseBean(response, type);

                        // A null parse result or a response that is not a success leaves the list
                        // and data as they were, and nothing is shown to the user.
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                data = baseJson.getData();

                                // Only the first course in the response is used, both for the
                                // section list and for setUI.
                                List<CourseDetailBean.CourseBean.SectionBean> allList = data.getCourse().get(0).getSection();

                                // free sections first, then paid ones
                                List<CourseDetailBean.CourseBean.SectionBean> freeList = new ArrayList<>();
                                List<CourseDetailBean.CourseBean.SectionBean> chargeList = new ArrayList<>();

                                // The split keeps the server order within each group: sections A
                                // paid, B free, C paid, D free become B, D, A, C.
                                for (int i = 0; i < allList.size(); i++) {
                                    CourseDetailBean.CourseBean.SectionBean sectionBean = allList.get(i);
                                    if (sectionBean.getIs_free() == 1) {
                                        freeList.add(sectionBean);
                                    } else {
                                        chargeList.add(sectionBean);
                                    }
                                }

                                freeList.addAll(chargeList);

                                // The list is cleared and refilled in place because the adapter
                                // holds this same list object; assigning a new list would leave
                                // the adapter showing the old one.
                                commonData.clear();
                                commonData.addAll(freeList);

                                listAdapter.notifyDataSetChanged();

                                mRootView.setUI(data.getCourse().get(0));
                            }
                        }
                    }
                });
    }
}
