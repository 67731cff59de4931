/*
 * MVP pair for account binding. The View shows a BindAccountBean and receives bind parameters. The
 * Model has two execute overloads, with and without a parameter map, each returning a ResponseBody
 * observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.BindAccountBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface BindAccountContract {
    interface View extends IView {
        void setUI(BindAccountBean bean);
        void setBind(HashMap<String, Object> params);
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isRefresh,Object tag);
        Observable<ResponseBody> execute(boolean isRefresh,HashMap<String, Object> params,Object tag);
    }
}
