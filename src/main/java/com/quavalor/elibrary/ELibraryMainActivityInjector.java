/*
 * Fills an ELibraryMainActivity's injected fields, using one Provider per dependency.
 * injectMembers runs injectFields, which first sets the two base-activity fields through
 * BaseActivity_MembersInjector and then assigns each activity field through a static helper. Each
 * helper is given the value from its provider's get() at injection time. The helpers write
 * directly to package-visible fields, which requires this class to share the activity's package.
 */
package com.quavalor.elibrary;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.catalogue.CatalogueContract;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ELibraryMainActivityInjector implements MembersInjector<ELibraryMainActivity> {
  /**
   * Feeds the activity's tabsFragment field despite the different name.
   */
  private Provider<ElibraryTabsFragment> mediaTabsFragmentProvider;

  private Provider<DisposableManager> disposableManagerProvider;

  private Provider<CatalogueContract.CataloguePresenterContract> repositoryProvider;

  private Provider<ThemeManager> eLibraryThemeManagerProvider;

  private Provider<CatalogueContract.CatalogueFragmentPresenter> presenterProvider;

  private Provider<ELibraryAllBooksFragment> allBooksFragmentProvider;

  private Provider<ELibraryFavouritesFragment> favouritesFragmentProvider;

  private Provider<ELibraryDownloadFragment> downloadFragmentProvider;

  private Provider<SchedulerProvider> baseSchedulerProvider;

  private Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Serves a field of the base activity, set through BaseActivity_MembersInjector rather than a
   * helper here.
   */
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  /**
   * Also a base-activity field, filled alongside the feature flag before the activity's own
   * fields.
   */
  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  @Override
  public void injectMembers(ELibraryMainActivity instance) {
    injectFields(instance);
  }

  public void injectFields(ELibraryMainActivity instance) {
    // Each get() happens during injection, so a provider that creates new objects gives every
    // activity instance its own copy.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectTabsFragment(instance, mediaTabsFragmentProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectThemeManager(instance, eLibraryThemeManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAllBooksFragment(instance, allBooksFragmentProvider.get());
    injectFavouritesFragment(instance, favouritesFragmentProvider.get());
    injectDownloadFragment(instance, downloadFragmentProvider.get());
    // fragmentInjector is what supportFragmentInjector returns, so child fragments depend on this
    // assignment.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // The activity injector lands in activityDispatchingAndroidInjector; the helper is named for
    // its role, not for the field.
    injectActivityInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectBaseScheduler(instance, baseSchedulerProvider.get());
  }

  /**
   * The static helpers let a caller set one field without a full injector. Each overwrites the
   * field unconditionally, including with null.
   */
  public static void injectTabsFragment(ELibraryMainActivity instance,
      ElibraryTabsFragment tabsFragment) {
    instance.tabsFragment = tabsFragment;
  }

  public static void injectDisposableManager(ELibraryMainActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectRepository(ELibraryMainActivity instance,
      CatalogueContract.CataloguePresenterContract repository) {
    instance.repository = repository;
  }

  public static void injectThemeManager(ELibraryMainActivity instance,
      ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectPresenter(ELibraryMainActivity instance,
      CatalogueContract.CatalogueFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAllBooksFragment(ELibraryMainActivity instance,
      ELibraryAllBooksFragment allBooksFragment) {
    instance.allBooksFragment = allBooksFragment;
  }

  public static void injectFavouritesFragment(ELibraryMainActivity instance,
      ELibraryFavouritesFragment favouritesFragment) {
    instance.favouritesFragment = favouritesFragment;
  }

  public static void injectDownloadFragment(ELibraryMainActivity instance,
      ELibraryDownloadFragment downloadFragment) {
    instance.downloadFragment = downloadFragment;
  }

  public static void injectFragmentInjector(ELibraryMainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectActivityInjector(ELibraryMainActivity instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectBaseScheduler(ELibraryMainActivity instance,
      SchedulerProvider baseScheduler) {
    instance.baseScheduler = baseScheduler;
  }
}
