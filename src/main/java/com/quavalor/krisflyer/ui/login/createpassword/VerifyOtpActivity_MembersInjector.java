/*
 * Fills a VerifyOtpActivity's injected fields from five Providers. The feature flag and the
 * activity state handler are set via BaseActivity_MembersInjector. After that, the presenter, the
 * fragment injector and the alert dialog factory are assigned to the activity's own fields. Each
 * static setter writes one of those three fields for callers that already have the object.
 */
package com.quavalor.krisflyer.ui.login.createpassword;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * verifyOtpPresenter is filled from subcomponentBuilderProvider, which supplies a
 * CreatePasswordScreenContract.CreatePasswordScreen.
 */
public final class VerifyOtpActivity_MembersInjector implements MembersInjector<VerifyOtpActivity> {
  private Provider<CreatePasswordScreenContract.CreatePasswordScreen> subcomponentBuilderProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  /**
   * A DispatchingAndroidInjector for Fragment routes injection requests from fragments to their
   * matching subcomponents.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public VerifyOtpActivity_MembersInjector(
      Provider<CreatePasswordScreenContract.CreatePasswordScreen> subcomponentBuilderProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(VerifyOtpActivity instance) {
    injectVerifyOtpActivity(instance);
  }

  /**
   * Every Provider is called once per injection. The base-class fields are written first, then the
   * presenter, the fragment injector and the dialog factory.
   */
  public void injectVerifyOtpActivity(VerifyOtpActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    instance.verifyOtpPresenter = subcomponentBuilderProvider.get();
    instance.fragmentInjector = fragmentInjectorProvider.get();
    instance.alertDialogFactory = alertDialogFactoryProvider.get();
  }

  /**
   * Sets the same verifyOtpPresenter field that injection fills, so a later injectMembers call
   * overwrites it.
   */
  public static void setSubcomponentBuilder(VerifyOtpActivity instance,
      CreatePasswordScreenContract.CreatePasswordScreen subcomponentBuilder) {
    instance.verifyOtpPresenter = subcomponentBuilder;
  }

  /**
   * Writes fragmentInjector directly, with no Provider involved and no null check.
   */
  public static void setFragmentInjector(VerifyOtpActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Makes the same kind of direct write for alertDialogFactory.
   */
  public static void setAlertDialogFactory(VerifyOtpActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

}
