/*
 * Dagger factory for CustomFlightNotificationManager, which needs six collaborators: the
 * notification handler, the notification helper, the flight details mapper, the notification
 * store, the live activity provider and the app feature flag. The factory keeps one provider per
 * collaborator. get resolves all six in a fixed order and passes them to newInstance, which calls
 * the manager's constructor, so each get yields a new manager. The handler, helper, mapper and
 * live activity provider types each have their own factory in this package, while the store and
 * the feature flag come from other packages.
 */
package com.quavalor.customflightnotification;

import com.quavalor.customflightnotification.datastore.CustomFlightNotificationStore;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomFlightNotificationManager_Factory implements Factory<CustomFlightNotificationManager> {
  private final Provider<CustomFlightNotificationHandler> customFlightNotificationHandlerProvider;

  private final Provider<CustomFlightNotificationHelper> customFlightNotificationHelperProvider;

  private final Provider<FlightDetailsModelMapper> flightDetailsModelMapperProvider;

  private final Provider<CustomFlightNotificationStore> customFlightNotificationStoreProvider;

  /**
   * Unlike the other fields, this one lacks a Provider suffix, yet it is still a Provider. Calling
   * get on it returns a LiveActivityProvider instance, not another provider.
   */
  private final Provider<LiveActivityProvider> liveActivityProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  public CustomFlightNotificationManager_Factory(
      Provider<CustomFlightNotificationHandler> customFlightNotificationHandlerProvider,
      Provider<CustomFlightNotificationHelper> customFlightNotificationHelperProvider,
      Provider<FlightDetailsModelMapper> flightDetailsModelMapperProvider,
      Provider<CustomFlightNotificationStore> customFlightNotificationStoreProvider,
      Provider<LiveActivityProvider> liveActivityProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    this.customFlightNotificationHandlerProvider = customFlightNotificationHandlerProvider;
    this.customFlightNotificationHelperProvider = customFlightNotificationHelperProvider;
    this.flightDetailsModelMapperProvider = flightDetailsModelMapperProvider;
    this.customFlightNotificationStoreProvider = customFlightNotificationStoreProvider;
    this.liveActivityProvider = liveActivityProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
  }

  @Override
  public CustomFlightNotificationManager get() {
    // All six providers are read left to right in constructor order. A failure in any one of them
    // aborts construction, and values already obtained from earlier providers are simply dropped.
    return newInstance(customFlightNotificationHandlerProvider.get(), customFlightNotificationHelperProvider.get(), flightDetailsModelMapperProvider.get(), customFlightNotificationStoreProvider.get(), liveActivityProvider.get(), appFeatureFlagProvider.get());
  }

  public static CustomFlightNotificationManager_Factory create(
      Provider<CustomFlightNotificationHandler> customFlightNotificationHandlerProvider,
      Provider<CustomFlightNotificationHelper> customFlightNotificationHelperProvider,
      Provider<FlightDetailsModelMapper> flightDetailsModelMapperProvider,
      Provider<CustomFlightNotificationStore> customFlightNotificationStoreProvider,
      Provider<LiveActivityProvider> liveActivityProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    return new CustomFlightNotificationManager_Factory(customFlightNotificationHandlerProvider, customFlightNotificationHelperProvider, flightDetailsModelMapperProvider, customFlightNotificationStoreProvider, liveActivityProvider, appFeatureFlagProvider);
  }

  public static CustomFlightNotificationManager newInstance(
      CustomFlightNotificationHandler customFlightNotificationHandler,
      CustomFlightNotificationHelper customFlightNotificationHelper,
      FlightDetailsModelMapper flightDetailsModelMapper,
      CustomFlightNotificationStore customFlightNotificationStore,
      LiveActivityProvider liveActivityProvider, AppFeatureFlag appFeatureFlag) {
    // The six arguments must match the manager constructor's parameter order. Because every type
    // is distinct, a mismatch fails to compile rather than silently swapping values.
    return new CustomFlightNotificationManager(customFlightNotificationHandler, customFlightNotificationHelper, flightDetailsModelMapper, customFlightNotificationStore, liveActivityProvider, appFeatureFlag);
  }
}
