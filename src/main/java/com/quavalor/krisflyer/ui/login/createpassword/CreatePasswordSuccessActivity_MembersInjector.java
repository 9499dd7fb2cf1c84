/*
 * Injects a CreatePasswordSuccessActivity: the app feature flag and the state handler are set
 * through BaseActivity_MembersInjector, and then createPasswordSuccessPresenter receives a
 * CreatePasswordFailedPresenter from its Provider. The static setter lets a caller place a
 * presenter without going through Providers.
 */
package com.quavalor.krisflyer.ui.login.createpassword;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordSuccessActivity_MembersInjector implements MembersInjector<CreatePasswordSuccessActivity> {
  private Provider<CreatePasswordFailedPresenter> presenterProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  public CreatePasswordSuccessActivity_MembersInjector(
      Provider<CreatePasswordFailedPresenter> presenterProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    this.presenterProvider = presenterProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
  }

  @Override
  public void injectMembers(CreatePasswordSuccessActivity instance) {
    injectCreatePasswordSuccessActivity(instance);
  }

  /**
   * The base-class fields are filled first, then the activity's own presenter field, and each
   * Provider.get call happens once per injection.
   */
  public void injectCreatePasswordSuccessActivity(CreatePasswordSuccessActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    instance.createPasswordSuccessPresenter = presenterProvider.get();
  }

  /**
   * Assigns the same field that injection fills, so calling this after injectMembers replaces the
   * injected presenter.
   */
  public static void setPresenter(CreatePasswordSuccessActivity instance,
      CreatePasswordFailedPresenter presenter) {
    instance.createPasswordSuccessPresenter = presenter;
  }

}
