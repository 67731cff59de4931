/*
 * Dagger module for the free-column screen. It binds the view given at construction and an
 * injected FreeColumnModel to the FreeColumnContract interfaces. Its generated factories use these
 * bindings.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.FreeColumnContract;
import com.td.qtcollege.mvp.model.FreeColumnModel;

import dagger.Provides;

@dagger.Module
//build方法与有参构造是对应的, 如果Module构造方法是无参的, 那 build就不用传参
public class FreeColumnModule {
    /**
     * Assigned only in the constructor, then handed out by provideFreeColumnView; null here makes
     * the view factory throw.
     */
    private FreeColumnContract.View view;



    public FreeColumnModule(FreeColumnContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FreeColumnContract.View provideFreeColumnView() {
        return this.view;
    }

    /**
     * Returns the graph-supplied FreeColumnModel unchanged, so requests for the contract Model
     * receive that concrete class.
     */
    @ActivityScope
    @Provides
    FreeColumnContract.Model provideFreeColumnModel(FreeColumnModel model){
        return model;
    }
}
