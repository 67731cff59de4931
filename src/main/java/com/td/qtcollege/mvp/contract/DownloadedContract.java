/*
 * Pairs a view interface with a model interface and declares no calls beyond IView and IModel.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface DownloadedContract {

  
    interface View extends IView{

    }

    interface Model extends IModel {

    }
}
