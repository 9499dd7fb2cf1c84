/*
 * Builds ThalesMediaListItemDetailPresenter instances for Dagger from one provider of the
 * remote-command interface. Each get() resolves that provider again and returns a new presenter,
 * so no instance is kept here.
 */
package com.quavalor.krisworld.thales.medialist.detail.presenter;

import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaListItemDetailPresenter_Factory implements Factory<ThalesMediaListItemDetailPresenter> {

  /**
   * Held unresolved, so each get() asks it again for a value.
   */
  private final Provider<ThalesMediaPlayerRemoteCommandInterface>
      thalesMediaPlayerRemoteCommandInterfaceProvider;

  public ThalesMediaListItemDetailPresenter_Factory(
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    this.thalesMediaPlayerRemoteCommandInterfaceProvider =
        thalesMediaPlayerRemoteCommandInterfaceProvider;
  }

  @Override
  public ThalesMediaListItemDetailPresenter get() {
    // Delegates to the static builder, so both paths build in the same way.
    return provideInstance(thalesMediaPlayerRemoteCommandInterfaceProvider);
  }

  public static ThalesMediaListItemDetailPresenter provideInstance(
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    // Resolves the provider once and passes the value to the injected constructor.
    return new ThalesMediaListItemDetailPresenter(
        thalesMediaPlayerRemoteCommandInterfaceProvider.get());
  }

  public static ThalesMediaListItemDetailPresenter_Factory create(
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    // Only wraps the provider; nothing is resolved until get() is called.
    return new ThalesMediaListItemDetailPresenter_Factory(
        thalesMediaPlayerRemoteCommandInterfaceProvider);
  }

  public static ThalesMediaListItemDetailPresenter newThalesMediaListItemDetailPresenter(
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
    // Builds straight from a ready dependency, skipping the provider.
    return new ThalesMediaListItemDetailPresenter(thalesMediaPlayerRemoteCommandInterface);
  }
}
