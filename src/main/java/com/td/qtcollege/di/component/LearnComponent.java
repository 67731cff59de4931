/*
 * Dagger component scoped with ActivityScope that joins LearnModule with the shared AppComponent
 * and injects the dependencies a LearnFragment declares.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.LearnModule;
import com.td.qtcollege.mvp.ui.fragment.LearnFragment;

import dagger.Component;

@ActivityScope
@Component(modules = LearnModule.class, dependencies = AppComponent.class)
public interface LearnComponent {
    void inject(LearnFragment fragment);
}
