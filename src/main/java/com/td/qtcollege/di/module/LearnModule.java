/*
 * Dagger module for the learn screen. It binds the view given to its constructor and an injected
 * LearnModel to the LearnContract interfaces.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.LearnContract;
import com.td.qtcollege.mvp.model.LearnModel;

import dagger.Provides;

@dagger.Module
//build方法与有参构造是对应的, 如果Module构造方法是无参的, 那 build就不用传参
public class LearnModule {
    /**
     * Assigned in the constructor and returned by provideLearnView; the view factory throws if it
     * is null.
     */
    private LearnContract.View view;



    public LearnModule(LearnContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LearnContract.View provideLearnView() {
        return this.view;
    }

    /**
     * Passes the injected LearnModel through, binding the contract Model to it.
     */
    @ActivityScope
    @Provides
    LearnContract.Model provideLearnModel(LearnModel model){
        return model;
    }
}
