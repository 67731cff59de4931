/*
 * Links a view and a model for a screen with a banner and a list. The view builds a banner from a
 * PicBean list, can take a new list through updateBanner, and sets up its adapter. The model's
 * requests return raw ResponseBody observables.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.PicBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public interface FindContract {

  
    interface View extends IView{
        void setUI();
        void initBanner(List<PicBean> picList);
        void updateBanner(List<PicBean> picList);
        void setAdapter();
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst);
        /**
         * Unlike execute, takes a parameter map and a tag.
         */
        Observable<ResponseBody> executeChange(boolean isFirst, HashMap<String, Object> getMap, Object tag);
    }
}
