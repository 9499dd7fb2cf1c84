/*
 * Creates KrisWorldSearchPresenter objects for Dagger from one Provider of
 * KrisWorldFilterProvider.
 */
package com.quavalor.krisworld.v2.search;

import com.quavalor.krisworld.v2.filter.KrisWorldFilterProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisWorldSearchPresenter_Factory implements Factory<KrisWorldSearchPresenter> {
  private final Provider<KrisWorldFilterProvider> krisWorldFilterProvider;

  public KrisWorldSearchPresenter_Factory(
      Provider<KrisWorldFilterProvider> krisWorldFilterProvider) {
    this.krisWorldFilterProvider = krisWorldFilterProvider;
  }

  // Resolves the filter provider again and builds a new presenter on each call, with no caching
  // here; whether the filter provider itself is shared depends on its own binding.
  @Override
  public KrisWorldSearchPresenter get() {
    return newInstance(krisWorldFilterProvider.get());
  }

  public static KrisWorldSearchPresenter_Factory create(
      Provider<KrisWorldFilterProvider> krisWorldFilterProvider) {
    return new KrisWorldSearchPresenter_Factory(krisWorldFilterProvider);
  }

  // Plain constructor call that skips Providers, so a caller can pass an already-built
  // KrisWorldFilterProvider.
  public static KrisWorldSearchPresenter newInstance(
      KrisWorldFilterProvider krisWorldFilterProvider) {
    return new KrisWorldSearchPresenter(krisWorldFilterProvider);
  }
}
