/*
 * The coupon list View receives a BaseQuickAdapter, and its Model declares one parameter-map
 * request that returns a ResponseBody observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface CouponListContract {
    interface View extends IView {
        void setAdapter(BaseQuickAdapter adapter);

    }

    interface Model extends IModel {
        public Observable<ResponseBody> execute(boolean isRefresh,HashMap<String, Object> params,Object tag);
    }
}
