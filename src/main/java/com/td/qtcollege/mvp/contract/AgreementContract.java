/*
 * Declares empty View and Model interfaces for the agreement screen, adding nothing to IView and
 * IModel.
 */
package com.td.qtcollege.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AgreementContract {

    interface View extends IView {


    }

    interface Model extends IModel {


    }
}
