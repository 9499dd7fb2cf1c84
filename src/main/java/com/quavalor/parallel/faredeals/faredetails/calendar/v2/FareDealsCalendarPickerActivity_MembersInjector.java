/*
 * Fills the injectable fields of a FareDealsCalendarPickerActivity that already exists. The
 * constructor or create() stores four providers, and injectMembers() takes one value from each and
 * writes it into the activity. The two base-activity fields are set through
 * BaseActivityV2_MembersInjector. The presenter and alert dialog factory are set through this
 * class's static setters, which assign the activity's fields directly. Each injectMembers() call
 * asks every provider again, so whether an activity gets a shared or a fresh object depends on how
 * that provider is bound.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar.v2;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FareDealsCalendarPickerActivity_MembersInjector implements MembersInjector<FareDealsCalendarPickerActivity> {
  /**
   * Providers are kept instead of values, so the objects are resolved only when injectMembers()
   * runs.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<FareDealsCalendarPickerContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public FareDealsCalendarPickerActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<FareDealsCalendarPickerContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  public static MembersInjector<FareDealsCalendarPickerActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<FareDealsCalendarPickerContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new FareDealsCalendarPickerActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(FareDealsCalendarPickerActivity instance) {
    // These two fields belong to the base activity, so their setters come from the base class's
    // injector and are reused here.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    // The presenter is typed by the contract interface, so any implementation bound to
    // FareDealsCalendarPickerContract.Presenter is accepted.
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * The setter is public and static, so other code can set this one field without an injector
   * instance; the annotation names the field it writes.
   */
  @InjectedFieldSignature("com.quavalor.parallel.faredeals.faredetails.calendar.v2.FareDealsCalendarPickerActivity.presenter")
  public static void injectPresenter(FareDealsCalendarPickerActivity instance,
      FareDealsCalendarPickerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.parallel.faredeals.faredetails.calendar.v2.FareDealsCalendarPickerActivity.alertDialogFactory")
  public static void injectAlertDialogFactory(FareDealsCalendarPickerActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
