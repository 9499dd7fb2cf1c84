/*
 * Supplies KrisWorldDataParser instances for Dagger from one provider of the playlist and
 * continue-watching manager interface. get() hands off to provideInstance, which resolves the
 * provider and calls the @Inject constructor. create wraps a provider, and newKrisWorldDataParser
 * takes the dependency directly.
 */
package com.quavalor.krisworld.common.util.parser;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldDataParser_Factory implements Factory<KrisWorldDataParser> {
  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  public KrisWorldDataParser_Factory(
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
  }

  @Override
  public KrisWorldDataParser get() {
    // Each call builds a new parser, and each parser starts its own id counter at 0, so ids from
    // different parsers can repeat.
    return provideInstance(krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  public static KrisWorldDataParser provideInstance(
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    return new KrisWorldDataParser(krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
  }

  public static KrisWorldDataParser_Factory create(
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    return new KrisWorldDataParser_Factory(krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Bypasses the provider for callers that already hold the manager interface.
   */
  public static KrisWorldDataParser newKrisWorldDataParser(
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    return new KrisWorldDataParser(krisWorldPlayListAndContinueWatchingManagerInterface);
  }
}
