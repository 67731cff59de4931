/*
 * MVP pair for course detail. The View takes an adapter and a CourseBean and reports an int from
 * getIsOrder and a price string. The Model runs a parameter-map request that returns a
 * ResponseBody observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.CourseDetailBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface CourseDetailContract {
    interface View extends IView {
        void setAdapter(BaseQuickAdapter adapter);
        void setUI(CourseDetailBean.CourseBean bean);
        int getIsOrder();
        String getPrice();
    }

    interface Model extends IModel {
        public Observable<ResponseBody> execute(boolean isRefresh,HashMap<String, Object> params,Object tag);
    }
}
