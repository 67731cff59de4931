/*
 * A Dagger component under activity scope that combines AppComponent's shared bindings with
 * CollectionVoiceModule and injects them into CollectionVoiceFragment.
 */
package com.td.qtcollege.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.di.module.CollectionVoiceModule;
import com.td.qtcollege.mvp.ui.fragment.CollectionVoiceFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CollectionVoiceModule.class, dependencies = AppComponent.class)
public interface CollectionVoiceComponent {
    void inject(CollectionVoiceFragment fragment);
}
