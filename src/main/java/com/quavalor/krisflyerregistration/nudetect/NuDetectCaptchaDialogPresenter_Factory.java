/*
 * Builds a NuDetectCaptchaDialogPresenter from three dependencies held as Dagger providers, among
 * them the captcha helper and a CompositeDisposable. get() pulls one value from each provider and
 * passes them to newInstance, so every call creates a new presenter. Whether presenters share
 * these dependencies depends on the dependencies' own bindings, not on this factory.
 */
package com.quavalor.krisflyerregistration.nudetect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NuDetectCaptchaDialogPresenter_Factory implements Factory<NuDetectCaptchaDialogPresenter> {
  private final Provider<NuDetectServiceProvider> nuDetectServiceProvider;

  private final Provider<NuDetectCaptchaHelper> nuDetectCaptchaHelperProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  public NuDetectCaptchaDialogPresenter_Factory(
      Provider<NuDetectServiceProvider> nuDetectServiceProvider,
      Provider<NuDetectCaptchaHelper> nuDetectCaptchaHelperProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.nuDetectServiceProvider = nuDetectServiceProvider;
    this.nuDetectCaptchaHelperProvider = nuDetectCaptchaHelperProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public NuDetectCaptchaDialogPresenter get() {
    // The providers are resolved left to right before the constructor runs. If one of them fails,
    // no presenter is built.
    return newInstance(nuDetectServiceProvider.get(), nuDetectCaptchaHelperProvider.get(), disposablesProvider.get());
  }

  public static NuDetectCaptchaDialogPresenter_Factory create(
      Provider<NuDetectServiceProvider> nuDetectServiceProvider,
      Provider<NuDetectCaptchaHelper> nuDetectCaptchaHelperProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new NuDetectCaptchaDialogPresenter_Factory(nuDetectServiceProvider, nuDetectCaptchaHelperProvider, disposablesProvider);
  }

  /**
   * Direct construction for callers that already hold the three dependencies, with no providers
   * involved.
   */
  public static NuDetectCaptchaDialogPresenter newInstance(
      NuDetectServiceProvider nuDetectServiceProvider,
      NuDetectCaptchaHelper nuDetectCaptchaHelper,
      CompositeDisposable disposables) {
    return new NuDetectCaptchaDialogPresenter(nuDetectServiceProvider, nuDetectCaptchaHelper, disposables);
  }
}
