/*
 * Fills the dependency fields of an AboutQualificationActivity from three providers. The feature
 * flag and the activity state handler go through the BaseActivity_MembersInjector helpers first.
 * The presenter is then written into the activity's own field.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.pageview;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutQualificationActivityInjector implements MembersInjector {
  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<AboutQualificationContract.Presenter> presenterProvider;

  @Override
  public void injectMembers(Object aboutQualificationActivity) {
   // The cast throws ClassCastException if anything other than an AboutQualificationActivity is
   // passed.
   injectFields((AboutQualificationActivity) aboutQualificationActivity);
  }

  public void injectFields(AboutQualificationActivity aboutQualificationActivity) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(aboutQualificationActivity, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(aboutQualificationActivity, activityStateHandlerProvider.get());
    injectPresenter(aboutQualificationActivity, presenterProvider.get());
  }

  /**
   * Being static, it can be called without an injector instance; it only assigns the field.
   */
  public static void injectPresenter(
      AboutQualificationActivity instance, AboutQualificationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
