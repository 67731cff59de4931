/*
 * Dagger module for the free-read screen. It exposes the view passed to its constructor and an
 * injected FreeReadModel as the FreeReadContract View and Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.FreeReadContract;
import com.td.qtcollege.mvp.model.FreeReadModel;

import dagger.Provides;

@dagger.Module
//build方法与有参构造是对应的, 如果Module构造方法是无参的, 那 build就不用传参
public class FreeReadModule {
    /**
     * Written once in the constructor and read by provideFreeReadView; a null value is caught only
     * by the view factory's check.
     */
    private FreeReadContract.View view;



    public FreeReadModule(FreeReadContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FreeReadContract.View provideFreeReadView() {
        return this.view;
    }

    /**
     * Passes the injected FreeReadModel through unchanged, binding the contract Model to it.
     */
    @ActivityScope
    @Provides
    FreeReadContract.Model provideFreeReadModel(FreeReadModel model){
        return model;
    }
}
