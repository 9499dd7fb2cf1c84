/*
 * Fills the injected fields of an OrbFlightSelectionActivity from eight providers stored at
 * construction. injectMembers asks each provider for one value and hands it to a setter. The first
 * five values go to static helpers on BaseActivity_MembersInjector, BookingHomeLauncherInjector
 * and TokenRefreshInjector. The last three go to this class's own static helpers, which assign the
 * activity's presenter, trip summary launcher and web view launcher directly. Those helpers are
 * public and static, so one field can also be set without building an injector.
 */
package com.quavalor.orb.flightselection;

import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.booking.BookingHomeLauncherInjector;
import com.quavalor.booking.BookingHomeLauncher;
import com.quavalor.booking.basetokenrefresh.TokenRefreshInjector;
import com.quavalor.krisflyer.ui.login.BiometricAuthenticator;
import com.quavalor.orb.OrbTripSummaryLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrbFlightSelectionActivity_MembersInjector implements MembersInjector<OrbFlightSelectionActivity> {
    /**
     * There is one provider per injected dependency, and the constructor, create and injectMembers
     * all list the same eight in the same order. Adding a dependency means changing all three in
     * step.
     */
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;
    private final Provider<BookingHomeLauncher> bookingHomeLauncherProvider;
    private final Provider<AlertDialogFactory> dialogFactoryProvider;
    /**
     * Its value goes to TokenRefreshInjector.injectBiometricAuthenticator.
     */
    private final Provider<BiometricAuthenticator> biometricPromptProvider;
    private final Provider<OrbFlightSelectionContract.Presenter> presenterProvider;
    private final Provider<OrbTripSummaryLauncher> orbTripSummaryLauncherProvider;
    private final Provider<WebViewLauncher> webViewLauncherProvider;

    /**
     * Only stores the providers and calls none of them. No dependency is created until
     * injectMembers runs.
     */
    public OrbFlightSelectionActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider, Provider<BookingHomeLauncher> bookingHomeLauncherProvider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<BiometricAuthenticator> biometricPromptProvider, Provider<OrbFlightSelectionContract.Presenter> presenterProvider, Provider<OrbTripSummaryLauncher> orbTripSummaryLauncherProvider, Provider<WebViewLauncher> webViewLauncherProvider) {
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
        this.bookingHomeLauncherProvider = bookingHomeLauncherProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.biometricPromptProvider = biometricPromptProvider;
        this.presenterProvider = presenterProvider;
        this.orbTripSummaryLauncherProvider = orbTripSummaryLauncherProvider;
        this.webViewLauncherProvider = webViewLauncherProvider;
    }

    /**
     * Gives the same result as the constructor, taking the parameters in the same order and
     * forwarding them unchanged.
     */
    public static MembersInjector<OrbFlightSelectionActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider, Provider<BookingHomeLauncher> bookingHomeLauncherProvider, Provider<AlertDialogFactory> dialogFactoryProvider, Provider<BiometricAuthenticator> biometricPromptProvider, Provider<OrbFlightSelectionContract.Presenter> presenterProvider, Provider<OrbTripSummaryLauncher> orbTripSummaryLauncherProvider, Provider<WebViewLauncher> webViewLauncherProvider) {
        return new OrbFlightSelectionActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, bookingHomeLauncherProvider, dialogFactoryProvider, biometricPromptProvider, presenterProvider, orbTripSummaryLauncherProvider, webViewLauncherProvider);
    }

    /**
     * Each call runs get() once on every provider, in the order written. A provider that builds a
     * new object per call gives each activity fresh values, while a provider that returns a shared
     * object gives every activity that same one. The three outside helpers run before the
     * activity's own three.
     */
    @Override
    public void injectMembers(OrbFlightSelectionActivity instance) {
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
        BookingHomeLauncherInjector.injectBookingHomeLauncher(instance, bookingHomeLauncherProvider.get());
        TokenRefreshInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
        TokenRefreshInjector.injectBiometricAuthenticator(instance, biometricPromptProvider.get());
        // Whatever the provider returns, null included, is written to the field without a check.
        injectPresenter(instance, presenterProvider.get());
        injectOrbTripSummaryLauncher(instance, orbTripSummaryLauncherProvider.get());
        injectWebViewLauncher(instance, webViewLauncherProvider.get());
    }

    /**
     * The annotation records, as a string, the fully qualified name of the field this helper
     * writes. The assignment reaches the field directly from another class, so the field must stay
     * visible to this package and cannot be private.
     */
    @InjectedFieldSignature("com.quavalor.orb.flightselection.OrbFlightSelectionActivity.orbTripSummaryLauncher")
    public static void injectOrbTripSummaryLauncher(OrbFlightSelectionActivity instance, OrbTripSummaryLauncher orbTripSummaryLauncher) {
        instance.orbTripSummaryLauncher = orbTripSummaryLauncher;
    }

    /**
     * Called from injectMembers after the outside helpers have run. It can also be used alone to
     * replace the activity's presenter.
     */
    @InjectedFieldSignature("com.quavalor.orb.flightselection.OrbFlightSelectionActivity.presenter")
    public static void injectPresenter(OrbFlightSelectionActivity instance, OrbFlightSelectionContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("com.quavalor.orb.flightselection.OrbFlightSelectionActivity.webViewLauncher")
    public static void injectWebViewLauncher(OrbFlightSelectionActivity instance, WebViewLauncher webViewLauncher) {
        instance.webViewLauncher = webViewLauncher;
    }
}
