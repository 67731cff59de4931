/*
 * Mirrors the collection page contract for voice items. An adapter and a size go to the View, and
 * the Model offers a map-based fetch and a RequestBody-based delete, each as a ResponseBody
 * observable.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.ui.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface CollectionVoiceContract {
    interface View extends IView {
        void setAdapter(BaseQuickAdapter adapter);
        void setUI(int size);
    }

    interface Model extends IModel {
        public Observable<ResponseBody> execute(boolean isRefresh,HashMap<String, Object> params,Object tag);
        public Observable<ResponseBody> executeDel(boolean isRefresh, RequestBody requestBody,Object tag);
    }
}
