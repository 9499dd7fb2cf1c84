/*
 * Sets the injectable fields of a FareDetailsActivityV2 from Dagger providers. injectMembers first
 * fills the two fields inherited from BaseActivity through that class's own injector, then the
 * activity's presenter, dialogFactory and firebaseLogProvider. Each value is fetched from its
 * provider at injection time. The static helpers write the fields directly, which needs those
 * fields to be visible within the package.
 */
package com.quavalor.parallel.faredeals.faredetails;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FareDetailsActivityV2_MembersInjector implements MembersInjector<FareDetailsActivityV2> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FareDetailsContractV2.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public FareDetailsActivityV2_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsContractV2.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  /**
   * Static factory that is the same as calling the constructor with these five providers.
   */
  public static MembersInjector<FareDetailsActivityV2> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareDetailsContractV2.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new FareDetailsActivityV2_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, presenterProvider, dialogFactoryProvider, firebaseLogProvider);
  }

  @Override
  public void injectMembers(FareDetailsActivityV2 instance) {
    // Superclass fields are injected first, in the order the base injector defines, before the
    // activity's own fields.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // Calls get() on each injection, so whether instances are shared depends on how each provider
    // is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectFirebaseLogProvider(instance, firebaseLogProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles because the field is package-visible and this
   * class shares its package.
   */
  public static void injectPresenter(FareDetailsActivityV2 instance,
      FareDetailsContractV2.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(FareDetailsActivityV2 instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectFirebaseLogProvider(FareDetailsActivityV2 instance,
      FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }
}
