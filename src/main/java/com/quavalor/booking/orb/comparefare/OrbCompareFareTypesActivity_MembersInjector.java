/*
 * Fills the injectable fields of OrbCompareFareTypesActivity from five providers. injectMembers
 * calls injectActivity, which first sets the feature flag and state handler through the base
 * activity injector. It then assigns the fare family adapter, the fare conditions adapter and the
 * presenter directly to the activity's fields. Each provider's get is called once per injection,
 * so whether instances are shared depends on those providers.
 */
package com.quavalor.booking.orb.comparefare;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.orb.OrbFareFamilyAdapter;
import com.quavalor.booking.orb.comparefare.list.FareConditionsListAdapter;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrbCompareFareTypesActivity_MembersInjector implements MembersInjector<OrbCompareFareTypesActivity> {
  private Provider<OrbFareFamilyAdapter> fareTypesProvider;

  private Provider<FareConditionsListAdapter> listAdapterProvider;

  private Provider<CompareFareContract.Presenter> presenterProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  /**
   * The constructor's parameter order differs from the field order, so callers must pass the two
   * base-activity providers first, then the adapter and presenter providers.
   */
  public OrbCompareFareTypesActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<OrbFareFamilyAdapter> fareTypesProvider,
      Provider<FareConditionsListAdapter> listAdapterProvider,
      Provider<CompareFareContract.Presenter> presenterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fareTypesProvider = fareTypesProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrbCompareFareTypesActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(OrbCompareFareTypesActivity instance) {
    // Base-activity fields are set before the activity's own fields.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFareTypesProvider(instance, fareTypesProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Despite its parameter name, the value is an adapter instance and is stored in
   * fareFamilyListAdapter; this static form lets a single field be set without the providers.
   */
  public static void injectFareTypesProvider(OrbCompareFareTypesActivity instance,   OrbFareFamilyAdapter fareTypesProvider) {
    instance.fareFamilyListAdapter = fareTypesProvider;
  }

  public static void injectListAdapter(OrbCompareFareTypesActivity instance,   FareConditionsListAdapter listAdapter) {
    instance.fareConditionsListAdapter = listAdapter;
  }

  public static void injectPresenter(OrbCompareFareTypesActivity instance,   CompareFareContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
