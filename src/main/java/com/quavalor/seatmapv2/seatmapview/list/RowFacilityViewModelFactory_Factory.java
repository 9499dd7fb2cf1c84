/*
 * Dagger Factory that wraps a FacilityViewModelHelper provider to build
 * RowFacilityViewModelFactory instances. get fetches the helper from facilityHelperProvider once
 * per call and passes it to newInstance. create is a static alternative to the constructor and
 * stores the same provider.
 */
package com.quavalor.seatmapv2.seatmapview.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RowFacilityViewModelFactory_Factory implements Factory<RowFacilityViewModelFactory> {
  private final Provider<FacilityViewModelHelper> facilityHelperProvider;

  public RowFacilityViewModelFactory_Factory(
      Provider<FacilityViewModelHelper> facilityHelperProvider) {
    this.facilityHelperProvider = facilityHelperProvider;
  }

  @Override
  public RowFacilityViewModelFactory get() {
    return newInstance(facilityHelperProvider.get());
  }

  public static RowFacilityViewModelFactory_Factory create(
      Provider<FacilityViewModelHelper> facilityHelperProvider) {
    return new RowFacilityViewModelFactory_Factory(facilityHelperProvider);
  }

  public static RowFacilityViewModelFactory newInstance(
      FacilityViewModelHelper facilityViewModelHelper) {
    return new RowFacilityViewModelFactory(facilityViewModelHelper);
  }
}
