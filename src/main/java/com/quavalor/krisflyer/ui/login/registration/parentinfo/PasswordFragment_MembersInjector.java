/*
 * Fills a ParentInfoFragment, despite the injector's name, with a presenter, a dropdown adapter
 * factory and an alert dialog factory. injectMembers fetches one value from each stored Provider
 * and passes it to the matching static setter.
 */
package com.quavalor.krisflyer.ui.login.registration.parentinfo;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.krisflyer.ui.login.registration.DropdownAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordFragment_MembersInjector implements MembersInjector<ParentInfoFragment> {
    private final Provider<ParentInfoPresenter> presenterProvider;
    /**
     * Named as an interactor but typed as a DropdownAdapterFactory; injectInteractor is its only
     * consumer in this class.
     */
    private final Provider<DropdownAdapterFactory> interactorProvider;
    private final Provider<AlertDialogFactory> dialogFactoryProvider;

    public PasswordFragment_MembersInjector(
            Provider<ParentInfoPresenter> presenterProvider,
            Provider<DropdownAdapterFactory> interactorProvider,
            Provider<AlertDialogFactory> dialogFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    @Override
    public void injectMembers(ParentInfoFragment instance) {
        // These are three independent assignments, so their order has no effect on the fragment's
        // final state.
        injectPresenter(instance, presenterProvider.get());
        injectInteractor(instance, interactorProvider.get());
        injectDialogFactory(instance, dialogFactoryProvider.get());
    }

    public static void injectPresenter(ParentInfoFragment instance, ParentInfoPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectInteractor(ParentInfoFragment instance, DropdownAdapterFactory interactor) {
        // The value lands in joinKrisFlyerArrayAdapterFactory on the fragment.
        instance.joinKrisFlyerArrayAdapterFactory = interactor;
    }

    /**
     * Static, so a caller can replace the dialog factory alone, for example with a substitute in a
     * test.
     */
    public static void injectDialogFactory(ParentInfoFragment instance, AlertDialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }
}
