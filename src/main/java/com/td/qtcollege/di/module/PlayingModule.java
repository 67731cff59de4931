/*
 * Dagger module that binds the playing screen's contract: the View comes from the instance passed
 * to the constructor, and the Model from the concrete PlayingModel.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.PlayingContract;
import com.td.qtcollege.mvp.model.PlayingModel;

import dagger.Provides;

@dagger.Module
public class PlayingModule {
    private PlayingContract.View view;

    /**
     * 构建PlayingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PlayingModule(PlayingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlayingContract.View providePlayingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PlayingContract.Model providePlayingModel(PlayingModel model) {
        // Returning the argument binds the interface to the concrete class Dagger builds.
        return model;
    }
}
