/*
 * Fills the injected fields of a PassengerDetailsSummaryActivity from six providers. The app
 * feature flag and activity state handler go through the base activity's injector. The adapter,
 * presenter, dialog factory and Firebase log provider are written straight into the activity's own
 * fields. injectMembers only delegates to injectFields, which asks each provider once per call.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerDetailsSummaryActivity_MembersInjector implements MembersInjector<PassengerDetailsSummaryActivity> {
  private Provider<PassengerDetailsSummaryAdapter> adapterProvider;

  private Provider<PassengerDetailsContract.Presenter> presenterProvider;

  private Provider<AlertDialogFactory> dialogFactoryProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  public PassengerDetailsSummaryActivity_MembersInjector(
      Provider<PassengerDetailsSummaryAdapter> adapterProvider,
      Provider<PassengerDetailsContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.firebaseLogProvider = firebaseLogProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  /**
   * Static entry point that behaves the same as the constructor; the providers are stored, not
   * called.
   */
  public static MembersInjector<PassengerDetailsSummaryActivity> create(
      Provider<PassengerDetailsSummaryAdapter> adapterProvider,
      Provider<PassengerDetailsContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new PassengerDetailsSummaryActivity_MembersInjector(adapterProvider, presenterProvider,
        dialogFactoryProvider, firebaseLogProvider, appFeatureFlagProvider,
        activityStateHandlerProvider);
  }

  @Override
  public void injectMembers(PassengerDetailsSummaryActivity instance) {
    injectFields(instance);
  }

  public void injectFields(PassengerDetailsSummaryActivity instance) {
    // Base activity fields are filled before the activity's own four. If a provider throws, every
    // field after it stays unset.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    setAdapter(instance, adapterProvider.get());
    setPresenter(instance, presenterProvider.get());
    setDialogFactory(instance, dialogFactoryProvider.get());
    setFirebaseLogProvider(instance, firebaseLogProvider.get());
  }

  /**
   * Assigns the field directly, so that field must be visible from this package. Injecting again
   * replaces the previous adapter.
   */
  public static void setAdapter(PassengerDetailsSummaryActivity instance,
      PassengerDetailsSummaryAdapter adapter) {
    instance.passengerAdapter = adapter;
  }

  /**
   * The presenter is typed as the contract interface, so whatever Presenter implementation the
   * graph binds ends up here.
   */
  public static void setPresenter(PassengerDetailsSummaryActivity instance,
      PassengerDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void setDialogFactory(PassengerDetailsSummaryActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void setFirebaseLogProvider(PassengerDetailsSummaryActivity instance,
      FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }
}
