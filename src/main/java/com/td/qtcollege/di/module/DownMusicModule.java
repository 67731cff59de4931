/*
 * Provides the DownMusic view handed in at construction and the injected DownMusicModel as the
 * contract Model, both under activity scope.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.DownMusicContract;
import com.td.qtcollege.mvp.model.DownMusicModel;

import dagger.Provides;

@dagger.Module
public class DownMusicModule {
    private DownMusicContract.View view;

    /**
     * 构建DownMusicModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideDownMusicView()}
     *
     * @param view
     */
    public DownMusicModule(DownMusicContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownMusicContract.View provideDownMusicView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DownMusicContract.Model provideDownMusicModel(DownMusicModel model) {
        // The model is passed through unchanged, so DownMusicModel must implement
        // DownMusicContract.Model.
        return model;
    }
}
