/*
 * Holds only empty view and model interfaces, with no requests or view calls declared.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Description: 收听
 */
public interface ListenContract {

  
    interface View extends IView{

    }

    interface Model extends IModel {

    }
}
