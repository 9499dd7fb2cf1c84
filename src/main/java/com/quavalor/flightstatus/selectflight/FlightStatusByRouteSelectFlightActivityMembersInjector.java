/*
 * Fills the activity's injected fields from four providers: the two base-class fields go through
 * BaseActivity_MembersInjector, then the adapter and presenter are set. Each injectFields call
 * asks every provider for a new get(), so whether instances are shared depends only on how the
 * providers scope them.
 */
package com.quavalor.flightstatus.selectflight;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightStatusByRouteSelectFlightActivityMembersInjector implements MembersInjector {
  private Provider<FlightStatusByRouteSelectFlightContract.Presenter> presenterProvider;

  private Provider<FlightStatusByRouteSelectFlightAdapter> adapterProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  public FlightStatusByRouteSelectFlightActivityMembersInjector(
      Provider<FlightStatusByRouteSelectFlightContract.Presenter> presenterProvider,
      Provider<FlightStatusByRouteSelectFlightAdapter> adapterProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The raw MembersInjector accepts any Object; passing anything other than this activity fails
    // with ClassCastException.
    injectFields((FlightStatusByRouteSelectFlightActivity) instance);
  }

  /**
   * Base-class fields are filled before this class's own adapter and presenter, one get() per
   * provider per call.
   */
  public void injectFields(FlightStatusByRouteSelectFlightActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static setters write the activity's package-private fields directly, which is why they
   * must live in the same package; they also let a caller set a field without going through a
   * provider.
   */
  public static void injectAdapter(FlightStatusByRouteSelectFlightActivity instance, FlightStatusByRouteSelectFlightAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(FlightStatusByRouteSelectFlightActivity instance,
      FlightStatusByRouteSelectFlightContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
