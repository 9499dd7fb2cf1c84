/*
 * Fills the injectable fields of a RegisterSuccessfulFromBookingActivity from four providers. The
 * constructor or create captures the providers. injectMembers asks each provider for a value and
 * assigns them in a fixed order: the activity state handler and loading dialog configuration
 * through the base activity's static setters, then the presenter, then the booking summary
 * launcher. The two static inject methods set a single field directly and can be used without the
 * providers. The presenter uses the same contract type as the plain registration-success screen;
 * only the launcher field is extra.
 */
package com.quavalor.krisflyerregistration.registerresult;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RegisterSuccessfulFromBookingActivity_MembersInjector implements MembersInjector<RegisterSuccessfulFromBookingActivity> {
  /**
   * None of these providers is read until injectMembers runs, so building this injector creates no
   * dependencies yet.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<RegisterSuccessfulContract.Presenter> presenterProvider;

  private final Provider<KfBookingSummaryLauncher> kfBookingSummaryLauncherProvider;

  public RegisterSuccessfulFromBookingActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<RegisterSuccessfulContract.Presenter> presenterProvider,
      Provider<KfBookingSummaryLauncher> kfBookingSummaryLauncherProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.kfBookingSummaryLauncherProvider = kfBookingSummaryLauncherProvider;
  }

  /**
   * Argument order matches the constructor; swapping the two same-package providers of the same
   * generic shape would not compile, but the order of the others must still match.
   */
  public static MembersInjector<RegisterSuccessfulFromBookingActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<RegisterSuccessfulContract.Presenter> presenterProvider,
      Provider<KfBookingSummaryLauncher> kfBookingSummaryLauncherProvider) {
      return new RegisterSuccessfulFromBookingActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, kfBookingSummaryLauncherProvider);
  }

  @Override
  public void injectMembers(RegisterSuccessfulFromBookingActivity instance) {
    // Base activity fields come first, so they are already set when the two subclass fields are
    // assigned.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // A fresh get() is made on every injection, so two activities may share or not share a
    // launcher depending on the provider's binding.
    injectKfBookingSummaryLauncher(instance, kfBookingSummaryLauncherProvider.get());
  }

  /**
   * Writes straight into the field, which must therefore be visible to this class inside the same
   * package.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulFromBookingActivity.presenter")
  public static void injectPresenter(RegisterSuccessfulFromBookingActivity instance,
      RegisterSuccessfulContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The annotation records the target field name. Passing null simply stores null, because this
   * method does no checks.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulFromBookingActivity.kfBookingSummaryLauncher")
  public static void injectKfBookingSummaryLauncher(RegisterSuccessfulFromBookingActivity instance,
      KfBookingSummaryLauncher kfBookingSummaryLauncher) {
    instance.kfBookingSummaryLauncher = kfBookingSummaryLauncher;
  }
}
