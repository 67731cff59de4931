/*
 * Declares View and Model interfaces that add no methods to IView and IModel.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface DownMusicContract {
    interface View extends IView {



    }

    interface Model extends IModel {



    }
}
