/*
 * Dagger members injector that writes the five dependencies of the tabs fragment into its
 * package-private fields. injectMembers delegates to injectFields, which fetches one value from
 * each provider and hands it to a static setter; the factory reuses the same setters, so both
 * paths assign fields the same way. Because the setters write fields directly, this class must
 * stay in the fragment's package.
 */
package com.quavalor.elibrary.common;

import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElibraryTabsFragment_MembersInjector implements MembersInjector<ElibraryTabsFragment> {
  private Provider<ThemeManager> eLibraryThemeManagerProvider;
  private Provider<ELibraryAllBooksFragment> allBooksProvider;
  private Provider<ELibraryFavouritesFragment> favouritesProvider;
  private Provider<ELibraryDownloadFragment> downloadProvider;
  private Provider<DisposableManager> disposableManagerProvider;

  public ElibraryTabsFragment_MembersInjector(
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
  public void injectMembers(ElibraryTabsFragment instance) {
    injectFields(instance);
  }

  /**
   * Calls get on every provider each time, so injecting the same fragment twice replaces all five
   * fields with whatever the providers then return.
   */
  public void injectFields(ElibraryTabsFragment instance) {
    setThemeManager(instance, eLibraryThemeManagerProvider.get());

    setAllBooksFragment(instance, allBooksProvider.get());

    setFavouritesFragment(instance, favouritesProvider.get());

    setDownloadFragment(instance, downloadProvider.get());

    setDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * Writes the field without checks; setUpUiFromTheme and setUpListener use it unguarded, while
   * isReady tests it.
   */
  public static void setThemeManager(ElibraryTabsFragment instance, ThemeManager eLibraryThemeManager) {
    instance.themeManager = eLibraryThemeManager;
  }

  /**
   * Replacing this child after the pager was set up leaves the pager holding the instance it was
   * given, while applyFilters then uses the new one.
   */
  public static void setAllBooksFragment(ElibraryTabsFragment instance, ELibraryAllBooksFragment allBooksFragment) {
    instance.allBooksFragment = allBooksFragment;
  }

  public static void setFavouritesFragment(ElibraryTabsFragment instance, ELibraryFavouritesFragment favouritesFragment) {
    instance.favouritesFragment = favouritesFragment;
  }

  public static void setDownloadFragment(ElibraryTabsFragment instance, ELibraryDownloadFragment downloadFragment) {
    instance.downloadFragment = downloadFragment;
  }

  public static void setDisposableManager(ElibraryTabsFragment instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
