/*
 * The view receives a FreeColumnBean.ColumnBean through setUI and a list adapter built outside it
 * through setAdapter. The model fetches with a parameter map and returns an Observable of the raw
 * ResponseBody.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.FreeColumnBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface FreeColumnContract {

  
    interface View extends IView{
        void setUI(FreeColumnBean.ColumnBean columnBean);
        void setAdapter(BaseQuickAdapter adapter);
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst,  HashMap<String, Object> getMap, Object tag);
    }
}
