/*
 * Dagger component scoped with ActivityScope that combines MessageListModule with the app-wide
 * AppComponent and injects the dependencies a MessageListActivity declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.MessageListModule;
import com.td.qtcollege.mvp.ui.activity.MessageListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageListModule.class, dependencies = AppComponent.class)
public interface MessageListComponent {
    void inject(MessageListActivity activity);
}
