/*
 * Dagger factory that builds an EmergencyExitWarningFragment with its no-argument constructor,
 * then fills its presenter and web view launcher fields through the generated members injector.
 * The two providers are held from create until each get call, where each is read once for every
 * new fragment.
 */
package com.quavalor.seatmap.emergencyexit;

import com.quavalor.base.webview.WebViewLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmergencyExitWarningFragment_Factory implements Factory<EmergencyExitWarningFragment> {
  private final Provider<EmergencyExitWarningContract.Presenter> presenterProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  public EmergencyExitWarningFragment_Factory(
      Provider<EmergencyExitWarningContract.Presenter> presenterProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  @Override
  public EmergencyExitWarningFragment get() {
    // Construction comes before injection because the dependencies are set on fields, not passed
    // to the constructor. Each get returns a new fragment.
    EmergencyExitWarningFragment instance = newInstance();
    EmergencyExitWarningFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    EmergencyExitWarningFragment_MembersInjector.injectWebViewLauncher(instance, webViewLauncherProvider.get());
    return instance;
  }

  public static EmergencyExitWarningFragment_Factory create(
      Provider<EmergencyExitWarningContract.Presenter> presenterProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new EmergencyExitWarningFragment_Factory(presenterProvider, webViewLauncherProvider);
  }

  public static EmergencyExitWarningFragment newInstance() {
    return new EmergencyExitWarningFragment();
  }
}
