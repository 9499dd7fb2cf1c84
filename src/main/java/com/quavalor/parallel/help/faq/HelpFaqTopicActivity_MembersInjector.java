/*
 * Dagger members injector for HelpFaqTopicActivity, holding four providers. injectMembers writes
 * the BaseActivity fields first, then this activity's adapter and presenter. Each call pulls a
 * value from every provider again. The static injectAdapter and injectPresenter assign the fields
 * directly, so those @Inject fields in HelpFaqTopicActivity cannot be private.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFaqTopicActivity_MembersInjector implements MembersInjector<HelpFaqTopicActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<HelpFaqTopicListAdapter> adapterProvider;

  private final Provider<HelpFaqTopicContract.Presenter> presenterProvider;

  public HelpFaqTopicActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<HelpFaqTopicListAdapter> adapterProvider,
      Provider<HelpFaqTopicContract.Presenter> presenterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpFaqTopicActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<HelpFaqTopicListAdapter> adapterProvider,
      Provider<HelpFaqTopicContract.Presenter> presenterProvider) {
    return new HelpFaqTopicActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HelpFaqTopicActivity instance) {
    // Superclass fields are injected before subclass fields, so base-class state is in place
    // first.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance.
   */
  public static void injectAdapter(HelpFaqTopicActivity instance, HelpFaqTopicListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(HelpFaqTopicActivity instance,
      HelpFaqTopicContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
