/*
 * Builds EntertainmentAndLifeStylePresenter objects from two providers: one for
 * FirebaseLogProvider and one for MoreMenuFeatureFlag. get resolves both and passes them to
 * newInstance, which calls the presenter's constructor. Callers that already hold the two values
 * can use newInstance directly.
 */
package com.quavalor.moremenu.entertainmentandlifestyle;

import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntertainmentAndLifeStylePresenter_Factory implements Factory<EntertainmentAndLifeStylePresenter> {
  // Despite its name, this field is a Provider that yields a FirebaseLogProvider, and get calls it
  // to obtain one.
  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  private final Provider<MoreMenuFeatureFlag> featureFlagProvider;

  public EntertainmentAndLifeStylePresenter_Factory(
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<MoreMenuFeatureFlag> featureFlagProvider) {
    this.firebaseLogProvider = firebaseLogProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public EntertainmentAndLifeStylePresenter get() {
    // The logging dependency is resolved before the feature flag, matching the constructor's
    // parameter order, so a new presenter is built per call.
    return newInstance(firebaseLogProvider.get(), featureFlagProvider.get());
  }

  public static EntertainmentAndLifeStylePresenter_Factory create(
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<MoreMenuFeatureFlag> featureFlagProvider) {
    // Each create call wraps the given providers in a new factory, and neither provider is queried
    // here.
    return new EntertainmentAndLifeStylePresenter_Factory(firebaseLogProvider, featureFlagProvider);
  }

  public static EntertainmentAndLifeStylePresenter newInstance(
      FirebaseLogProvider firebaseLogProvider, MoreMenuFeatureFlag featureFlag) {
    // A direct constructor call with no checks, so the presenter receives exactly the values
    // passed in.
    return new EntertainmentAndLifeStylePresenter(firebaseLogProvider, featureFlag);
  }
}
