/*
 * Dagger members injector for the filter selection activity. injectMembers takes one value from
 * each of three providers and writes it into the activity through the static inject methods, which
 * can also be called singly.
 */
package com.quavalor.elibrary.filter.view;

import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.filter.presenter.SelectionPresenter;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the filter selection screen's own injected fields; the base activity's fields are set by
 * BaseActivity_MembersInjector first.
 */
public final class FilterSelectionActivityMembersInjector implements MembersInjector<ELibraryFilterSelectionActivity> {
  /**
   * Asked on every injection; without scoping, each activity receives its own objects.
   */
  private final Provider<ThemeManager> themeManagerProvider;
  private final Provider<DisposableManager> disposableManagerProvider;
  private final Provider<SelectionPresenter> selectionPresenterProvider;

  public FilterSelectionActivityMembersInjector(Provider<ThemeManager> themeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider, Provider<SelectionPresenter> selectionPresenterProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.selectionPresenterProvider = selectionPresenterProvider;
  }

  @Override
  public void injectMembers(ELibraryFilterSelectionActivity instance) {
    // Order is theme, disposable manager, presenter. If a provider throws, the later fields are
    // never set.
    injectThemeManager(instance, themeManagerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectSelectionPresenter(instance, selectionPresenterProvider.get());
  }

  public static void injectThemeManager(ELibraryFilterSelectionActivity instance, ThemeManager themeManager) {
    instance.themeRepository = themeManager;
  }

  public static void injectDisposableManager(ELibraryFilterSelectionActivity instance, DisposableManager disposableManager) {
    // The DisposableManager is stored in the field named subscriptions.
    instance.subscriptions = disposableManager;
  }

  public static void injectSelectionPresenter(ELibraryFilterSelectionActivity instance, SelectionPresenter selectionPresenter) {
    // The SelectionPresenter is stored in the field named filterPresenter.
    instance.filterPresenter = selectionPresenter;
  }
}
