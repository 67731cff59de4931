/*
 * The column detail View only receives a title string, and its Model returns a ResponseBody
 * observable for a parameter-map request.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface ColumnDetailContract {
    interface View extends IView {
        void setUI(String title);
    }

    interface Model extends IModel {
        public Observable<ResponseBody> execute(boolean isRefresh,HashMap<String, Object> params,Object tag);
    }
}
