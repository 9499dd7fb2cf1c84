/*
 * Fills the activity's injected fields from nine javax.inject providers. The constructor only
 * stores the providers, and injectMembers hands off to injectAllMembers. That method calls get()
 * once on each provider and writes the results: first the two base-class fields (feature flag and
 * state handler) through BaseActivity_MembersInjector, then the activity's own fields. Each static
 * inject method assigns one field directly, which works because those fields are package-private
 * and this class is in the same package. The theme, the view fields and the adapter are not set
 * here.
 */
package com.quavalor.elibrary.catalogue.favouritesseeall.view;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.FavouritesContract;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ELibraryFavouritesSeeAllActivity_MembersInjector
    implements MembersInjector<ELibraryFavouritesSeeAllActivity> {
  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private Provider<FavouritesContract.Presenter> presenterProvider;

  private Provider<ThemeManager> eLibraryThemeManagerProvider;

  private Provider<DisposableManager> disposableManagerProvider;

  private Provider<SchedulerProvider> baseSchedulerProvider;

  private Provider<ItemEventProvider> favouritesDbProvider;

  private Provider<FavouritesEvents> downloadsDbProvider;

  /**
   * The arguments are only stored; no provider is asked for a value until injection runs.
   */
  public ELibraryFavouritesSeeAllActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FavouritesContract.Presenter> presenterProvider,
      Provider<ThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<SchedulerProvider> baseSchedulerProvider,
      Provider<ItemEventProvider> favouritesDbProvider,
      Provider<FavouritesEvents> downloadsDbProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.favouritesDbProvider = favouritesDbProvider;
    this.downloadsDbProvider = downloadsDbProvider;
  }

  @Override
  public void injectMembers(ELibraryFavouritesSeeAllActivity instance) {
    injectAllMembers(instance);
  }

  /**
   * Whether each get() returns a new or a shared instance depends on how that provider's binding
   * is scoped.
   */
  public void injectAllMembers(ELibraryFavouritesSeeAllActivity instance) {
    // The base-class fields are written before the subclass fields.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectThemeManager(instance, eLibraryThemeManagerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectBaseScheduler(instance, baseSchedulerProvider.get());
    injectFavouritesDb(instance, favouritesDbProvider.get());
    injectDownloadsDb(instance, downloadsDbProvider.get());
  }

  /**
   * Each static setter can be used on its own to fill a single field without touching the other
   * providers.
   */
  public static void injectFragmentInjector(
      ELibraryFavouritesSeeAllActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(
      ELibraryFavouritesSeeAllActivity instance, FavouritesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectThemeManager(
      ELibraryFavouritesSeeAllActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectDisposableManager(
      ELibraryFavouritesSeeAllActivity instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectBaseScheduler(
      ELibraryFavouritesSeeAllActivity instance, SchedulerProvider baseScheduler) {
    instance.baseScheduler = baseScheduler;
  }

  public static void injectFavouritesDb(
      ELibraryFavouritesSeeAllActivity instance, ItemEventProvider favouritesDb) {
    instance.favouritesDb = favouritesDb;
  }

  public static void injectDownloadsDb(
      ELibraryFavouritesSeeAllActivity instance, FavouritesEvents downloadsDb) {
    instance.downloadsDb = downloadsDb;
  }
}
