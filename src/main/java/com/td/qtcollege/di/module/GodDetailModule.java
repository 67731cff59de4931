/*
 * Dagger module for the god-detail screen. It binds the constructor-supplied view and an injected
 * GodDetailModel to the GodDetailContract interfaces read by its generated factories.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.GodDetailContract;
import com.td.qtcollege.mvp.model.GodDetailModel;

import dagger.Provides;

@dagger.Module
//build方法与有参构造是对应的, 如果Module构造方法是无参的, 那 build就不用传参
public class GodDetailModule {
    /**
     * Fixed at construction and returned by provideGodDetailView; null here leads to a
     * NullPointerException in the view factory.
     */
    private GodDetailContract.View view;



    public GodDetailModule(GodDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GodDetailContract.View provideGodDetailView() {
        return this.view;
    }

    /**
     * Returns the graph-built GodDetailModel as the contract Model with no changes.
     */
    @ActivityScope
    @Provides
    GodDetailContract.Model provideGodDetailModel(GodDetailModel model){
        return model;
    }
}
