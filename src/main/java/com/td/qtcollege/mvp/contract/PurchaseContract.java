/*
 * The view holds a PurchaseGroupItemBean adapter and a PurchaseAllItemBean adapter, each set
 * through its own method. Its changeAdapter swaps a new adapter in at a given int position. The
 * model requests a caller-given url with a parameter map and returns the raw ResponseBody as an
 * Observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.PurchaseAllItemBean;
import com.td.qtcollege.mvp.model.entity.PurchaseGroupItemBean;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;
import com.td.qtcollege.mvp.ui.adapter.base.BaseViewHolder;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface PurchaseContract {

  
    interface View extends IView{
        /**
         * Takes an untyped BaseQuickAdapter, so any row type can be swapped in at the position.
         */
        void changeAdapter(int position, BaseQuickAdapter newAdapter);
        void setMyAdapter(BaseQuickAdapter<PurchaseGroupItemBean, BaseViewHolder> adapter);
        void setAllAdapter(BaseQuickAdapter<PurchaseAllItemBean, BaseViewHolder> allAdapter);
    }

    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean isFirst, String url, HashMap<String, Object> getMap,Object tag);
    }
}
