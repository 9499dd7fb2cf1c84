/*
 * Sets the single presenter field of a LoginDetailsFragment from a stored Provider, either through
 * injectMembers or by calling the static injectPresenter directly.
 */
package com.quavalor.krisflyer.ui.login.registration.logindetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginDetailsFragment_MembersInjector implements MembersInjector<LoginDetailsFragment> {
    private final Provider<LoginDetailsContract.LoginDetailsPresenter> presenterProvider;

    public LoginDetailsFragment_MembersInjector(Provider<LoginDetailsContract.LoginDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LoginDetailsFragment instance) {
        // A fresh get() runs on each call, so reinjecting the same fragment replaces its presenter
        // with whatever the Provider returns then.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(LoginDetailsFragment instance, LoginDetailsContract.LoginDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
