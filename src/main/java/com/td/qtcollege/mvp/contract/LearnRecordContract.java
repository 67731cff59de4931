/*
 * The view takes a LearnRecordBean, a list adapter and a boolean through setMoreVisible. The model
 * issues one parameterized request and returns the raw ResponseBody as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.LearnRecordBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface LearnRecordContract {

  
    interface View extends IView{
        void setUI(LearnRecordBean learnRecordBean);
        void setAdapter(BaseQuickAdapter adapter);
        void setMoreVisible(boolean visible);
    }

    interface Model extends IModel {
        /**
         * As in any interface, the final on getMap does not bind implementations.
         */
        Observable<ResponseBody> execute(boolean isFirst, final HashMap<String, Object> getMap, Object tag);
    }
}
