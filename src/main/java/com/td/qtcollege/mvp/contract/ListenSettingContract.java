/*
 * Binds two lists of ListenSettingBean, each through its own typed adapter setter on the view. The
 * model has one call that takes a type string and a parameter map. It also has executeSet, which
 * takes a prebuilt OkHttp RequestBody instead. Both return the raw ResponseBody as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.ListenSettingBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ListenSettingContract {

  
    interface View extends IView{
        void setCommandAdapter(BaseQuickAdapter<ListenSettingBean, BaseViewHolder> adapter);
        void setColumnAdapter(BaseQuickAdapter<ListenSettingBean, BaseViewHolder> adapter);

    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst, String stype, HashMap<String, Object> obj, Object tag);
        Observable<ResponseBody> executeSet(boolean isFirst, RequestBody requestBody, Object tag);
    }
}
