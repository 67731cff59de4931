/*
 * Dagger module for the help screen. It maps the constructor's view and an injected HelpModel onto
 * the HelpContract interfaces.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.HelpContract;
import com.td.qtcollege.mvp.model.HelpModel;

import dagger.Provides;

@dagger.Module
//build方法与有参构造是对应的, 如果Module构造方法是无参的, 那 build就不用传参
public class HelpModule {
    /**
     * Written once in the constructor; provideHelpView returns it, and null is caught by the view
     * factory.
     */
    private HelpContract.View view;



    public HelpModule(HelpContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HelpContract.View provideHelpView() {
        return this.view;
    }

    /**
     * Returns the graph-supplied HelpModel as is for the contract Model.
     */
    @ActivityScope
    @Provides
    HelpContract.Model provideHelpModel(HelpModel model){
        return model;
    }
}
