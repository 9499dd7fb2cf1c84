/*
 * Builds RegisterSuccessfulPresenter objects for Dagger from three providers: the registration
 * cache, the Firebase log provider and the captcha helper. get asks each provider for a value in
 * that order and passes the values to newInstance, which calls the presenter's constructor.
 * Nothing is cached here, so every get call builds a new presenter. Any reuse has to come from
 * whatever wraps this factory.
 */
package com.quavalor.krisflyerregistration.registerresult;

import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.registration.persistdata.JoinKrisFlyerCache;
import com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterSuccessfulPresenter_Factory implements Factory<RegisterSuccessfulPresenter> {
  /**
   * Stored as providers, not values, so the dependencies are fetched only when a presenter is
   * requested.
   */
  private final Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  private final Provider<NuDetectCaptchaHelper> nuDetectCaptchaHelperProvider;

  public RegisterSuccessfulPresenter_Factory(
      Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<NuDetectCaptchaHelper> nuDetectCaptchaHelperProvider) {
    this.joinKrisFlyerCacheProvider = joinKrisFlyerCacheProvider;
    this.firebaseLogProvider = firebaseLogProvider;
    this.nuDetectCaptchaHelperProvider = nuDetectCaptchaHelperProvider;
  }

  @Override
  public RegisterSuccessfulPresenter get() {
    // The arguments are fetched in constructor order. Example: three get() calls on this factory
    // produce three presenters and three requests to each provider.
    return newInstance(joinKrisFlyerCacheProvider.get(), firebaseLogProvider.get(), nuDetectCaptchaHelperProvider.get());
  }

  public static RegisterSuccessfulPresenter_Factory create(
      Provider<JoinKrisFlyerCache> joinKrisFlyerCacheProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<NuDetectCaptchaHelper> nuDetectCaptchaHelperProvider) {
    return new RegisterSuccessfulPresenter_Factory(joinKrisFlyerCacheProvider, firebaseLogProvider, nuDetectCaptchaHelperProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a presenter without any
   * providers.
   */
  public static RegisterSuccessfulPresenter newInstance(JoinKrisFlyerCache joinKrisFlyerCache,
      FirebaseLogProvider firebaseLogProvider, NuDetectCaptchaHelper nuDetectCaptchaHelper) {
    return new RegisterSuccessfulPresenter(joinKrisFlyerCache, firebaseLogProvider, nuDetectCaptchaHelper);
  }
}
