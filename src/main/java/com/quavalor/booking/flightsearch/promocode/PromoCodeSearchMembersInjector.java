/*
 * Dagger member injector for the promo-code search activity. It holds five providers, and
 * injectMembers draws one value from each and stores it in the activity. Base-class fields come
 * first through BaseActivity_MembersInjector, followed by the fragment injector, the presenter and
 * the PromoCodeCache on the activity itself. The providers are final and set once in the
 * constructor, so one injector can serve any number of activities.
 */
package com.quavalor.booking.flightsearch.promocode;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.flightsearch.promocode.PromoCodeCache;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PromoCodeSearchMembersInjector implements MembersInjector<PromoCodeSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * The search activity takes a PromoCodeContract presenter, a different contract from the one
   * used by the details activity's injector.
   */
  private final Provider<PromoCodeContract.Presenter> presenterProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  /**
   * Only this search injector supplies a PromoCodeCache; the details injector has no such
   * provider.
   */
  private final Provider<PromoCodeCache> promoCodeCacheProvider;

  public PromoCodeSearchMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PromoCodeContract.Presenter> presenterProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<PromoCodeCache> promoCodeCacheProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.promoCodeCacheProvider = promoCodeCacheProvider;
  }

  @Override
  public void injectMembers(PromoCodeSearchActivity instance) {
    injectSearchActivity(instance);
  }

  /**
   * Each call invokes get() once on every provider. Whether the same cache or presenter comes back
   * across activities depends on each provider's scope, not on this code.
   */
  public void injectSearchActivity(PromoCodeSearchActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPromoCodeCache(instance, promoCodeCacheProvider.get());
  }

  public static void injectFragmentInjector(PromoCodeSearchActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.dispatchingAndroidInjector = fragmentInjector;
  }

  public static void injectPresenter(PromoCodeSearchActivity instance,
      PromoCodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the field directly. A null argument is not rejected here and leaves the activity
   * without a cache.
   */
  public static void injectPromoCodeCache(PromoCodeSearchActivity instance,
      PromoCodeCache promoCodeCache) {
    instance.promoCodeCache = promoCodeCache;
  }
}
