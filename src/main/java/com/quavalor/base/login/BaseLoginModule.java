/*
 * Binds the contract's Presenter interface to BaseLoginPresenter, so injecting the interface
 * yields that class.
 */
package com.quavalor.base.login;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BaseLoginModule {

    @Binds
    abstract BaseLoginContract.Presenter providesBaseLoginPresenter(BaseLoginPresenter presenter);
}
