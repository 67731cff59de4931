/*
 * Empty View and Model interfaces that only extend IView and IModel.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface DownContract {
    interface View extends IView {}

    interface Model extends IModel {}
}
