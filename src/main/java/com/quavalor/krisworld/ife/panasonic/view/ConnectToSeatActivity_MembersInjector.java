/*
 * Fills the injectable fields of ConnectToSeatActivity from eight javax.inject Providers, as a
 * dagger MembersInjector. The constructor, or the static create, stores the providers.
 * injectMembers then calls get() on each provider and writes the result into the instance: first
 * the two base-activity fields through BaseActivity_MembersInjector, then the six fields declared
 * in the activity through this class's static inject methods. Those methods assign the activity's
 * package-private fields directly, so this class must stay in the activity's package.
 */
package com.quavalor.krisworld.ife.panasonic.view;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldSeatNumberCodeValidations;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.SeatConnectorContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectToSeatActivity_MembersInjector implements MembersInjector<ConnectToSeatActivity> {
  /**
   * Each provider is final and set once. None is checked for null here, so a null provider fails
   * only when injectMembers calls get() on it.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<KrisWorldSeatNumberCodeValidations> krisWorldSeatNumberCodeValidationsProvider;

  private final Provider<SeatConnectorContract.Presenter> seatConnectorPresenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider;

  public ConnectToSeatActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<KrisWorldSeatNumberCodeValidations> krisWorldSeatNumberCodeValidationsProvider,
      Provider<SeatConnectorContract.Presenter> seatConnectorPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.krisWorldSeatNumberCodeValidationsProvider = krisWorldSeatNumberCodeValidationsProvider;
    this.seatConnectorPresenterProvider = seatConnectorPresenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldDataManagerProvider = krisWorldDataManagerProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
  }

  /**
   * Does nothing beyond the constructor. Each parameter has a different generic type, so swapping
   * two arguments fails to compile instead of injecting the wrong object.
   */
  public static MembersInjector<ConnectToSeatActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<KrisWorldSeatNumberCodeValidations> krisWorldSeatNumberCodeValidationsProvider,
      Provider<SeatConnectorContract.Presenter> seatConnectorPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldWifiUtilityProviderInterface> krisWorldWifiUtilityProvider) {
    return new ConnectToSeatActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, krisWorldSeatNumberCodeValidationsProvider, seatConnectorPresenterProvider, disposableManagerProvider, krisWorldDataManagerProvider, krisWorldThemeManagerProvider, krisWorldWifiUtilityProvider);
  }

  @Override
  public void injectMembers(ConnectToSeatActivity instance) {
    // Base-class fields are written before the activity's own. get() is called once per field on
    // each injectMembers call.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectKrisWorldSeatNumberCodeValidations(instance, krisWorldSeatNumberCodeValidationsProvider.get());
    injectSeatConnectorPresenter(instance, seatConnectorPresenterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectKrisWorldDataManager(instance, krisWorldDataManagerProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectKrisWorldWifiUtilityProvider(instance, krisWorldWifiUtilityProvider.get());
  }

  /**
   * Each static inject method writes one field with no check, so a null from a provider is stored
   * as it is. Being public and static, these methods can be called without an injector instance,
   * the same way injectMembers calls BaseActivity_MembersInjector's methods.
   */
  public static void injectKrisWorldSeatNumberCodeValidations(
      ConnectToSeatActivity instance,
      KrisWorldSeatNumberCodeValidations krisWorldSeatNumberCodeValidations) {
    instance.krisWorldSeatNumberCodeValidations = krisWorldSeatNumberCodeValidations;
  }

  public static void injectSeatConnectorPresenter(ConnectToSeatActivity instance,
      SeatConnectorContract.Presenter seatConnectorPresenter) {
    instance.seatConnectorPresenter = seatConnectorPresenter;
  }

  public static void injectDisposableManager(ConnectToSeatActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectKrisWorldDataManager(ConnectToSeatActivity instance,
      KrisWorldMediaDataManager krisWorldDataManager) {
    instance.krisWorldDataManager = krisWorldDataManager;
  }

  public static void injectKrisWorldThemeManager(ConnectToSeatActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectKrisWorldWifiUtilityProvider(ConnectToSeatActivity instance,
      KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider) {
    instance.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
  }
}
