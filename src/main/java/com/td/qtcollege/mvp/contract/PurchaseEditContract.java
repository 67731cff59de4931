/*
 * The view holds a typed PurchaseGroupItemBean adapter and can replace the adapter at a given
 * position through changeAdapter. The model requests a caller-given url with a parameter map and
 * returns the raw response body as an Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.PurchaseGroupItemBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface PurchaseEditContract {

  
    interface View extends IView{
        void changeAdapter(int position, BaseQuickAdapter newAdapter);
        void setMyAdapter(BaseQuickAdapter<PurchaseGroupItemBean, BaseViewHolder> adapter);
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst, String url, HashMap<String, Object> getMap,Object tag);
    }
}
