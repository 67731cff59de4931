/*
 * The model returns an unparsed body while the view takes a parsed SiteDetailBean, so the parsing
 * happens between them; the view also reports getIsOrder as an int.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.td.qtcollege.mvp.model.entity.SiteDetailBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Description:考点详情
 */
public interface SiteDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setUI(SiteDetailBean bean);

        /**
         * It takes no adapter, unlike the list contracts, so the view supplies its own.
         */
        void setAdapter();

        int getIsOrder();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResponseBody> execute(boolean update, HashMap<String, Object> params, Object dynamicKey);
    }
}
