/*
 * Declares empty view and model interfaces that add nothing to IView or IModel.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PushSettingContract {

  
    interface View extends IView{

    }

    interface Model extends IModel {

    }
}
