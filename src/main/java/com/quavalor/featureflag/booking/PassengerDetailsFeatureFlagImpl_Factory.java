/*
 * A Dagger Factory that builds a new PassengerDetailsFeatureFlagImpl on each get call. It resolves
 * the held Provider of FeatureFlagConfigProvider each time. create wraps that Provider, and the
 * static methods build directly from a Provider or from a ready instance.
 */
package com.quavalor.featureflag.booking;

import com.quavalor.featureflag.FeatureFlagConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerDetailsFeatureFlagImpl_Factory
    implements Factory<PassengerDetailsFeatureFlagImpl> {
  private final Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  public PassengerDetailsFeatureFlagImpl_Factory(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    this.featureFlagConfigProvider = featureFlagConfigProvider;
  }

  @Override
  public PassengerDetailsFeatureFlagImpl get() {
    // Nothing is cached, so every call constructs a distinct PassengerDetailsFeatureFlagImpl.
    return provideInstance(featureFlagConfigProvider);
  }

  public static PassengerDetailsFeatureFlagImpl provideInstance(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new PassengerDetailsFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  public static PassengerDetailsFeatureFlagImpl_Factory create(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    // Returns a new factory on each call; the Provider is stored unchanged.
    return new PassengerDetailsFeatureFlagImpl_Factory(featureFlagConfigProvider);
  }

  public static PassengerDetailsFeatureFlagImpl newPassengerDetailsFeatureFlagImpl(
      FeatureFlagConfigProvider featureFlagConfigProvider) {
    // A static path for callers that already hold a FeatureFlagConfigProvider and need no
    // Provider.
    return new PassengerDetailsFeatureFlagImpl(featureFlagConfigProvider);
  }
}
