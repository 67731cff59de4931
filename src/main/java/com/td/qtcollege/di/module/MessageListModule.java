/*
 * Binds the MessageList contract types. provideMessageListView returns the view stored by the
 * constructor, and provideMessageListModel returns the injected MessageListModel as
 * MessageListContract.Model.
 */
package com.td.qtcollege.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.td.qtcollege.mvp.contract.MessageListContract;
import com.td.qtcollege.mvp.model.MessageListModel;

import dagger.Provides;

@dagger.Module
public class MessageListModule {
    private MessageListContract.View view;

    /**
     * 构建MessageListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageListModule(MessageListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageListContract.View provideMessageListView() {
        return this.view;
    }

    /**
     * Dagger supplies the concrete model.
     */
    @ActivityScope
    @Provides
    MessageListContract.Model provideMessageListModel(MessageListModel model) {
        return model;
    }
}
