/*
 * Dagger module binding FoundationPresenter as the implementation of FoundationContract.Presenter.
 */
package com.quavalor.foundation;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FoundationActivityBinding {
    @Binds
    abstract FoundationContract.Presenter bindsFoundationPresenter(FoundationPresenter presenter);
}
