/*
 * Fills the injectable fields of an InboxFragment: a presenter, a connectivity helper and an
 * alert-dialog factory. injectMembers forwards to injectFragment, which pulls one value from each
 * provider and writes it through the static setters. Those setters assign the fragment's fields
 * directly, so the fields must stay visible to this package and this class must stay in the
 * fragment's package.
 */
package com.quavalor.moremenu.inbox;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFragmentMembersInjector implements MembersInjector<InboxFragment> {
    private Provider<AlertDialogFactory> alertDialogFactoryProvider;


    private Provider<InboxContract.InboxPresenter> presenterProvider;


    private Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

    /**
     * Parameter order is presenter, connectivity helper, dialog factory, which differs from the
     * field declaration order; callers must pass providers in parameter order.
     */
    public InboxFragmentMembersInjector(
            Provider<InboxContract.InboxPresenter> presenterProvider,
            Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
            Provider<AlertDialogFactory> alertDialogFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    }

    @Override
    public void injectMembers(InboxFragment instance) {
        injectFragment(instance);
    }

    /**
     * Each call asks the providers again, so a second injection can replace the fields with new
     * instances unless the providers are scoped. Fields are set presenter first, then connectivity
     * helper, then dialog factory, so a provider that throws leaves the later fields unset.
     */
    public void injectFragment(InboxFragment instance) {
        setPresenter(instance, presenterProvider.get());
        setNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
        setAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    }

    public static void setPresenter(InboxFragment instance, InboxContract.InboxPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setNetworkConnectivityUtil(
            InboxFragment instance, NetworkConnectivityUtil networkConnectivityUtil) {
        instance.networkConnectivityUtil = networkConnectivityUtil;
    }

    public static void setAlertDialogFactory(InboxFragment instance, AlertDialogFactory alertDialogFactory) {
        instance.alertDialogFactory = alertDialogFactory;
    }

}
