/*
 * Builds ThalesPlaylistPresenter instances for Dagger from two providers, one for the format-data
 * interface and one for the remote command interface. The static helpers let callers build a
 * presenter either from providers or from ready instances.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.presenter;

import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesPlaylistPresenter_Factory implements Factory<ThalesPlaylistPresenter> {
  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider;

  public ThalesPlaylistPresenter_Factory(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider =
        thalesMediaPlayerRemoteCommandInterfaceProvider;
  }

  @Override
  public ThalesPlaylistPresenter get() {
    // Each call reads both providers again and constructs a new presenter; the factory caches
    // nothing.
    return provideInstance(
        thalesFormatDataInterfaceProvider, thalesMediaPlayerRemoteCommandInterfaceProvider);
  }

  /**
   * Calls get() on each provider in constructor-argument order and passes the results to the
   * presenter constructor.
   */
  public static ThalesPlaylistPresenter provideInstance(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    return new ThalesPlaylistPresenter(
        thalesFormatDataInterfaceProvider.get(),
        thalesMediaPlayerRemoteCommandInterfaceProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static ThalesPlaylistPresenter_Factory create(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    return new ThalesPlaylistPresenter_Factory(
        thalesFormatDataInterfaceProvider, thalesMediaPlayerRemoteCommandInterfaceProvider);
  }

  /**
   * Skips providers entirely and builds a presenter from instances the caller already holds.
   */
  public static ThalesPlaylistPresenter newThalesPlaylistPresenter(
      ThalesFormatDataInterface thalesFormatDataInterface,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
    return new ThalesPlaylistPresenter(
        thalesFormatDataInterface, thalesMediaPlayerRemoteCommandInterface);
  }
}
