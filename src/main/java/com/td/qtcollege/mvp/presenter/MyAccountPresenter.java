/*
 * Fetches the account page and shows its list of money amounts in a grid where exactly one
 * position is highlighted. The first requestData call builds the adapter and its click listener;
 * every call then requests the data again. A successful response replaces calendarData in place,
 * passes the whole bean to the view's setUI, and redraws the grid. selectPos is shared by the
 * adapter's convert, the click listener and the public getter and setter, so the highlight follows
 * whichever of them wrote it last.
 */
package com.td.qtcollege.mvp.presenter;

import android.app.Application;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.td.qtcollege.R;
import com.td.qtcollege.app.utils.RxUtils;
import com.td.qtcollege.mvp.contract.MyAccountContract;
import com.td.qtcollege.mvp.model.api.GsonTransformUtil;
import com.td.qtcollege.mvp.model.entity.AccountPageBean;
import com.td.qtcollege.mvp.model.entity.BaseJson;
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
public class MyAccountPresenter extends BasePresenter<MyAccountContract.Model, MyAccountContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyAccountPresenter(MyAccountContract.Model model, MyAccountContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    /**
     * Created only once, on the first requestData call; both its row drawing and its click
     * handling read selectPos.
     */
    private BaseQuickAdapter<AccountPageBean.MoneyBean, BaseViewHolder> calendarAdapter;
    /**
     * Index of the highlighted item, 0 by default so the first item starts selected; reloading the
     * data does not reset it, so an index past the end of a shorter list highlights nothing.
     */
    private int selectPos = 0;
    /**
     * Guards the one-time creation of the adapter and listener in requestData.
     */
    private boolean isFirst = true;

    /**
     * The getter returns this same list, so callers see it cleared and refilled on each successful
     * load.
     */
    private List<AccountPageBean.MoneyBean> calendarData = new ArrayList<>();

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Only stores the index; the grid changes only when the adapter is next redrawn.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public List<AccountPageBean.MoneyBean> getCalendarData() {
        return calendarData;
    }

    /**
     * update is passed straight to the model as its cache-evict flag; with no page parameter,
     * every call reloads the whole list.
     */
    public void requestData(boolean update) {
        if (isFirst) {
            isFirst = false;

            calendarAdapter = new BaseQuickAdapter<AccountPageBean.MoneyBean, BaseViewHolder>(R.layout.item_charge, calendarData) {
                @Override
                protected void convert(BaseViewHolder holder, AccountPageBean.MoneyBean item, int position) {
                    TextView tvNum = holder.getView(R.id.tv_num);
                    tvNum.setText(item.getNum());
                    // Example: with selectPos 2, the item at position 2 gets the calendar_selected
                    // background and white text, and every other item gets calendar_unselect and
                    // dark text.
                    if (selectPos == position) {
                        holder.setBackgroundRes(R.id.ll_layout, R.drawable.calendar_selected);
                        tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        holder.setBackgroundRes(R.id.ll_layout, R.drawable.calendar_unselect);
                        tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.commtxt_dark));
                    }

                }
            };
            calendarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, BaseViewHolder holder, int position) {
                    // Tapping the item that is already selected does nothing; otherwise every row
                    // is redrawn so the old highlight is cleared and the new one is drawn.
                    if (MyAccountPresenter.this.selectPos != position) {
                        MyAccountPresenter.this.selectPos = position;
                        calendarAdapter.notifyDataSetChanged();
                    }
                }
            });
            mRootView.setAdapter(calendarAdapter);
        }

        //获取基础账户信息
        HashMap<String, Object> hashMap = new HashMap<>();

        // An empty parameter map with TAG alone as the cache key, so there is only one cached copy
        // of this page.
        mModel.execute(update, hashMap, TAG)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {

                    @Override
                    public void onNext(ResponseBody response) {
                        Type type = new TypeToken<BaseJson<AccountPageBean>>() {
                        }.getType();
                        BaseJson<AccountPageBean> baseJson = GsonTransformUtil.toBaseBean(response, type);
                        if (baseJson != null) {
                            if (baseJson.isSuccess()) {
                                AccountPageBean bean = baseJson.getData();
                                // The list is replaced in place rather than reassigned, because
                                // the adapter keeps drawing from this same instance.
                                calendarData.clear();
                                calendarData.addAll(bean.getMoney());
                                // A failed or unparsed response skips this branch and leaves both
                                // the grid and the view unchanged.
                                mRootView.setUI(bean);
                                calendarAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }
}
