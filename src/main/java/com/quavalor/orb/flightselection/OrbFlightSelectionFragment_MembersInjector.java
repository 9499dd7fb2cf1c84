/*
 * Fills six fields of an OrbFlightSelectionFragment: its presenter, the fare family and flight
 * card list adapters, a dialog factory, a booking session and a web view launcher. injectMembers
 * takes one value from each provider in turn and passes it to the matching static helper, which
 * assigns the fragment field directly. The helpers are public and static, so a single field can
 * also be set without an injector, for example when a fragment is wired by hand.
 */
package com.quavalor.orb.flightselection;

import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.orb.flightcard.OrbFlightCardListAdapterV2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.quavalor.booking.orb.OrbBookingSession;

@DaggerGenerated
@QualifierMetadata
public final class OrbFlightSelectionFragment_MembersInjector implements MembersInjector<OrbFlightSelectionFragment> {
    /**
     * There are six providers, one per field, kept in the same order by the constructor, create
     * and injectMembers.
     */
    private final Provider<OrbFlightSelectionFragmentContract.Presenter> presenterProvider;
    private final Provider<OrbFareFamilyListAdapter> fareFamilyListAdapterProvider;
    private final Provider<OrbFlightCardListAdapterV2> flightCardListAdapterV2Provider;
    private final Provider<AlertDialogFactory> dialogFactoryProvider;
    /**
     * Provides the OrbBookingSession object itself. Its value lands in the fragment field named
     * orbBookingSessionProvider, which holds a session, not a provider.
     */
    private final Provider<OrbBookingSession> orbBookingSessionProvider;
    private final Provider<WebViewLauncher> webViewLauncherProvider;

    /**
     * Only stores the providers and calls none of them. The adapters and the session are not
     * created when the injector is built.
     */
    public OrbFlightSelectionFragment_MembersInjector(Provider<OrbFlightSelectionFragmentContract.Presenter> presenterProvider, Provider<OrbFareFamilyListAdapter> fareFamilyListAdapterProvider, Provider<OrbFlightCardListAdapterV2> flightCardListAdapterV2Provider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<OrbBookingSession> orbBookingSessionProvider, Provider<WebViewLauncher> webViewLauncherProvider) {
        this.presenterProvider = presenterProvider;
        this.fareFamilyListAdapterProvider = fareFamilyListAdapterProvider;
        this.flightCardListAdapterV2Provider = flightCardListAdapterV2Provider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.orbBookingSessionProvider = orbBookingSessionProvider;
        this.webViewLauncherProvider = webViewLauncherProvider;
    }

    public static MembersInjector<OrbFlightSelectionFragment> create(Provider<OrbFlightSelectionFragmentContract.Presenter> presenterProvider, Provider<OrbFareFamilyListAdapter> fareFamilyListAdapterProvider, Provider<OrbFlightCardListAdapterV2> flightCardListAdapterV2Provider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<OrbBookingSession> orbBookingSessionProvider, Provider<WebViewLauncher> webViewLauncherProvider) {
        return new OrbFlightSelectionFragment_MembersInjector(presenterProvider, fareFamilyListAdapterProvider, flightCardListAdapterV2Provider, dialogFactoryProvider, orbBookingSessionProvider, webViewLauncherProvider);
    }

    /**
     * Every call asks each provider for exactly one value, in the order below. A provider that
     * returns a new adapter each time gives each fragment its own adapters, so two fragments share
     * an adapter only if the binding hands out a shared one.
     */
    @Override
    public void injectMembers(OrbFlightSelectionFragment instance) {
        // The presenter is set first, but each assignment is independent and none reads another
        // field. The order therefore only affects the order of the get() calls.
        injectPresenter(instance, presenterProvider.get());
        injectFareFamilyListAdapter(instance, fareFamilyListAdapterProvider.get());
        injectFlightCardListAdapterV2(instance, flightCardListAdapterV2Provider.get());
        injectDialogFactory(instance, dialogFactoryProvider.get());
        injectOrbBookingSessionProvider(instance, orbBookingSessionProvider.get());
        injectWebViewLauncher(instance, webViewLauncherProvider.get());
    }

    /**
     * Writes the field directly with no null check. The field must stay accessible from this
     * package for the assignment to compile.
     */
    @InjectedFieldSignature("com.quavalor.orb.flightselection.OrbFlightSelectionFragment.dialogFactory")
    public static void injectDialogFactory(OrbFlightSelectionFragment instance, AlertDialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }

    @InjectedFieldSignature("com.quavalor.orb.flightselection.OrbFlightSelectionFragment.fareFamilyListAdapter")
    public static void injectFareFamilyListAdapter(OrbFlightSelectionFragment instance, OrbFareFamilyListAdapter fareFamilyListAdapter) {
        instance.fareFamilyListAdapter = fareFamilyListAdapter;
    }

    @InjectedFieldSignature("com.quavalor.orb.flightselection.OrbFlightSelectionFragment.flightCardListAdapterV2")
    public static void injectFlightCardListAdapterV2(OrbFlightSelectionFragment instance, OrbFlightCardListAdapterV2 flightCardListAdapterV2) {
        instance.flightCardListAdapterV2 = flightCardListAdapterV2;
    }

    @InjectedFieldSignature("com.quavalor.orb.flightselection.OrbFlightSelectionFragment.orbBookingSessionProvider")
    public static void injectOrbBookingSessionProvider(OrbFlightSelectionFragment instance, OrbBookingSession orbBookingSessionProvider) {
        instance.orbBookingSessionProvider = orbBookingSessionProvider;
    }

    @InjectedFieldSignature("com.quavalor.orb.flightselection.OrbFlightSelectionFragment.presenter")
    public static void injectPresenter(OrbFlightSelectionFragment instance, OrbFlightSelectionFragmentContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("com.quavalor.orb.flightselection.OrbFlightSelectionFragment.webViewLauncher")
    public static void injectWebViewLauncher(OrbFlightSelectionFragment instance, WebViewLauncher webViewLauncher) {
        instance.webViewLauncher = webViewLauncher;
    }
}
