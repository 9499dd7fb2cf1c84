/*
 * Builds FacilityViewModelFactory objects from a held Provider of AlignmentViewModelProvider. get
 * delegates to provideInstance, which resolves the Provider and constructs a new factory on every
 * call. create only stores the Provider, and newFacilityViewModelFactory skips Providers by taking
 * the dependency itself.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacilityViewModelFactory_Factory implements Factory<FacilityViewModelFactory> {
  private final Provider<AlignmentViewModelProvider> alignmentViewModelProvider;

  public FacilityViewModelFactory_Factory(Provider<AlignmentViewModelProvider> alignmentViewModelProvider) {
    this.alignmentViewModelProvider = alignmentViewModelProvider;
  }

  @Override
  public FacilityViewModelFactory get() {
    return provideInstance(alignmentViewModelProvider);
  }

  public static FacilityViewModelFactory provideInstance(Provider<AlignmentViewModelProvider> alignmentViewModelProvider) {
    // The Provider is resolved here, at call time, so each new factory receives whatever instance
    // the Provider hands out then.
    return new FacilityViewModelFactory(alignmentViewModelProvider.get());
  }

  public static FacilityViewModelFactory_Factory create(Provider<AlignmentViewModelProvider> alignmentViewModelProvider) {
    return new FacilityViewModelFactory_Factory(alignmentViewModelProvider);
  }

  public static FacilityViewModelFactory newFacilityViewModelFactory(
      AlignmentViewModelProvider alignmentViewModelProvider) {
    return new FacilityViewModelFactory(alignmentViewModelProvider);
  }
}
