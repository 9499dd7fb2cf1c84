/*
 * Builds DangerousGoodsPresenterV2 instances. create() captures four providers, and get() resolves
 * all four and passes them to newInstance, which calls the presenter's constructor. No instance is
 * cached, so each get() produces a new presenter.
 */
package com.quavalor.dangerousgoods.v2;

import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.mytrips.contextualjourneyv3.ContextualJourneyStore;
import com.quavalor.trip.details.TripDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DangerousGoodsPresenterV2_Factory implements Factory<DangerousGoodsPresenterV2> {
  private final Provider<TripDetailsProvider> tripProvider;

  private final Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;

  /**
   * This provider supplies the third constructor argument; position, not name, decides where each
   * value lands.
   */
  private final Provider<ContextualJourneyStore> tripDetailsProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DangerousGoodsPresenterV2_Factory(
      Provider<TripDetailsProvider> tripProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<ContextualJourneyStore> tripDetailsProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.tripProvider = tripProvider;
    this.checkInFeatureFlagProvider = checkInFeatureFlagProvider;
    this.tripDetailsProvider = tripDetailsProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * All four providers are called on every invocation, in the order of the constructor's
   * parameters, so a provider that throws stops the build before any presenter exists.
   */
  @Override
  public DangerousGoodsPresenterV2 get() {
    return newInstance(
        tripProvider.get(),
        checkInFeatureFlagProvider.get(),
        tripDetailsProvider.get(),
        compositeDisposableProvider.get());
  }

  public static DangerousGoodsPresenterV2_Factory create(
      Provider<TripDetailsProvider> tripProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<ContextualJourneyStore> tripDetailsProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DangerousGoodsPresenterV2_Factory(
        tripProvider,
        checkInFeatureFlagProvider,
        tripDetailsProvider,
        compositeDisposableProvider);
  }

  /**
   * Public and static so that a presenter can be built from values that are already resolved,
   * without providers; the arguments reach the constructor in the order received.
   */
  public static DangerousGoodsPresenterV2 newInstance(
      TripDetailsProvider tripDetailsProvider,
      CheckInFeatureFlag featureFlag,
      ContextualJourneyStore tripDetailsProvider2,
      CompositeDisposable compositeDisposable) {
    return new DangerousGoodsPresenterV2(
        tripDetailsProvider,
        featureFlag,
        tripDetailsProvider2,
        compositeDisposable);
  }
}
