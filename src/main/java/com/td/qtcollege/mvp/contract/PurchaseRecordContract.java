/*
 * The view takes only a list adapter built elsewhere. The model issues one request from a
 * parameter map and returns the raw ResponseBody as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface PurchaseRecordContract {

  
    interface View extends IView{
        void setAdapter(BaseQuickAdapter adapter);
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst, HashMap<String, Object> getMap, Object tag);
    }
}
