/*
 * The view builds a column list from TagBean entries, takes a list adapter and reports an int
 * position through getPos. The model declares execute and executeDel with identical parameters,
 * each returning the raw ResponseBody as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.TagBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public interface NoteListContract {

  
    interface View extends IView{
        void initColumn(List<TagBean> catalogList);
        void setAdapter(BaseQuickAdapter adapter);
        int getPos();
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst, HashMap<String, Object> getMap, Object tag);
        /**
         * Same parameters as execute, but it is a separate call the presenter must pick
         * explicitly.
         */
        Observable<ResponseBody> executeDel(boolean isFirst, HashMap<String, Object> getMap, Object tag);
    }
}
