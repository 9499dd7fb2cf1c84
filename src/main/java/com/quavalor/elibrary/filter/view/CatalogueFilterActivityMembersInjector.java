/*
 * Dagger members injector for the catalogue filter activity. It keeps four providers, and
 * injectMembers draws one value from each and writes it into the activity's fields through the
 * static inject methods. Those methods can also be called on their own to set one field.
 */
package com.quavalor.elibrary.filter.view;

import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.filter.presenter.FilterPresenter;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the filter screen's own injected fields; the base activity's fields are set by
 * BaseActivity_MembersInjector first.
 */
public final class CatalogueFilterActivityMembersInjector implements MembersInjector<ELibraryCatalogueFilterActivity> {
  /**
   * Each provider is asked again on every injection, so an unscoped provider gives each activity a
   * new object.
   */
  private final Provider<SchedulerProvider> baseSchedulerProvider;
  private final Provider<DisposableManager> disposableManagerProvider;
  private final Provider<ThemeManager> themeManagerProvider;
  private final Provider<FilterPresenter> presenterProvider;

  public CatalogueFilterActivityMembersInjector(Provider<SchedulerProvider> baseSchedulerProvider,
      Provider<DisposableManager> disposableManagerProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<FilterPresenter> presenterProvider) {
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ELibraryCatalogueFilterActivity instance) {
    // Fields are filled in a fixed order: scheduler, disposable manager, theme, then presenter. A
    // provider that throws leaves the fields after it unset.
    injectBaseScheduler(instance, baseSchedulerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectBaseScheduler(ELibraryCatalogueFilterActivity instance, SchedulerProvider baseScheduler) {
    // The SchedulerProvider is stored in the field named analyticsTracker.
    instance.analyticsTracker = baseScheduler;
  }

  public static void injectDisposableManager(ELibraryCatalogueFilterActivity instance, DisposableManager disposableManager) {
    instance.disposables = disposableManager;
  }

  public static void injectThemeManager(ELibraryCatalogueFilterActivity instance, ThemeManager themeManager) {
    // The ThemeManager is stored in the field named themeProvider.
    instance.themeProvider = themeManager;
  }

  public static void injectPresenter(ELibraryCatalogueFilterActivity instance, FilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
