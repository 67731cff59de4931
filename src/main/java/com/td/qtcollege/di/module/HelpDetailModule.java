/*
 * Dagger module for the help-detail screen. It binds the view passed at construction and an
 * injected HelpDetailModel to the HelpDetailContract View and Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.HelpDetailContract;
import com.td.qtcollege.mvp.model.HelpDetailModel;

import dagger.Provides;

@dagger.Module
//build方法与有参构造是对应的, 如果Module构造方法是无参的, 那 build就不用传参
public class HelpDetailModule {
    /**
     * Set only by the constructor and returned by provideHelpDetailView; the view factory rejects
     * it if null.
     */
    private HelpDetailContract.View view;



    public HelpDetailModule(HelpDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HelpDetailContract.View provideHelpDetailView() {
        return this.view;
    }

    /**
     * The injected HelpDetailModel is returned unchanged, binding the contract Model to that
     * class.
     */
    @ActivityScope
    @Provides
    HelpDetailContract.Model provideHelpDetailModel(HelpDetailModel model){
        return model;
    }
}
