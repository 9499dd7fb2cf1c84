/*
 * Dagger factory that builds a tabs fragment with its no-argument constructor and then fills its
 * five dependency fields through the members injector's static setters. Each call to get creates a
 * new fragment and asks every provider for a value, so whether child fragments are shared depends
 * on the providers' scopes. create only wraps the providers; newInstance does the work and can be
 * called directly.
 */
package com.quavalor.elibrary.common;

import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElibraryTabsFragment_Factory implements Factory<ElibraryTabsFragment> {
  private final Provider<ThemeManager> eLibraryThemeManagerProvider;

  private final Provider<ELibraryAllBooksFragment> allBooksProvider;

  private final Provider<ELibraryFavouritesFragment> favouritesProvider;

  private final Provider<ELibraryDownloadFragment> downloadProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Keeps the providers, not their values, so values are fetched only when a fragment is built.
   */
  public ElibraryTabsFragment_Factory(
      Provider<ThemeManager> eLibraryThemeManagerProvider,
      Provider<ELibraryAllBooksFragment> allBooksProvider,
      Provider<ELibraryFavouritesFragment> favouritesProvider,
      Provider<ELibraryDownloadFragment> downloadProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.allBooksProvider = allBooksProvider;
    this.favouritesProvider = favouritesProvider;
    this.downloadProvider = downloadProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public ElibraryTabsFragment get() {
    // Every call builds a distinct fragment; nothing is cached here.
    return newInstance(eLibraryThemeManagerProvider, allBooksProvider, favouritesProvider, downloadProvider, disposableManagerProvider);
  }

  public static ElibraryTabsFragment_Factory create(
      Provider<ThemeManager> eLibraryThemeManagerProvider,
      Provider<ELibraryAllBooksFragment> allBooksProvider,
      Provider<ELibraryFavouritesFragment> favouritesProvider,
      Provider<ELibraryDownloadFragment> downloadProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new ElibraryTabsFragment_Factory(eLibraryThemeManagerProvider, allBooksProvider, favouritesProvider, downloadProvider, disposableManagerProvider);
  }

  public static ElibraryTabsFragment newInstance(
      Provider<ThemeManager> eLibraryThemeManagerProvider,
      Provider<ELibraryAllBooksFragment> allBooksProvider,
      Provider<ELibraryFavouritesFragment> favouritesProvider,
      Provider<ELibraryDownloadFragment> downloadProvider,
      Provider<DisposableManager> disposableManagerProvider){
    // Fields are set right after construction, before any lifecycle callback, so a fragment made
    // here passes isReady without the injection in onCreate.
    ElibraryTabsFragment instance = new ElibraryTabsFragment();
    // The theme manager goes first, the same order injectFields uses, and each provider is asked
    // once per fragment.
    ElibraryTabsFragment_MembersInjector.setThemeManager(instance, eLibraryThemeManagerProvider.get());

    ElibraryTabsFragment_MembersInjector.setAllBooksFragment(instance, allBooksProvider.get());

    ElibraryTabsFragment_MembersInjector.setFavouritesFragment(instance, favouritesProvider.get());

    ElibraryTabsFragment_MembersInjector.setDownloadFragment(instance, downloadProvider.get());

    ElibraryTabsFragment_MembersInjector.setDisposableManager(instance, disposableManagerProvider.get());
    return instance;
  }

}
