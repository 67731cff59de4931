/*
 * Dagger module for the find-password screen. It binds the view handed to its constructor and an
 * injected FindPasswordModel to the FindPasswordContract interfaces. Its two generated factories
 * read these bindings.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.FindPasswordContract;
import com.td.qtcollege.mvp.model.FindPasswordModel;

import dagger.Provides;

@dagger.Module
//build方法与有参构造是对应的, 如果Module构造方法是无参的, 那 build就不用传参
public class FindPasswordModule {
    /**
     * Set once by the constructor and returned unchanged by provideFindPasswordView, so a null
     * passed in here reaches the view factory's null check.
     */
    private FindPasswordContract.View view;

   

    public FindPasswordModule(FindPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FindPasswordContract.View provideFindPasswordView() {
        return this.view;
    }

    /**
     * The model argument comes from the graph, through the factory's Provider, and is returned as
     * is. This binds the contract interface to that concrete class.
     */
    @ActivityScope
    @Provides
    FindPasswordContract.Model provideFindPasswordModel(FindPasswordModel model){
        return model;
    }
}
