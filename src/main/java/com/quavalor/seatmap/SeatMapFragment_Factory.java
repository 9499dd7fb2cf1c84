/*
 * Builds SeatMapFragment objects in two steps: the no-argument constructor creates the fragment,
 * and then get() fills in its presenter, alert dialog factory and web view launcher through
 * SeatMapFragment_MembersInjector. Each of these values comes fresh from a provider stored at
 * construction. Injection has to follow construction, and the fragment is returned only after all
 * three members are set.
 */
package com.quavalor.seatmap;

import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.baseui.AlertDialogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SeatMapFragment_Factory implements Factory<SeatMapFragment> {
  private final Provider<SeatMapContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  public SeatMapFragment_Factory(Provider<SeatMapContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  @Override
  public SeatMapFragment get() {
    SeatMapFragment instance = newInstance();
    // Members are set in the order presenter, dialog factory, launcher, and each provider is asked
    // once per get() call.
    SeatMapFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SeatMapFragment_MembersInjector.injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    SeatMapFragment_MembersInjector.injectWebViewLauncher(instance, webViewLauncherProvider.get());
    return instance;
  }

  public static SeatMapFragment_Factory create(
      Provider<SeatMapContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new SeatMapFragment_Factory(presenterProvider, alertDialogFactoryProvider, webViewLauncherProvider);
  }

  /**
   * Returns a fragment with none of the three members set, so a caller that uses this directly
   * must inject them itself.
   */
  public static SeatMapFragment newInstance() {
    return new SeatMapFragment();
  }
}
