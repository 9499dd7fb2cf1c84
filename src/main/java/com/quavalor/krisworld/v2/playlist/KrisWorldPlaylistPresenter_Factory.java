/*
 * Builds a KrisWorldPlaylistPresenter from a single KrisWorldPlaylistProvider dependency, either
 * lazily through the held Provider via get() or directly through the static newInstance when the
 * caller already has that dependency in hand.
 */
package com.quavalor.krisworld.v2.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldPlaylistPresenter_Factory implements Factory<KrisWorldPlaylistPresenter> {
  private final Provider<KrisWorldPlaylistProvider> krisWorldPlaylistProvider;

  public KrisWorldPlaylistPresenter_Factory(
      Provider<KrisWorldPlaylistProvider> krisWorldPlaylistProvider) {
    this.krisWorldPlaylistProvider = krisWorldPlaylistProvider;
  }

  /**
   * The dependency is resolved at call time rather than at construction, so each get() builds a
   * fresh presenter around whatever the Provider returns at that moment.
   */
  @Override
  public KrisWorldPlaylistPresenter get() {
    return newInstance(krisWorldPlaylistProvider.get());
  }

  public static KrisWorldPlaylistPresenter_Factory create(
      Provider<KrisWorldPlaylistProvider> krisWorldPlaylistProvider) {
    return new KrisWorldPlaylistPresenter_Factory(krisWorldPlaylistProvider);
  }

  public static KrisWorldPlaylistPresenter newInstance(
      KrisWorldPlaylistProvider krisWorldPlaylistProvider) {
    return new KrisWorldPlaylistPresenter(krisWorldPlaylistProvider);
  }
}
