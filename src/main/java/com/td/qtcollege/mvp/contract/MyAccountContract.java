/*
 * The view renders an AccountPageBean through setUI and takes a list adapter through setAdapter.
 * The model sends one request from a parameter map and returns the raw response body as an
 * Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.AccountPageBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface MyAccountContract {

  
    interface View extends IView{
        void setUI(AccountPageBean accountPageBean);
        void setAdapter(BaseQuickAdapter adapter);
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst,  HashMap<String, Object> getMap, Object tag);
    }
}
