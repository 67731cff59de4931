/*
 * Declares empty view and model interfaces, with nothing beyond IView and IModel.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MainContract {

  
    interface View extends IView{

    }

    interface Model extends IModel {

    }
}
