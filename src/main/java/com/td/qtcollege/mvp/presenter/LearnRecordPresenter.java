/*
 * Loads the user's learning record page by page and shows it in a single-layout list adapter that
 * the presenter creates on first use. requestData chooses the page, sends the model request, and
 * on success appends or replaces records in commonData, which the adapter reads directly. Each row
 * hides its day label when the row before it has the same day, so records read as groups under one
 * day heading. The view also gets the first response's data once through setUI, and after each
 * page it learns whether that page had any records.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.LearnRecordContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.BaseJson;
import com.td.qtcollege.mvp.model.entity.LearnRecordBean;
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
public class LearnRecordPresenter extends BasePresenter<LearnRecordContract.Model, LearnRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private BaseQuickAdapter<LearnRecordBean.RecordBean, BaseViewHolder> commonAdapter;
    //是否是第一次进入
    private boolean isFirst = true;
    private List<LearnRecordBean.RecordBean> commonData = new ArrayList<>();
    //当前集合的位置
    private int preEndIndex;
    //分页码
    private int pageNo = 1;


    /**
     * Gives other code the injected image loader, which becomes null after onDestroy.
     */
    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }


    @Inject
    public LearnRecordPresenter(LearnRecordContract.Model model, LearnRecordContract.View rootView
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
     * A refresh resets pageNo to 1 before the request is built, and the same flag is passed to the
     * model as isEvictCache.
     */
    public void requestData(final boolean update) {
        if (update) {
            pageNo = 1;
        }
        boolean isEvictCache = update;
        if (commonAdapter == null) {
            // Rows read from commonData, the same list this presenter fills, so the neighbour
            // lookup below sees the adapter's data.
            commonAdapter = new BaseQuickAdapter<LearnRecordBean.RecordBean, BaseViewHolder>(R.layout.item_learn_record, commonData) {
                @Override
                protected void convert(BaseViewHolder holder, LearnRecordBean.RecordBean item, int position) {
                    TextView tvDay = holder.getView(R.id.tv_day);
                    // The first row has no previous row, so its day label is always visible. For
                    // days A, A, B the labels are visible, invisible, visible. INVISIBLE keeps the
                    // label's space, so the rows stay aligned.
                    String prevDay = position > 0 ? commonData.get(position - 1).getDay() : null;
                    if (prevDay != null && prevDay.equals(item.getDay())) {
                        tvDay.setText(item.getDay());
                        tvDay.setVisibility(View.INVISIBLE);
                    } else {
                        tvDay.setText(item.getDay());
                        tvDay.setVisibility(View.VISIBLE);
                    }

                    holder.setText(R.id.tv_hour, item.getHour());


                    // The content line joins the record's type, the character 了, and its title.
                    holder.setText(R.id.tv_content,item.getType() + "了" + item.getTitle());
                }
            };

            mRootView.setAdapter(commonAdapter);
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNo", pageNo);

        // The third argument joins TAG with the page number, so it differs for each page.
        mModel.execute(isEvictCache, hashMap, TAG + pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Type type = new TypeToken<BaseJson<LearnRecordBean>>() {
                        }.getType();
                        BaseJson<LearnRecordBean> baseJson = GsonTransformUtil.toBaseBean(responseBody, type);

                        // An unparsable body or a failed response returns without changes, and
                        // pageNo stays on the page just asked for.
                        if (baseJson == null || !baseJson.isSuccess()) {
                            return;
                        }

                        //取出返回数据
                        LearnRecordBean data = baseJson.getData();
                        // Any successful response moves to the next page, including one with no
                        // records.
                        pageNo++;

                        // The list is cleared before preEndIndex is read, so after a refresh the
                        // insert range starts at 0.
                        if(update){
                            commonData.clear();
                        }

                        //先表记为上一次的条目长度
                        preEndIndex = commonData.size();
                        // Only the first successful response reaches setUI, including in later
                        // refreshes.
                        if (isFirst) {

                            //设置界面数据
                            mRootView.setUI(data);
                            isFirst = false;
                        }

                        List<LearnRecordBean.RecordBean> list = data.getRecord();
                        // The more control is shown only when this page had records. An empty page
                        // passes false.
                        boolean hasRecord = false;
                        if(list.size() == 0 ){
                            hasRecord = false;
                        }else{
                            hasRecord = true;
                        }
                        mRootView.setMoreVisible(hasRecord);
                        commonData.addAll(list);

                        // A refresh redraws every row. A load-more inserts only the new range; for
                        // example, 20 rows plus 10 new gives notifyItemRangeInserted(20, 10).
                        if (update) {
                            commonAdapter.notifyDataSetChanged();
                        } else {
                            commonAdapter.notifyItemRangeInserted(preEndIndex, commonData.size() - preEndIndex);
                        }
                    }
                });
    }

}
