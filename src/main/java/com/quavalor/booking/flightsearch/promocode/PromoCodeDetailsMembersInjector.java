/*
 * Supplies the promo-code details activity with its dependencies for Dagger. injectMembers draws
 * one value from each of four providers and writes it into fields of the activity and of its base
 * class. Base-class fields are set before the activity's own. Each provider's get() is called once
 * per injection, so the providers' scoping decides whether instances are shared.
 */
package com.quavalor.booking.flightsearch.promocode;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PromoCodeDetailsMembersInjector implements MembersInjector<PromoCodeDetailsActivity> {
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * The details activity receives a presenter typed by PromoCodeSearchContract, as this provider
   * declares.
   */
  private Provider<PromoCodeSearchContract.Presenter> presenterProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  public PromoCodeDetailsMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PromoCodeSearchContract.Presenter> presenterProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
  }

  @Override
  public void injectMembers(PromoCodeDetailsActivity instance) {
    injectDetailsActivity(instance);
  }

  public void injectDetailsActivity(PromoCodeDetailsActivity instance) {
    // The feature flag and the state handler go through the base-class injector first, so they are
    // in place before this class's own fields are written.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These static setters write one field directly with no null check, so other code can set a
   * single field without building this injector.
   */
  public static void injectFragmentInjector(PromoCodeDetailsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.dispatchingAndroidInjector = fragmentInjector;
  }

  public static void injectPresenter(PromoCodeDetailsActivity instance,
      PromoCodeSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
