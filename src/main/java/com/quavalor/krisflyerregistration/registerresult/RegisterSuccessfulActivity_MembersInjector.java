/*
 * Fills the injectable fields of a RegisterSuccessfulActivity from three providers. The
 * constructor or create stores the providers. Each injectMembers call then asks every provider for
 * a value and assigns the values in a fixed order: first the two fields that belong to the base
 * activity, through BaseActivity_MembersInjector's static setters, and then the presenter.
 * injectPresenter is static, so it can also set the presenter alone on an activity without using
 * the providers.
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
public final class RegisterSuccessfulActivity_MembersInjector implements MembersInjector<RegisterSuccessfulActivity> {
  /**
   * Each provider is read only inside injectMembers, so whether an injection gets a new object or
   * a shared one depends on how that provider is bound, not on this class.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<RegisterSuccessfulContract.Presenter> presenterProvider;

  public RegisterSuccessfulActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<RegisterSuccessfulContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor; the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<RegisterSuccessfulActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<RegisterSuccessfulContract.Presenter> presenterProvider) {
      return new RegisterSuccessfulActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterSuccessfulActivity instance) {
    // Base-class fields are set before the subclass field, so the presenter is assigned last.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The direct assignment requires the
   * presenter field to be visible from this class in the same package.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.registerresult.RegisterSuccessfulActivity.presenter")
  public static void injectPresenter(RegisterSuccessfulActivity instance, RegisterSuccessfulContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
