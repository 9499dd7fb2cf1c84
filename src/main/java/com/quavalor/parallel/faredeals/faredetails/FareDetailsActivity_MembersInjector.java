/*
 * Fills the five injected fields of a FareDetailsActivity from Dagger Provider objects. The
 * providers are stored when the injector is built and each one is asked for a value once per
 * injectMembers call. A provider that builds new objects therefore gives every injected activity
 * its own instances. The feature flag and state handler are set through
 * BaseActivity_MembersInjector. The presenter, dialog factory and log provider are set by the
 * static helpers below, which write the activity's fields directly.
 */
package com.quavalor.parallel.faredeals.faredetails;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FareDetailsActivity_MembersInjector implements MembersInjector<FareDetailsActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FareDetailsContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  public FareDetailsActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  /**
   * Static factory that does exactly what the constructor does. Arguments must be given in the
   * same order as the constructor's parameters, since several share no type check beyond their
   * Provider type.
   */
  public static MembersInjector<FareDetailsActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new FareDetailsActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, presenterProvider, dialogFactoryProvider, firebaseLogProvider);
  }

  /**
   * Sets the base activity's fields first and this screen's own fields after. Each get() runs at
   * this moment, so a provider that throws leaves the earlier fields set and the later ones
   * untouched.
   */
  @Override
  public void injectMembers(FareDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectFirebaseLogProvider(instance, firebaseLogProvider.get());
  }

  /**
   * These helpers can be called without an injector instance. Because they assign the activity's
   * fields from another class, those fields cannot be private.
   */
  public static void injectPresenter(FareDetailsActivity instance,
      FareDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(FareDetailsActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectFirebaseLogProvider(FareDetailsActivity instance,
      FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }
}
