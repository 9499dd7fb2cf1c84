/*
 * Fills a RegistrationFragment, despite the injector's name, with an inline image text factory, a
 * presenter and an alert dialog factory, each taken from a stored Provider. injectMembers sets the
 * image factory first, unlike the constructor order, then the presenter and dialog factory. Each
 * goes through a static setter that writes one field.
 */
package com.quavalor.krisflyer.ui.login.registration.personal;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.InlineImageTextFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailsFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
    private final Provider<RegistrationContract.Presenter> presenterProvider;
    private final Provider<InlineImageTextFactory> inlineImageTextFactoryProvider;
    private final Provider<AlertDialogFactory> dialogFactoryProvider;

    /**
     * Each parameter has a different type, so swapping providers when calling this constructor
     * fails to compile.
     */
    public PersonalDetailsFragment_MembersInjector(Provider<RegistrationContract.Presenter> presenterProvider, Provider<InlineImageTextFactory> inlineImageTextFactoryProvider,
                                                   Provider<AlertDialogFactory> dialogFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.inlineImageTextFactoryProvider = inlineImageTextFactoryProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    @Override
    public void injectMembers(RegistrationFragment instance) {
        // Each setter only assigns a field, so setting the image factory before the presenter
        // changes nothing observable.
        injectInlineImageTextFactory(instance, inlineImageTextFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectDialogFactory(instance, dialogFactoryProvider.get());
    }

    public static void injectInlineImageTextFactory(RegistrationFragment instance, InlineImageTextFactory inlineImageTextFactory) {
        instance.inlineImageTextFactory = inlineImageTextFactory;
    }

    public static void injectPresenter(RegistrationFragment instance, RegistrationContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDialogFactory(RegistrationFragment instance, AlertDialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }
}
