/*
 * Dagger component scoped with ActivityScope that joins FeedBackModule with the shared
 * AppComponent and injects the dependencies a FeedBackActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.FeedBackModule;
import com.td.qtcollege.mvp.ui.activity.FeedBackActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FeedBackModule.class, dependencies = AppComponent.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);
}
