/*
 * Dagger component scoped with ActivityScope that combines MyCollectionModule with the app-wide
 * AppComponent and injects the dependencies a MyCollectionActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.MyCollectionModule;
import com.td.qtcollege.mvp.ui.activity.my.MyCollectionActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyCollectionModule.class, dependencies = AppComponent.class)
public interface MyCollectionComponent {
    void inject(MyCollectionActivity activity);
}
