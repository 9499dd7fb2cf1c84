/*
 * Fills the injectable fields of a CreatePasswordActivity from four Providers. The feature flag
 * and the state handler go through BaseActivity_MembersInjector, which sets the fields declared on
 * the base class. The presenter and the dialog factory are then assigned directly. Each static
 * setter assigns a single field for callers that already hold a value.
 */
package com.quavalor.krisflyer.ui.login.createpassword;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordActivity_MembersInjector implements MembersInjector<CreatePasswordActivity> {
  private Provider<CreatePasswordPresenter> presenterProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<AlertDialogFactory> dialogFactoryProvider;

  public CreatePasswordActivity_MembersInjector(
      Provider<CreatePasswordPresenter> presenterProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public void injectMembers(CreatePasswordActivity instance) {
    injectCreatePasswordActivity(instance);
  }

  /**
   * Each Provider is queried once per injection, so whether repeated injections share objects
   * depends on the Providers' scopes. The base-class fields are set before the activity's own
   * fields.
   */
  public void injectCreatePasswordActivity(CreatePasswordActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    instance.createPasswordPresenter = presenterProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  /**
   * Writes the field directly, with no Provider and no null check.
   */
  public static void setPresenter(CreatePasswordActivity instance, CreatePasswordPresenter presenter) {
    instance.createPasswordPresenter = presenter;
  }

  public static void setDialogFactory(CreatePasswordActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

}
