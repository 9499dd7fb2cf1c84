/*
 * Fills a KrisWorldPlaylistTileView's theme manager, disposable manager and
 * playlist/continue-watching manager fields through Dagger's MembersInjector contract. The three
 * providers are captured once at construction and kept for the injector's lifetime. Each
 * injectMembers call asks every provider for a value and passes it to the matching static setter,
 * which writes the view's field directly. Code that already holds a dependency can call a public
 * static setter itself and skip the providers.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldPlaylistTileView_MembersInjector implements MembersInjector<KrisWorldPlaylistTileView> {
  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  public KrisWorldPlaylistTileView_MembersInjector(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<KrisWorldPlaylistTileView> create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    return new KrisWorldPlaylistTileView_MembersInjector(krisWorldThemeManagerProvider, disposableManagerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Fields are set in a fixed order: theme manager, then disposable manager, then playlist
   * manager. Every call queries the providers again, so whether two views share one instance
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(KrisWorldPlaylistTileView instance) {
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
  }

  /**
   * Writes the field directly. The view's field therefore cannot be private, because this class
   * assigns it from outside the view.
   */
  public static void injectKrisWorldThemeManager(KrisWorldPlaylistTileView instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectDisposableManager(KrisWorldPlaylistTileView instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldPlaylistTileView instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }
}
