/*
 * The view receives a PicBean list through setUI. The model has a flag-only request and a second
 * request that adds a parameter map and a tag, both returning raw response bodies.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.PicBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public interface LoginContract {

  
    interface View extends IView{
        void setUI(List<PicBean> picList);
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst);
        Observable<ResponseBody> execute(boolean isFirst, HashMap<String, Object> getMap, Object tag);
    }
}
