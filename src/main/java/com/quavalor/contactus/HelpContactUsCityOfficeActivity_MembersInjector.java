/*
 * Fills the injected fields of HelpContactUsCityOfficeActivity from four providers. create and the
 * constructor only store the providers, so nothing is built until injectMembers runs.
 * injectMembers takes one value from each provider: first the two BaseActivity fields through that
 * class's own injector, then the adapter and presenter. The static injectAdapter and
 * injectPresenter write a single field directly, which works because both activity fields are
 * package-private.
 */
package com.quavalor.contactus;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpContactUsCityOfficeActivity_MembersInjector
    implements MembersInjector<HelpContactUsCityOfficeActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<HelpContactUsCityOfficeListAdapter> adapterProvider;

  private final Provider<HelpContactUsCityOfficeContract.Presenter> presenterProvider;

  /**
   * Stores providers rather than values, so each dependency is created lazily at injection time.
   */
  public HelpContactUsCityOfficeActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<HelpContactUsCityOfficeListAdapter> adapterProvider,
      Provider<HelpContactUsCityOfficeContract.Presenter> presenterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpContactUsCityOfficeActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<HelpContactUsCityOfficeListAdapter> adapterProvider,
      Provider<HelpContactUsCityOfficeContract.Presenter> presenterProvider) {
    return new HelpContactUsCityOfficeActivity_MembersInjector(
        appFeatureFlagProvider, activityStateHandlerProvider, adapterProvider, presenterProvider);
  }

  /**
   * Each get call may return a new object or a shared one, depending on how the provider is
   * scoped, so injecting twice can replace the activity's adapter and presenter.
   */
  @Override
  public void injectMembers(HelpContactUsCityOfficeActivity instance) {
    // Base class fields are set first, then the subclass's own fields.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(
      HelpContactUsCityOfficeActivity instance, HelpContactUsCityOfficeListAdapter adapter) {
    // Direct assignment depends on the field staying package-private; making it private would stop
    // this from compiling.
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      HelpContactUsCityOfficeActivity instance, HelpContactUsCityOfficeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
