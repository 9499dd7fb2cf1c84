/*
 * Fills the injectable fields of CompareFareTypesActivityV2 from five providers. injectMembers
 * hands off to injectActivity. That method first sets the two fields declared by the base activity
 * through the base activity's injector. It then assigns the adapters and the presenter through
 * static setters that write the activity's package-private fields directly. Each injection calls
 * get on every provider, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.quavalor.booking.showflights.comparefare;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsAdapter;
import com.quavalor.booking.showflights.farefamily.FareFamilyAdapter;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompareFareActivityMembersInjector implements MembersInjector<CompareFareTypesActivityV2> {
  private Provider<ActivityStateHandler> activityStateHandlerProvider;
  private Provider<AppFeatureFlag> appFeatureFlagProvider;
  private Provider<FareFamilyAdapter> fareFamilyAdapterProvider;
  private Provider<FareConditionsAdapter> fareConditionsAdapterProvider;
  private Provider<CompareFareContract.Presenter> presenterProvider;

  public CompareFareActivityMembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<FareFamilyAdapter> fareFamilyAdapterProvider,
      Provider<FareConditionsAdapter> fareConditionsAdapterProvider,
      Provider<CompareFareContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.fareFamilyAdapterProvider = fareFamilyAdapterProvider;
    this.fareConditionsAdapterProvider = fareConditionsAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CompareFareTypesActivityV2 instance) {
    injectActivity(instance);
  }

  public void injectActivity(CompareFareTypesActivityV2 instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFareFamilyAdapter(instance, fareFamilyAdapterProvider.get());
    injectFareConditionsAdapter(instance, fareConditionsAdapterProvider.get());
    // The presenter is set last. The activity's initContent dereferences it along with both
    // adapters, so injection has to finish before that runs.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These setters are static and public, so they can set a single field without a provider. They
   * can reach the fields only because this injector shares the activity's package.
   */
  public static void injectFareFamilyAdapter(CompareFareTypesActivityV2 instance, FareFamilyAdapter fareFamilyAdapter) {
    instance.fareFamilyAdapter = fareFamilyAdapter;
  }

  public static void injectFareConditionsAdapter(CompareFareTypesActivityV2 instance, FareConditionsAdapter fareConditionsAdapter) {
    instance.fareConditionsAdapter = fareConditionsAdapter;
  }

  public static void injectPresenter(CompareFareTypesActivityV2 instance, CompareFareContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
